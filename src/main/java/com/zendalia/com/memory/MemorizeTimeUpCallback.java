/*
 * Ends the memorize phase. It puts the cards group on the screen, turns every grid card face down,
 * and then removes the overlay and the countdown label that ran the phase.
 */
package com.zendalia.com.memory;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.zendalia.com.ui.ActionCallback;
import com.zendalia.com.ui.CountdownLabel;

import java.util.Iterator;
import java.util.List;

/**
 * Runs when the memorize countdown ends. The click order appears only now, after the cards are
 * turned face down.
 */
class MemorizeTimeUpCallback implements ActionCallback {

	final GuessGameScreen game;
	private final CountdownLabel popup;

	MemorizeTimeUpCallback(GuessGameScreen game,
			CountdownLabel countdownLabel) {
		this.game = game;
		this.popup = countdownLabel;
	}

	@Override
	public void run() {
		// addActor detaches an actor from any former parent and appends it, so cards ends up drawn
		// above the screen's other actors.
		game.addActor(game.cards);
		List cardList = game.cardGrid.getCards();
		for (Iterator iterator = cardList.iterator(); iterator.hasNext();) {
			Actor actor = (Actor) iterator.next();
			// Assumes every actor in the grid is a MemoryCard; any other type throws
			// ClassCastException.
			MemoryCard fishCard = (MemoryCard) actor;
			fishCard.setHighlighted(false);
		}
		// Removing the overlay is what lets the cards be clicked.
		game.overlay.remove();
		popup.remove();
	}
}
