/*
 * Click handler for the left equipped slot: opens a TipDialog for that item, using the bonus
 * values and grade captured when refreshItems built the slot.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.cache.Cache;
import com.zendalia.entity.ItemTemplate;

class LeftItemClickListener extends ClickListener {
    final ItemPanel itemPanel;
    private final ItemTemplate template;
    private final int valueA;
    private final int valueB;
    private final int grade;

    LeftItemClickListener(ItemPanel itemPanel, ItemTemplate template, int value1, int value2, int grade) {
        this.itemPanel = itemPanel;
        this.template = template;
        this.valueA = value1;
        this.valueB = value2;
        this.grade = grade;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // The x is 221 to the right of the slot and is not clamped; with the slot at 500 this
        // gives 721. No callback is set, and the last argument is false.
        TipDialog tipDialog = new TipDialog(
                template.getTemplateId(),
                275 + itemPanel.leftSlot.getX() - 54, 100,
                template.getName(), template.getDescrition(), template.getPropertyType1(), valueA,
                template.getPropertyType2(), valueB, grade,
                false);
        Cache.mainGame.addActor2(tipDialog);
    }
}
