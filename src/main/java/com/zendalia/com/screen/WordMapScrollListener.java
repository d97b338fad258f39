/*
 * Turns swipes over the map scroll pane into changes of the screen's currentPage, which
 * WordMapScreen.act() then eases the scroll toward.
 */
package com.zendalia.com.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class WordMapScrollListener extends ClickListener {
    float touchDownX;
    final WordMapScreen owner;
    /**
     * Set on touch down, so a touch up with no matching press changes nothing.
     */
    boolean touching = false;

    WordMapScrollListener(WordMapScreen screen) {
        this.owner = screen;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        touching = true;
        this.touchDownX = x;
        return super.touchDown(event, x, y, pointer, button);

    }

    // A horizontal swipe of more than 20 pixels turns the map page
    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        if (touching) {
            touching = false;
            // A press at 500 released at 450 gives 50: a leftward swipe, direction 1, next page. A
            // distance of exactly 20 is ignored.
            float distance = touchDownX - x;
            if (Math.abs(distance) > 20) {
                owner.swipeDirection = distance < 0 ? -1 : 1;
                // Pages stay within 0 to 3, the four WorldMaps the screen builds.
                if (owner.swipeDirection > 0 && owner.currentPage < 3) {
                    owner.currentPage++;
                }
                if (owner.swipeDirection < 0 && owner.currentPage > 0) {
                    owner.currentPage--;
                }
            }
        }
        super.touchUp(event, x, y, pointer, button);
    }

}
