/*
 * Click handler that removes the given DetailDialog from its parent; DetailDialog attaches one
 * shared instance to both its images.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class DetailCloseListener extends ClickListener {
    final DetailDialog detailDialog;

    DetailCloseListener(DetailDialog dialog) {
        this.detailDialog = dialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        detailDialog.remove();
    }
}
