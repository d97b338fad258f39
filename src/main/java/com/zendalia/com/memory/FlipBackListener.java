/*
 * Delayed step for showAllCards. It unhighlights every grid card not yet matched and then removes
 * the overlay from the screen.
 */
package com.zendalia.com.memory;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.zendalia.com.util.Schedule.ScheduleListener;

import java.util.Iterator;
import java.util.List;

class FlipBackListener implements ScheduleListener {

	final GuessGameScreen game;
	private final List cards;

	FlipBackListener(GuessGameScreen game, List cards) {
		this.game = game;
		this.cards = cards;
	}

	@Override
	public void schedule() {
		for (Iterator iterator = cards.iterator(); iterator.hasNext();) {
			Actor actor = (Actor) iterator.next();
			MemoryCard fishCard = (MemoryCard) actor;
			if (!fishCard.isMatched()) {
				fishCard.setHighlighted(false);
			}
		}
		game.overlay.remove();
	}
}
