/*
 * Base scene2d group that takes the shared AssetManager and then runs init, setPositions,
 * addActors and addListeners from its constructor, in that order, so subclasses create actors
 * before they are placed, added and wired.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.zendalia.com.assets.AssetRegistry;

/**
 * 基础组控件
 */
public class BaseGroup extends Group {
	public AssetManager manager;
	
	/**
	 * The hooks run before any subclass field initializer or constructor body, so a field set in
	 * init must not also be initialized in its declaration.
	 */
	public BaseGroup(){
		manager = AssetRegistry.getAssetManager();
		init();
		setPositions();
		addActors();
		addListeners();
	}
	/**
	 * 子类在该方法中初始化组中所有的控件
	 */
	protected void init(){
		
	}
	/**
	 * 设置控件位置关系
	 */
	protected void setPositions() {
		
	}
	
	protected void addActors() {
		
	}
	
	protected void addListeners() {
		
	}
	
}
