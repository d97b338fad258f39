/*
 * Lays out card actors in a grid inside one group and sizes the group to cover the cards placed so
 * far.
 */
package com.zendalia.com.memory;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.zendalia.com.ui.BaseGroup;

import java.util.ArrayList;
import java.util.List;

public class CardGrid extends BaseGroup {

	private int count = 0;
	private List cards = new ArrayList();
	private int spacing = 10;
	private int[] columns;

	public CardGrid(int[] columns) {
		this.columns = columns;
	}

	public List getCards() {
		return cards;
	}

	// Places cards row by row, columns[0] per row, growing the grid to fit
	public void addCard(Actor card) {
		cards.add(card);
		// Column is count % columns[0] and row is count / columns[0]. With 100-wide cards, spacing
		// 10 and 3 per row, the fourth card (count 3) lands at x 0 in row 1.
		card.setPosition(count % columns[0]
				* (card.getWidth() + spacing), count / columns[0]
				* (card.getHeight() + spacing));
		float width = count % columns[0]
				* (card.getWidth() + spacing) + card.getWidth();

		setWidth(width > getWidth() ? width : getWidth());
		setHeight(count / columns[0]
				* (card.getHeight() + spacing) + card.getHeight());
		count++;
		addActor(card);
	}

	
}
