/*
 * Delayed step after a wrong pick. It builds the revive dialog with the cost text from
 * getReviveText, centers it on 640,360 and wires WrongPickDialogListener to it. The overlay is
 * then added again beneath the dialog, with the exit button raised on top.
 */
package com.zendalia.com.memory;

import com.badlogic.gdx.utils.Align;
import com.zendalia.com.ui.ConfirmDialog;
import com.zendalia.com.util.Schedule.ScheduleListener;

class WrongAnswerListener implements ScheduleListener {
	final CardClickListener listener;

	WrongAnswerListener(CardClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void schedule() {
		ConfirmDialog resultPopup = new ConfirmDialog(
				listener.game.getReviveText(), 2);
		resultPopup.setPosition(640 - resultPopup.getX(Align.center), 360
				- resultPopup.getY(Align.center));
		resultPopup.setListener(new WrongPickDialogListener(this,
				resultPopup));
		listener.game.addActor(listener.game.overlay);
		listener.game.addActor(resultPopup);
		listener.game.exitButton.toFront();
	}
}
