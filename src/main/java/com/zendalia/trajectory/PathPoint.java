package com.zendalia.trajectory;

// 运动轨迹点
public class PathPoint {

	/**
	 * index is the profile position, a multiple of 10; angle is 0 for the last points.
	 */
	public int index = 0; // 序列索引
	public int height = 0; // 高度
	public float angle = 0; // 角度(degree)

}
