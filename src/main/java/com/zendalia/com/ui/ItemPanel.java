/*
 * Builds the player info dialog from the GameManager singleton: stat labels, two equipment slots,
 * and a horizontally scrolling strip of inventory items. init creates the images, labels and
 * shared callbacks; setPositions places them; addActors adds them and relies on init having run.
 * refreshItems rebuilds the slots and the strip from the inventory, and ItemSelectListener and
 * UseItemListener call it again after changing the inventory. act rewrites every stat label each
 * frame, so the labels follow changes to player data without an explicit refresh.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.zendalia.charge.StatisticManager;
import com.zendalia.com.assets.AssetRegistry;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.g.item.ItemSlot;
import com.zendalia.com.player.PlayerInfo;
import com.zendalia.entity.ItemTemplate;

import java.util.List;

public class ItemPanel extends BaseDialog {

    private Image background;
    private Image closeButton;
    private Image penImage;
    private Image levelUpImage;
    private TextLabel levelLabel;
    private TextLabel attackLabel;
    private TextLabel accuracyLabel;
    private TextLabel bonusLabel;
    private TextLabel goldLabel;
    private TextLabel diamondLabel;
    private TextLabel luckLabel;
    private TextLabel rewardLabel;
    private TextLabel titleLabel;

    private AssetManager assets;

    private Table itemTable;
    private ScrollPane itemScroll;

    /**
     * Public so the package's listeners can reach the inventory and guide steps through the panel.
     */
    public GameManager playerData;

    /**
     * Set on every TipDialog opened from the strip; UseItemListener uses the item and rebuilds the
     * panel.
     */
    TipActionCallback useListener;
    /**
     * Given to both slots, so a strengthen request from either slot goes through
     * ItemSelectListener.
     */
    private StrengthenCallback selectListener;

    /**
     * Slot for the item at pos 1, replaced on each refreshItems; LeftItemClickListener reads its x
     * to place the tip.
     */
    StrengthenPanel leftSlot;

    StrengthenPanel rightSlot;
    private PlayerInfo playerStats;
    /**
     * Guide hint added by addActors; the first strip click through ItemUseListener removes it and
     * nulls this field.
     */
    GuideHint guideHint;
    /**
     * Run by ItemPanelCloseListener after the close button removes the panel; may stay null.
     */
    PanelCloseCallback closeListener;

    public void refreshItems() {

        // Old slots and the old strip are removed first; otherwise each rebuild would stack new
        // actors over stale ones.
        if (leftSlot != null) {
            leftSlot.remove();
        }

        if (rightSlot != null) {
            rightSlot.remove();
        }

        if (itemScroll != null) {
            itemScroll.remove();
        }

        itemTable = new Table();

        List<ItemSlot> items = (List<ItemSlot>) this.playerData.getItemInventory().getItems();
        int value1;
        int value2;

        // pos 1 and pos 2 are the two equipped slots, and every other position goes into the
        // scrolling strip.
        for (ItemSlot item : items) {
            int pos = item.getPos();
            ItemTemplate template = item.getTemplate();
            int grade = item.getInfo().getGrade();
            // calcBonus derives both bonuses from the template's two property values and the
            // item's grade; the listeners capture them, and each rebuild creates fresh listeners.
            value1 = playerData.getItemInventory().calcBonus(template.getPropertyValue1(), grade);
            value2 = playerData.getItemInventory().calcBonus(template.getPropertyValue2(), grade);

            // Slot positions are fixed at x 500 and x 815, and the slot tip listeners compute
            // their tip x from these.
            if (pos == 1) {
                leftSlot = new StrengthenPanel(item, playerData.getItemInventory().calcUpgradeCost(item));
                leftSlot.setPosition(500, 250);
                leftSlot.setCallback(selectListener);
                addActor(leftSlot);
                leftSlot.addListener(new LeftItemClickListener(this, template, value1, value2, grade));
            } else if (pos == 2) {
                rightSlot = new StrengthenPanel(item, playerData.getItemInventory().calcUpgradeCost(item));
                rightSlot.setPosition(815, 250);
                rightSlot.setCallback(selectListener);
                addActor(rightSlot);
                rightSlot.addListener(new RightItemClickListener(this, template, value1, value2, grade));
            } else {
                ItemBadge cell = new ItemBadge(item);
                // Type 3 opens an InfoTipDialog with name and description only. Other items open a
                // TipDialog wired to the use callback.
                if (template.getType() == 3) {
                    cell.addListener(new TipOpenListener(this, cell, template));
                } else {
                    cell.addListener(new ItemUseListener(this, cell, template, value1, value2, grade));
                }
                itemTable.add(cell);
            }
        }

        // 用空格子补齐
        for (int i = itemTable.getCells().size; i < 30; i++) {
            // Pads the strip with placeholder tiles until it holds 30 cells, so 12 items get 18
            // blanks and 30 or more items get none.
            itemTable.add(new Image(manager.get("user/item_block.png", Texture.class)));
        }

        // With all five drawables null, the scroll pane has no background and no scrollbar images.
        ScrollPane.ScrollPaneStyle style = new ScrollPane.ScrollPaneStyle(null, null, null, null, null);
        itemScroll = new ScrollPane(itemTable, style);
        itemScroll.setWidth(1070);
        itemScroll.setHeight(121);
        // Only horizontal scrolling is allowed; the strip is 1070 wide and 121 tall at (54, 36).
        itemScroll.setScrollingDisabled(false, true);
        itemScroll.setPosition(54, 36);
        addActor(itemScroll);
    }

    public void setCloseListener(PanelCloseCallback closeListener) {
        this.closeListener = closeListener;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Refreshed every frame so values changed by item use or strengthening show up at once.
        levelLabel.setText(playerStats.getExp() + "/" + this.playerData.getUpgradeCost());
        attackLabel.setText(playerStats.getAttackBase() + "");
        accuracyLabel.setText(playerStats.getAccuracyBase() + "");
        luckLabel.setText(playerStats.getLuckBonus() + "");
        rewardLabel.setText(playerStats.getHitBonus() + "");
        bonusLabel.setText(playerStats.getLevel() + "");
        diamondLabel.setText(playerStats.getDiamonds() + "");
        goldLabel.setText(playerStats.getGold() + "");
    }

    @Override
    protected void addActors() {
        addActor(background);
        addActor(bonusLabel);
        addActor(levelLabel);
        addActor(diamondLabel);
        addActor(goldLabel);
        addActor(attackLabel);
        addActor(accuracyLabel);
        addActor(luckLabel);
        addActor(rewardLabel);
        addActor(titleLabel);
        addActor(closeButton);
        addActor(penImage);
        addActor(levelUpImage);
        // Building the items here means the slots and strip exist as soon as the dialog's actors
        // are added.
        refreshItems();
        // The hint appears only when advanceGuideStep returns true for this key.
        if (playerData.advanceGuideStep(1007)) {
            guideHint = new GuideHint(1);
            guideHint.setPosition(150, 80);
            addActor(guideHint);
        }
    }

    @Override
    protected void addListeners() {
        closeButton.addListener(new ItemPanelCloseListener(this));
    }

    @Override
    protected void init() {
        StatisticManager.tag = "用户界面";
        assets = AssetRegistry.getAssetManager();
        // The singleton and player data are fetched before any label reads from them below.
        playerData = GameManager.getInstance();
        playerStats = playerData.getPlayerData();

        background = new Image(assets.get("user/user_dialog.png", Texture.class));
        closeButton = new Image(assets.get("user/btn_close_sel.png", Texture.class));
        penImage = new Image(assets.get("user/quantou.png", Texture.class));
        levelUpImage = new Image(assets.get("user/levelup.png", Texture.class));

        levelLabel = new TextLabel("1234567890./-+Xx:", 30, Color.BLACK);
        levelLabel.setText(playerStats.getExp() + "/" + this.playerData.getUpgradeCost());
        attackLabel = new TextLabel("1234567890./-+Xx:", 30, Color.BLACK);
        attackLabel.setText(playerStats.getAttackBase() + "");
        accuracyLabel = new TextLabel("1234567890./-+Xx:", 30, Color.BLACK);
        accuracyLabel.setText(playerStats.getAccuracyBase() + "");
        luckLabel = new TextLabel("1234567890./-+Xx:", 30, Color.BLACK);
        luckLabel.setText(playerStats.getLuckBonus() + "");
        rewardLabel = new TextLabel("1234567890./-+Xx:", 30, Color.BLACK);
        rewardLabel.setText(playerStats.getHitBonus() + "");
        bonusLabel = new TextLabel("1234567890./-+Xx:", 35, Color.BLUE);
        bonusLabel.setText(playerStats.getLevel() + "");
        diamondLabel = new TextLabel("1234567890./-+Xx:", 30, Color.BLACK);
        diamondLabel.setText(playerStats.getDiamonds() + "");
        goldLabel = new TextLabel("1234567890./-+Xx:", 30, Color.BLACK);
        goldLabel.setText(playerStats.getGold() + "");
        titleLabel = new TextLabel(playerStats.getTitle(), 40, Color.RED);
        titleLabel.setText(playerStats.getTitle());

        // Both callbacks are built once and shared by every slot and tip created in later
        // refreshes.
        useListener = new UseItemListener(this);
        selectListener = new ItemSelectListener(this);
    }

    @Override
    protected void setPositions() {

        bonusLabel.setPosition(700, 642);
        levelLabel.setPosition(690, 575);
        diamondLabel.setPosition(950, 575);
        goldLabel.setPosition(950, 642);

        attackLabel.setPosition(320, 517);
        accuracyLabel.setPosition(550, 517);
        luckLabel.setPosition(790, 517);
        rewardLabel.setPosition(1050, 517);
        // getX(Align.center) is read before this label is placed; at x 0 it equals half the width,
        // so the title centres on x 350.
        titleLabel.setPosition(350 - titleLabel.getX(Align.center), 650);
        closeButton.setPosition(1140, 620);
        penImage.setPosition(250, 330);
        levelUpImage.setPosition(190, 250);
    }
}
