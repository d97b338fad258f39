/*
 * Shows a text hard-wrapped every maxWidth characters, as a label above a dialog image.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zendalia.com.assets.AssetRegistry;

public class WrappedTextDialog extends BaseDialog {

    private Image dialogImage;
    private AssetManager assets;
    private TextLabel textLabel;

    public WrappedTextDialog(String input, int maxWidth) {

        // 按 maxWidth 个字符一行进行换行
        StringBuilder sb = new StringBuilder();
        String str = input;
        // Splits by character count, not by words, so 25 characters with maxWidth 10 become lines
        // of 10, 10 and 5. maxWidth must be positive, because it is also used as a divisor below.
        while (str.length() > maxWidth) {
            sb.append(str.substring(0, maxWidth));
            sb.append("\n");
            str = str.substring(maxWidth);
        }
        sb.append(str);
        str = sb.toString();
        textLabel = new TextLabel(str, 30, Color.WHITE);
        textLabel.setText(str);
        // str now includes the newlines, so 25 characters with maxWidth 10 has length 27; 27 / 10
        // is 2, which gives y = 170.
        textLabel.setPosition(300, 150 + str.length() / maxWidth * 10);
        addActor(textLabel);
    }

    @Override
    protected void addActors() {
        addActor(dialogImage);
    }

    @Override
    protected void init() {
        assets = AssetRegistry.getAssetManager();
        dialogImage = new Image(assets.get("wordmap/dialog.png", Texture.class));
    }

    @Override
    protected void setPositions() {
    }
}
