/*
 * Click handler for the right equipped slot: opens a TipDialog with the bonus values and grade
 * captured when the slot was built.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.cache.Cache;
import com.zendalia.entity.ItemTemplate;

class RightItemClickListener extends ClickListener {
    final ItemPanel itemPanel;
    private final ItemTemplate template;
    private final int valueA;
    private final int valueB;
    private final int grade;

    RightItemClickListener(ItemPanel itemPanel, ItemTemplate template, int value1, int value2, int grade) {
        this.itemPanel = itemPanel;
        this.template = template;
        this.valueA = value1;
        this.valueB = value2;
        this.grade = grade;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // The offset here is 200 rather than the left slot's 275, and it is unclamped; with the
        // slot at 815 this gives 961. No callback is set.
        TipDialog tipDialog = new TipDialog(
                template.getTemplateId(),
                200 + itemPanel.rightSlot.getX() - 54, 100,
                template.getName(), template.getDescrition(), template.getPropertyType1(), valueA,
                template.getPropertyType2(), valueB, grade,
                false);
        Cache.mainGame.addActor2(tipDialog);
    }
}
