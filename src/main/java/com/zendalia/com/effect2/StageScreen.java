/*
 * Adapts the libGDX Screen lifecycle to one BaseStage, which can be replaced at any time. Only
 * render and resize do work, and both forward to whichever stage is current. The other hooks are
 * left empty.
 */
package com.zendalia.com.effect2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.zendalia.game.MainGame;
import com.zendalia.com.screen.BaseStage;

/**
 * The one screen of the game: each frame it clears the display, then acts and draws the current
 * scene. MainGame hands it the next scene through setStage.
 */
public class StageScreen implements Screen {

	protected MainGame game;
	/**
	 * Must be non-null before the first render or resize, because both dereference it without a
	 * check.
	 */
	protected BaseStage stage;

	public StageScreen(MainGame game, BaseStage stage) {
		this.game = game;
		this.stage = stage;
	}

	public void setStage(BaseStage stage) {
		this.stage = stage;
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		// Clears only the color buffer, to opaque black, before the stage draws over it.
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// act() (not act(delta)): it runs act(delta) too, and WordMapScreen eases its pages in act().
		stage.act();
		stage.draw();
	}

	@Override
	public void resize(int width, int height) {
		// Passing true recenters the camera on the new size, so the stage keeps its origin at the
		// lower-left corner.
		stage.getViewport().update(width, height, true);
	}

	@Override
	public void show() {
	}

	@Override
	public void hide() {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}
}
