/*
 * Shows the order in which fish must be picked as a row of scaled previews and tracks how far the
 * player has got. CardClickListener reads currentFishId, then calls hasMore and flipNext.
 */
package com.zendalia.com.memory;

import com.badlogic.gdx.graphics.Color;
import com.zendalia.com.ui.BaseGroup;
import com.zendalia.com.ui.TextLabel;

import java.util.ArrayList;
import java.util.List;

public class CardSequence extends BaseGroup {

	private int index;
	private List cards = new ArrayList();
	private int[] order;
	private TextLabel label;
	private float width;

	public CardSequence(int[] ids) {
		this.order = ids;
		label = new TextLabel("翻牌顺序:", 30, Color.GREEN);
		label.setText("翻牌顺序:");
		addActor(label);
		label.setPosition(0, 40);

		width = 80;

		for (int i = 0; i < ids.length; i++) {
			FishCardPreview card = new FishCardPreview(ids[i]);
			card.setScale(0.6f);
			cards.add(card);
			// Each preview sits at the running offset after its own scaled width plus 20 is added,
			// so the group width ends at the last preview's x.
			width += card.getWidth() * 0.6f + 20;
			card.setPosition(width, 0);
			addActor(card);
		}

		setWidth(width);
	}

	public int currentFishId() {
		return index > order.length ? -1 : order[index];
	}

	public void flipNext() {
		((FishCardPreview) cards.get(index)).reveal();
		index++;

	}

	public boolean hasMore() {
		return index < order.length - 1;
	}
}
