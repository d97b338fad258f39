package com.zendalia.com.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.zendalia.com.cache.Cache;
import com.zendalia.com.util.FontUtil;

import java.util.regex.Pattern;

/**
 * Actor that draws text with a FreeType font generated from the text given at construction.
 */
public class TextLabel extends Actor {

	private BitmapFont font;
    private String text;
	private int fontSize;
	private FreeTypeFontGenerator.FreeTypeBitmapFontData fontData;
	/**
	 * A value of -1 means no wrapping. Otherwise, text is broken into lines by setText.
	 */
	private float maxWidth = -1f;

	public TextLabel(String text, int size, Color color) {
		loadFont(text, size, color);
	}

	public TextLabel(String text, int size, Color color, int maxWidth) {
		loadFont(text, size, color);
		this.maxWidth = maxWidth;
		if (maxWidth != -1) setWidth(maxWidth);
	}

	public BitmapFont getFont() {
		return font;
	}

	public void setFont(BitmapFont font) {
		this.font = font;
	}

	public void setText(String text) {
		if (maxWidth != -1) {
			// The number of characters per line is maxWidth / fontSize, e.g. 300 / 25 = 12.
			this.text = FontUtil.lineFeed(text, (int)(maxWidth / fontSize));
		} else {
			this.text = text;
		}
	}

	public synchronized void loadFont(String text, int size, Color color) {
		this.fontSize = size;
		setWidth(measureWidth(text));
		FreeTypeFontGenerator.FreeTypeFontParameter param = new FreeTypeFontGenerator.FreeTypeFontParameter();
		// The font holds glyphs derived from the constructor text, which means later text can need
		// characters from it.
		param.characters = FontUtil.repeated(text);
		param.size = size; 
		fontData = Cache.generator.generateData(param);
		// On failure, the label falls back to the default font, and the shared generator is
		// recreated from font/te.ttf for later labels.
		try {
			font = new BitmapFont(fontData, fontData.regions, false); 
			font.setOwnsTexture(true);
		} catch (Exception e) {
			font = new BitmapFont();
			Cache.generator = new FreeTypeFontGenerator(Gdx.files.internal("font/te.ttf"));
		}
		if (color != null) {
			font.setColor(color);
		}
	}

	/**
	 * Characters outside 0x00–0xff count as a full fontSize wide, and all others as half. For
	 * example, at size 30, two Latin letters and one CJK character give 15 + 15 + 30 = 60.
	 */
	public float measureWidth(String str) {
		float width = 0f;
		Pattern pattern = Pattern.compile("[^\\x00-\\xff]");
		for (int i = 0; i < str.length(); i++) {
			width += pattern.matcher(str.charAt(i) + "").matches() ? fontSize : fontSize / 2f;
		}
		return width;
	}

	/**
	 * Leaving the stage (removed itself or with its parent, or the stage disposed) disposes the
	 * font and its glyph textures.
	 */
	@Override
	protected void setStage(Stage stage) {
		if (stage == null && getStage() != null) {
			font.dispose();
		}
		super.setStage(stage);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (font != null && text != null) {
			font.draw(batch, text, getX(), getY());
		}
	}

}
