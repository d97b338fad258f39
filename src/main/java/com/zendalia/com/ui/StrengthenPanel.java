/*
 * Upgrade panel showing an item's icon, a clickable upgrade image at the origin and a cost label
 * reading "(消耗" cost "金币)". Everything is built in the constructor body after the BaseGroup hooks,
 * which add nothing here, and clicks on the upgrade image go to whatever callback setCallback
 * stored.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zendalia.com.g.item.ItemSlot;

public class StrengthenPanel extends BaseGroup {

	private Image itemIcon;
	private Image upgradeIcon;
	/*
	 * 消耗金币label
	 */
	private TextLabel costLabel;
	private ItemSlot item;
	/**
	 * Package-visible so StrengthenListener can read it on each click; null until setCallback.
	 */
	StrengthenCallback callback;

	/*
	 * 强化面板 item道具  cost 强化花费
	 * 强化面板  显示道具和强化文字
	 * 消耗  cost 金币
	 */
	public StrengthenPanel(final ItemSlot item, int cost) {

		this.item = item;
		itemIcon = new Image(manager.get("item/" + item.getTemplateId() + ".png",Texture.class));
		// The icon still sits at 0,0, so its center X is half its width; a 60-wide icon goes to x
		// = 95 - 30 = 65, which centers it on x 95.
		itemIcon.setPosition(95 - itemIcon.getX(Align.center), 90);
		addActor(itemIcon);

		upgradeIcon = new Image(manager.get("user/qianghua.png", Texture.class));
		upgradeIcon.setPosition(0, 0);
		addActor(upgradeIcon);

		String cosetText = "(消耗" + cost + "金币)";
		costLabel = new TextLabel(cosetText, 20, Color.DARK_GRAY);
		costLabel.setText(cosetText);
		costLabel.setPosition(30, 90);
		addActor(costLabel);

		// Only the upgrade image takes clicks; the icon and the label have no listener.
		upgradeIcon.addListener(new StrengthenListener(this, item));

	}

	
	public void setCallback(StrengthenCallback callback) {
		this.callback = callback;
	}

	@Override
	protected void init() {
	}

}
