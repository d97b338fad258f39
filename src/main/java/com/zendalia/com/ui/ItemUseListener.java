/*
 * Click handler for a strip item: opens a TipDialog near the clicked cell, passing true where the
 * slot tips pass false, and sets the panel's use callback on it. It also removes the panel's guide
 * hint.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.cache.Cache;
import com.zendalia.entity.ItemTemplate;

class ItemUseListener extends ClickListener {
    final ItemPanel itemPanel;
    private final ItemBadge cell;
    private final ItemTemplate template;
    private final int valueA;
    private final int valueB;
    private final int grade;

    ItemUseListener(ItemPanel itemPanel, ItemBadge cell, ItemTemplate template, int value1, int value2, int grade) {
        this.itemPanel = itemPanel;
        this.cell = cell;
        this.template = template;
        this.valueA = value1;
        this.valueB = value2;
        this.grade = grade;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // The tip x is the cell x plus 221, clamped to 300..900; a cell at x 800 gives 1021, which
        // is cut to 900, and a cell at 0 gives 221, which is raised to 300.
        float pos = 275 + cell.getX() - 54;
        if (pos > 900) {
            pos = 900;
        }
        if (pos < 300) {
            pos = 300;
        }
        TipDialog tipDialog = new TipDialog(
                template.getTemplateId(),
                pos, 100,
                template.getName(), template.getDescrition(),
                template.getPropertyType1(), valueA,
                template.getPropertyType2(), valueB,
                grade,
                true);
        Cache.mainGame.addActor2(tipDialog);
        tipDialog.setCallback(itemPanel.useListener);
        // The hint is removed and the field nulled, so later clicks skip this step.
        if (itemPanel.guideHint != null) {
            itemPanel.guideHint.remove();
            itemPanel.guideHint = null;
        }
    }
}
