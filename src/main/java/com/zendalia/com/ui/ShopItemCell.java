/*
 * Builds one fixed-size shop tile entirely in its constructor. The tile has a frame, a centred
 * bubble with the item's icon centred inside it, a gold or diamond icon and the count as text. A
 * click later uses productId to buy, while the item id only picks the icon file, for example
 * item/8.png for id 8.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * 商店道具单元格
 * 功能：显示商店中的可购买道具
 * 包含：边框、道具气泡、道具图标、货币图标、数量文本
 */
public class ShopItemCell extends BaseGroup {

    // ========== 成员变量 ==========

    int itemId;                  // 道具ID
    int productId;               // 商品ID
    int extraSlot;
    Image frameImage;            // 边框图片
    Image bubbleImage;           // 道具气泡图片
    Image itemIcon;              // 道具图标
    Image currencyIcon;          // 货币图标（金币/钻石）
    int count;                   // 数量
    TextLabel countLabel;        // 数量文本

    // ========== 构造函数 ==========

    /**
     * 构造函数
     * @param itemId 道具ID
     * @param productId 商品ID
     * @param currencyIconType 货币图标类型（1=金币，其他=钻石）
     * @param count 数量
     */
    public ShopItemCell(int itemId, int productId, int currencyIconType, int count) {
        this.itemId = itemId;
        this.count = count;
        this.productId = productId;

        // 设置大小
        setWidth(260f);
        // Both sizes must be set before the centring below. For example, a 200-wide bubble gets x
        // = (260 - 200) / 2 = 30, and an 80-high icon in a 120-high bubble at y 50 gets y = 50 +
        // 20 = 70.
        setHeight(220f);

        // 创建边框
        frameImage = new Image(manager.<Texture>get("shop/did.png", Texture.class));

        // 创建道具气泡
        bubbleImage = new Image(manager.<Texture>get("shop/daojuqipao.png", Texture.class));

        // 创建道具图标
        itemIcon = new Image(manager.<Texture>get("item/" + itemId + ".png", Texture.class));

        // 创建货币图标
        String currencyIconPath = (currencyIconType == 1 ? "shop/jibi.png" : "shop/xiaozuan.png");
        // Type 1 loads shop/jibi.png, and any other value, including 0 or a negative one, loads
        // shop/xiaozuan.png.
        currencyIcon = new Image(manager.<Texture>get(currencyIconPath, Texture.class));

        // 创建数量文本
        countLabel = new TextLabel("1234567890./-+Xx:", 30, Color.DARK_GRAY);
        countLabel.setText("" + count);

        // 调整气泡位置（居中）
        bubbleImage.setPosition((getWidth() - bubbleImage.getWidth()) / 2f, 50f);

        // 调整道具图标位置（居中）
        itemIcon.setPosition(
            (getWidth() - itemIcon.getWidth()) / 2f,
            bubbleImage.getY() + (bubbleImage.getHeight() - itemIcon.getHeight()) / 2f
        );

        // 调整货币图标位置
        currencyIcon.setPosition(60f, 5f);

        // 调整数量文本位置
        countLabel.setPosition(130f, 40f);

        // 添加Actors
        addActor(frameImage);
        // Children are added bottom to top, so the frame is drawn first and the count label last,
        // over everything else.
        addActor(bubbleImage);
        addActor(itemIcon);
        addActor(currencyIcon);
        addActor(countLabel);
    }
}
