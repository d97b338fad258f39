/*
 * Click handler that shows only an item's name and description in an InfoTipDialog placed near the
 * clicked strip cell.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.cache.Cache;
import com.zendalia.entity.ItemTemplate;

/**
 * Opens a name-and-description InfoTipDialog for type 3 strip items.
 */
class TipOpenListener extends ClickListener {
    final ItemPanel itemPanel;
    private final ItemBadge cell;
    private final ItemTemplate template;

    TipOpenListener(ItemPanel itemPanel, ItemBadge cell, ItemTemplate template) {
        this.itemPanel = itemPanel;
        this.cell = cell;
        this.template = template;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Same 221-pixel shift and 300..900 clamp as ItemUseListener, so a cell at 700 gives 921,
        // which is cut to 900; no callback is set and no guide hint is removed.
        float pos = 275 + cell.getX() - 54;
        if (pos > 900) {
            pos = 900;
        }
        if (pos < 300) {
            pos = 300;
        }
        InfoTipDialog tipDialog = new InfoTipDialog(
                pos, 100,
                template.getName(), template.getDescrition());
        Cache.mainGame.addActor2(tipDialog);
    }
}
