/*
 * Lays actors out row by row, wrapping after columns[0] cells, and grows its own size to cover
 * them.
 */
package com.zendalia.com.fishing;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.zendalia.com.ui.BaseGroup;

/**
 * 矩阵方式布局鱼
 **/
public class FishGrid extends BaseGroup {
    private int index = 0;
    private int gap = 10;

    private int columns[];  //两个元素

    public FishGrid(int[] columns) {
        this.columns = columns;
    }

    public void placeCell(Actor actor) {
        // Example: cell 4 with 3 columns and 100x80 actors is column 1, row 1, so x = 110 and y =
        // 90; width becomes at least 210 and height 170.
        actor.setPosition(index % columns[0] * (actor.getWidth() + gap), ((index / columns[0]) * actor.getHeight() + gap));
        float right = index % columns[0] * (actor.getWidth() + gap) + actor.getWidth();
        setWidth(right > getWidth() ? right : getWidth());
        setHeight(index / columns[0] * actor.getHeight() + gap + actor.getHeight());
        index++;
        addActor(actor);
    }
}
