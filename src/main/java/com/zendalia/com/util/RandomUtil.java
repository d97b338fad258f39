/*
 * Random helpers built on Math.random: inclusive integer ranges, picks from arrays, weighted and
 * probability-based picks, and a rate-filtered FishData choice.
 */
package com.zendalia.com.util;

import com.zendalia.entity.FishData;

import java.util.ArrayList;
import java.util.List;

/**
 * 提供随机数的类
 */
public class RandomUtil {
    /**
     * Rolls 0..10000 and keeps every entry whose rate is at least the roll, then picks one of
     * those evenly. It returns null when none qualify. E.g. rates 9000 and 2000 with roll 5000
     * leave only the first.
     */
    public static FishData getFishDateRandom(List fishDataList){
        int random = getRandom(0,10000);
        List fishDatas=new ArrayList();
        for (int i = 0; i < fishDataList.size(); i++) {
			FishData fishData=(FishData) fishDataList.get(i);
			if(fishData.getRate()>=random){
				fishDatas.add(fishData);
			}
		}
        
        if(fishDatas.size()>0){
        	return (FishData)fishDatas.get(getRandom(0,fishDatas.size()-1));
        }
        return null;
    }
	
	/**
	 * 在m和n区间随机出现
	 * @param m
	 * @param n
	 * @return
	 */
	public static int getRandom(final int m,final int n){
		// Inclusive of both ends, e.g. getRandom(1,3) yields 1, 2 or 3.
		return m+getRandom(n-m);
	};
	
	public static int getRadom(final int [] mnList){
		long l=(long)(Math.random()*10000000);
		int rand=(int) l;
		rand=rand%mnList.length;
		return mnList[rand];
	};
	
	/**
	 * 从n个整数中随机选择一个
	 * @param n
	 * @return
	 */
	public static int getRandom(final int n){
		// Returns 0..n inclusive by taking the scaled value modulo n+1; n = -1 throws on division
		// by zero.
		long l=(long)(Math.random()*10000000);
		int rand=(int) l;
		rand=rand%(n+1);
		return rand;
	};
	/**
	 * 从整数列表中随机选择一个整数
	 * @param mnList
	 * @return
	 */
	public static int getRandom(final int [] mnList){
		return mnList[getRandom(0, mnList.length-1)];
	};
	
	/**
	 * 根据几率随机选择一个整数
	 * @param mnList
	 * @param proList
	 * @return
	 */
	public static int getRandom(final int[] mnList, final float[] proList){
		List valueList = new ArrayList();
		for (int i = 0; i < mnList.length; i++) {
			// Each value is kept independently with chance (100*p + 1)/101 via getSuccess. If none
			// is kept the first value is returned; otherwise one kept value is chosen evenly.
			if (getSuccess((int) (100 * proList[i]), 100)){
				valueList.add(mnList[i]);
			}
		}
		if (valueList.size() == 0) return mnList[0];
		int index = (int) (getRandom(valueList.size() - 1));
		return (Integer)valueList.get(index);
	};
	
	/**
	 * 不重复的从mnList中随机获取n个数
	 * @param mnList
	 * @param n
	 * @return
	 */
	public static int[] getRandom(final int[] mnList, final int n){
		// Draws without replacement by rebuilding the remaining array after each pick, leaving
		// mnList unchanged; returns null when n exceeds its length.
		if (n > mnList.length) return null;
		int[] result = new int[n];
		int[] myList = mnList;
		for (int i = 0; i < n; i++) {
			int cur = getRandom(0, myList.length - 1);
			result[i] = myList[cur];
			int[] leftList = new int[myList.length - 1];
			int count = 0;
			for (int j = 0; j < myList.length; j++) {
				if (j == cur) continue;
				leftList[count] = myList[j];
				count++;
			}
			myList = leftList;
		}
		
		return result;
	};
	
	/**
	 * 根据权重随机获取一个int数字
	 * @param valueList
	 * @param rateList
	 * @return
	 */
	public static int getRandomByRate(final int[] valueList, final int[] rateList){
		// Rolls 0..1000 and subtracts each weight in turn. E.g. rates {300,700} return the first
		// value for 0..299 and the second for 300..999, and 1000 falls through to the last value.
		int number= getRandom(0, 1000);
		//查询数字 
		for (int i = 0; i < valueList.length; i++) {
			if (number < rateList[i])
				return valueList[i];
			number -= rateList[i];
		}
		return valueList[valueList.length - 1];
	}
	
	/**
	 * 根据proNum/totalNum的几率随机获取是否成功
	 * @param proNum
	 * @param totalNum
	 * @return
	 */
	public static boolean getSuccess(int proNum, int totalNum){
		// Succeeds for r in 0..proNum out of 0..totalNum, a chance of (proNum+1)/(totalNum+1).
		int r = getRandom(totalNum);
		if (r <= proNum) return true;
		return false;
	}
	public static void main(String[] args) {
		int[] r=getRandom(new int[]{1,2,3,4,5,6},6);
		System.out.println(r[0]+"=="+r[1]+"++"+r[2]+"-"+r[3]+"-"+r[4]+"-"+r[5]);
	}

}
