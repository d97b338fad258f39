package com.zendalia.com.g.support;

/**
 * 存取本地数据的接口
 * 
 */
public interface ValueSwitch {
	/**
	 * 写数据到本地，传入数据名称与数值
	 * 
	 * @param uniqueName
	 *            数据名称
	 * @param value
	 *            要写入的数值
	 */
	public void setValue(String uniqueName, int value);

	/**
	 * 从本地读取数据，
	 * 
	 * @param uniqueName
	 *            数据名称
	 * @param defValue
	 *            如果提前没有，传入的默认数值
	 * @return 读取到的数值
	 */
	public int getValue(String uniqueName, int defValue);
}
