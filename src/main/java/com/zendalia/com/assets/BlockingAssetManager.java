/*
 * Loads any asset a caller asks for on demand, blocking until the manager's whole queue finishes,
 * then returns it.
 */
package com.zendalia.com.assets;

import com.badlogic.gdx.assets.AssetManager;

public class BlockingAssetManager extends AssetManager {

	// 资源未加载时先同步加载完成再返回
	@Override
	public synchronized Object get(String fileName, Class type) {
		if (!isLoaded(fileName)) {
			load(fileName, type);
			finishLoading();
		}
		return super.get(fileName, type);
	}
}
