/*
 * Shows one inventory item template as a slot: a frame, the item's icon from item/<id>.png, an
 * "x<count>" label and a hidden overlay that marks selection. The count is read from the game's
 * item inventory in the constructor and again only when refreshCount is called, so the caller must
 * refresh after the inventory changes. Selection state is nothing more than the overlay's
 * visibility.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zendalia.com.game.GameManager;

public class ItemSlot extends BaseGroup
{

    private int itemId;
    private Image iconBackground;
    private Image selectedOverlay;
    private Image itemIcon;
    private TextLabel countLabel;
    private GameManager game;
    private int count;

    public ItemSlot(int itemId)
    {
        this.itemId = itemId;
        game = GameManager.getInstance();
        iconBackground = new Image(manager.get("fish/daoju.png", Texture.class));
        // The overlay uses the same texture as the frame and starts hidden; being added last, it
        // draws over the icon and count when shown.
        selectedOverlay = new Image(manager.get("fish/daoju.png", Texture.class));
        selectedOverlay.setVisible(false);
        // The path comes straight from the id, e.g. 17 gives "item/17.png", so that texture must
        // already be loaded in the asset manager.
        itemIcon = new Image(manager.get((new StringBuilder("item/")).append(itemId).append(".png").toString(), Texture.class));
        countLabel = new TextLabel("1234567890./-+Xx:", 30, Color.WHITE);
        itemIcon.setPosition(0.0F, 0.0F);
        // The inventory class shares this class's simple name, hence the full package. No matching
        // slot counts as 0 and shows "x0".
        com.zendalia.com.g.item.ItemSlot slot = game.getItemInventory().findItemByTemplate(itemId);
        count = slot != null ? slot.getInfo().getCount() : 0;
        countLabel.setText((new StringBuilder("x")).append(count).toString());
        countLabel.setPosition(70F, 30F);
        addActor(iconBackground);
        addActor(itemIcon);
        addActor(countLabel);
        addActor(selectedOverlay);
    }

    public void setSelected(boolean flag)
    {
        selectedOverlay.setVisible(flag);
    }

    /**
     * Reads selection back from the overlay, so it reports exactly what setSelected last set.
     */
    public boolean isSelected()
    {
        return selectedOverlay.isVisible();
    }

    public int getItemId()
    {
        return itemId;
    }

    /**
     * What a use of this slot spends: one of its item (the strategy's useItemCard takes the item id).
     */
    public int getCost()
    {
        return itemId;
    }

    /**
     * Re-reads the inventory with the same null-means-0 rule as the constructor and rewrites the
     * label, e.g. "x3" becoming "x2" after one item is used.
     */
    public void refreshCount()
    {
        com.zendalia.com.g.item.ItemSlot slot = game.getItemInventory().findItemByTemplate(itemId);
        count = slot != null ? slot.getInfo().getCount() : 0;
        countLabel.setText((new StringBuilder("x")).append(count).toString());
    }
}
