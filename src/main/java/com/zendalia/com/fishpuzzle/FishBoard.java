package com.zendalia.com.fishpuzzle;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.zendalia.com.ui.BaseGroup;

public class FishBoard extends BaseGroup {
	private int cursor = 0;
	private int spacing = 5;
	private int[] dimensions;

	public FishBoard(int[] dimensions) {
		super();
		this.dimensions = dimensions;
	}

	public void addTile(Actor actor) {
		// Tiles fill row by row, dimensions[0] per row: with 3 columns, tile 4 sits at column 1, row 1.
		// Rows touch; spacing only shifts them all up by 5.
		actor.setPosition((cursor % dimensions[0]) * (actor.getWidth() + spacing),
				actor.getHeight() * (cursor / dimensions[0]) + spacing);
		float w = (cursor % dimensions[0]) * (actor.getWidth() + spacing)
				+ actor.getWidth();
		setWidth(w > getWidth() ? w : getWidth());
		setHeight(actor.getHeight() * (cursor / dimensions[0]) + spacing
				+ actor.getHeight());
		cursor++;
		addActor(actor);
	}

}
