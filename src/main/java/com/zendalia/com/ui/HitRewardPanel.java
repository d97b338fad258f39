/*
 * Builds a small badge for one LevelEntry: a background, a yellow line with the entry's score and
 * reward, a half-scale reward icon, and an extra icon that is shown at once when the entry's
 * status is 1, or later through showExtraIcon.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zendalia.com.fishing.LevelEntry;

public class HitRewardPanel extends BaseGroup
{

    private Image backgroundImage;
    private TextLabel tipLabel;
    private Image rewardIcon;
    private Image extraIcon;

    public HitRewardPanel(LevelEntry entry)
    {
        backgroundImage = new Image(manager.get("game/dcd.png", Texture.class));
        // Scores of 9 or less get a leading space so one- and two-digit values line up: 7 gives "
        // 7", 15 gives "15"; the reward follows after "%      +".
        String str = "击败" + ((entry.getScore() > 9) ? (new StringBuilder(String.valueOf(entry.getScore()))).toString() : (new StringBuilder(" ")).append(entry.getScore()).toString()) + "%      +" + entry.getReward();
        tipLabel = new TextLabel(str, 20, Color.YELLOW);
        tipLabel.setText(str);
        tipLabel.setPosition(15F, 35F);
        String s = "jinbi.png";
        // Any nonzero reward type swaps the gold icon for zs.png.
        if (entry.getRewardType() != 0)
        {
            s = "zs.png";
        }
        s = (new StringBuilder("specially/gold/push/")).append(s).toString();
        rewardIcon = new Image(manager.get(s, Texture.class));
        rewardIcon.setScale(0.5F);
        rewardIcon.setPosition(93F, 15F);
        extraIcon = new Image(manager.get("game/dc1.png", Texture.class));
        extraIcon.setPosition(50F, 0.0F);
        addActor(backgroundImage);
        addActor(tipLabel);
        addActor(rewardIcon);
        // extraIcon is always built, but it is only added here for status 1; other statuses leave
        // it off until showExtraIcon is called.
        if (entry.getStatus() == 1)
        {
            addActor(extraIcon);
        }
    }

    /**
     * Adds the already-built icon; calling it again keeps one instance, because scene2d's addActor
     * moves an actor that already has a parent rather than copying it.
     */
    public void showExtraIcon()
    {
        addActor(extraIcon);
    }
}
