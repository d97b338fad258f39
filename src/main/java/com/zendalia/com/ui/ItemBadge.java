/*
 * Shows one ItemSlot as a tile: the BaseGroup constructor first loads the block background, sizes
 * the group to it and adds it, then the constructor body adds the item's icon and, when the item
 * count is above zero, a text label above both.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zendalia.com.g.item.ItemSlot;

public class ItemBadge extends BaseGroup {
	/*
	 * 背景框
	 */
	private Image blockImage;
	/*
	 * 道具图标
	 */
	private Image itemIcon;
	private TextLabel countLabel;
	private int itemId;
	public ItemBadge(ItemSlot item) {
		itemId = item.getTemplateId();
		itemIcon = new Image(manager.get("item/"+itemId + ".png", Texture.class));
		itemIcon.setPosition(17, 13);
		addActor(itemIcon);
		
		// The label is created with a fixed character string and only gets its real text from
		// setText further down.
		countLabel = new TextLabel("1234567890./-+Xx:lv.", 25, Color.WHITE);
		String count = null;
		// Template types 1 and 2 show "lv." plus the grade at x 70, e.g. "lv.3"; other types show
		// the count at x 90, e.g. "5".
		if (item.getTemplate().getType()==1|| item.getTemplate().getType() ==2) {
			count = "lv." + item.getInfo().getGrade();
			countLabel.setPosition(70, 27);
		}else {
			count = item.getInfo().getCount() + "";
			countLabel.setPosition(90, 27);
		}
		// The test is on the count for every type, so a graded item whose count is 0 shows no
		// label.
		if(item.getInfo().getCount()>0){
			countLabel.setText(count + "");
			addActor(countLabel);
		}
	
	}

	@Override
	protected void addActors() {
		addActor(blockImage);
	}

	@Override
	protected void init() {
		blockImage = new Image(manager.get("user/item_block.png", Texture.class));
		setWidth(blockImage.getWidth());
		setHeight(blockImage.getHeight());
		
	}

	@Override
	protected void setPositions() {
		
	}
	
	

}
