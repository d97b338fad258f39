package com.zendalia.com.util;

import java.util.List;

/**
 * Fish spawner polled every frame. The shown implementations return null from shoot when nothing
 * spawns.
 */
public interface Gun {

	public abstract int getIndex();

	/*
	 * 删除鱼数量
	 */
	public abstract void removeFish();

	/**
	 * 发射炮弹
	 * 
	 * @param deltaTime
	 * @return 返回一组鱼实体
	 */
	public abstract List shoot(float deltaTime);

}
