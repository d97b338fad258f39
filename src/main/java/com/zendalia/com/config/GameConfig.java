package com.zendalia.com.config;

/**
 * 游戏的全局配置
 */
public class GameConfig {

	/**
	 * 运行平台，AndroidLauncher启动时设为1
	 */
	public static int platform = 0;
}
