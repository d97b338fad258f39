/*
 * One board tile that holds a fish for each non-zero id in fishIds and shows one of them at a
 * time. images keeps an Image per fish, but only display is added as a child, and showNext copies
 * the next image's size and drawable into display. Tiles built from the same fishIds list the same
 * fish at each index, so LevelScene can compare tiles by index alone.
 */
package com.zendalia.com.fishpuzzle;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.ui.BaseGroup;
import com.zendalia.com.util.RandomUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个方块
 *
 */
public class FishTile extends BaseGroup {
	// 可以切换的鱼的图
	private List images = new ArrayList();
	// 当前鱼的下标
	private int index;
	// 当前显示的鱼
	private Image display;
	// 鱼的ID
	private List ids =  new ArrayList();
	// 鱼被点击的事件监听器
	private ClickListener clickListener;

	/**
	 * Zero ids are skipped, so images and ids hold only the non-zero entries, in input order.
	 */
	public FishTile(int[] fishIds) {
		// 设置尺寸
		setWidth(150);
		setHeight(100);
		// 加载该方块中所有的鱼
		for (int i = 0; i < fishIds.length; i++) {
			int id = fishIds[i];
			if (id == 0)
				continue;
			ids.add(Integer.valueOf(id));
			Texture texture = (Texture) manager.get("game/fish/"+id+".png", Texture.class);
			Image img = new Image(texture);
			images.add(img);
		}
		// 添加点击监听器
		clickListener = new FishTileClickListener(this);
		this.addListener(clickListener);
		// 初始化鱼群图片索引值
		index = RandomUtil.getRandom(0, images.size() - 1);
		// 初始化当前显示的鱼
		display = new Image(((Image)images.get(index)).getDrawable());
		// The starting fish is chosen at random from index 0 to images.size() - 1, so the tiles on
		// a board usually start out different.
		addActor(display);
	}

	/**
	 * 显示下一个图片
	 */
	public void showNext() {
		// Wraps around: with 3 fish, index 2 goes back to 0.
		if (index < images.size() - 1) {
			index++;
		} else {
			index = 0;
		}
		Image next = (Image)images.get(index);
		display.setWidth(next.getWidth());
		display.setHeight(next.getHeight());
		display.setDrawable(next.getDrawable());
	}

	public int getIndex() {
		return index;
	}

}
