/*
 * Shows five cards and runs a timed draw. The cards start face up at x 0 to 800; one second later
 * they turn face down and gather at x 400, and one second after that they spread back and become
 * clickable. The first click gives a free card and later clicks start a paid charge, while a
 * 10-second countdown or the close button ends the dialog. reportParams is shared by the listeners
 * and callbacks, which add result fields before each charge_card event. The card moves run on
 * timer, which act advances every frame.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.charge.ChargeManager;
import com.zendalia.charge.StatisticManager;
import com.zendalia.com.cache.Cache;
import com.zendalia.com.stage.StageConditionText;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.util.Schedule;
import com.zendalia.com.util.SpecialUtil;
import aurelienribon.tweenengine.TweenManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 卡牌赠送弹窗
 */

public class CardGiftDialog extends BaseDialog {

    /**
     * Holds the CardActor objects in display order; the entry at index i matches cardIds at index
     * i.
     */
    List cards = new ArrayList();//当前牌组
    /**
     * Card numbers 1 to 5 as Integers, which showCards reads by index.
     */
    List cardIds = new ArrayList();//当前牌组对应的ids
    private TweenManager timer = new TweenManager();
    /**
     * True until the first click; it decides between the free draw and a paid charge.
     */
    boolean firstDraw = true;
    private CountdownLabel countdownLabel;
    private Image titleImage;//标题图片
    private Image closeButton;
    private String tip;
    String costText;
    private TextLabel countLabel;
    /**
     * Starts with stage, level and source; callbacks add result and resultCode before each
     * charge_card report, overwriting the values from any earlier report.
     */
    Map reportParams;
    /**
     * Attached to every card by spreadCards and removed from a card once that card is used.
     */
    ClickListener cardClickListener;
    TextLabel tipLabel;

    public CardGiftDialog(){
        setWidth(1000);
        setHeight(500);

        //时间
        countdownLabel = new CountdownLabel("剩余时间:", 10,
                Color.WHITE, 25, "#0", false);
        // At zero the countdown closes the dialog without sending a report.
        countdownLabel.setListener(new CardDialogCloseListener(this));
        countdownLabel.setPosition(850, 360);
        addActor(countdownLabel);

        tip = "点击卡牌抽取当前赠送金币，当金币不足时获得赠送(每日限五次)";
        costText = "花费" + ChargeManager.getInstance().getProduct("card").getPrice() / 100
                + "元直接获得最高金币,信息费由移动运营商代收(不含通信费)";
        //标题
        titleImage = new Image(manager.get("shop/card/title.png", Texture.class));
        // The image is not positioned yet, so getX(Align.center) is half its width; a 300-wide
        // title gives x 350, centred in the 1000-wide dialog.
        titleImage.setPosition(500-titleImage.getX(Align.center), 380);
        addActor(titleImage);

        cards.add(new CardActor(1, true));
        cards.add(new CardActor(2, true));
        cards.add(new CardActor(3, true));
        cards.add(new CardActor(4, true));
        cards.add(new CardActor(5, true));

        cardIds.add(1);
        cardIds.add(2);
        cardIds.add(3);
        cardIds.add(4);
        cardIds.add(5);
        // Initial face-up layout, with cards 1 to 5 at x 0, 200, 400, 600 and 800.
        showCards(cards, cardIds, false);

        //关闭按钮
        closeButton = new Image(manager.get("shop/card/xxx.png", Texture.class));
        closeButton.setPosition(10, 380);

        reportParams = new HashMap();
        reportParams.put("stage", GameManager.getInstance().getPlayerData().getStage() + "");
        reportParams.put("level", GameManager.getInstance().getPlayerData().getLevel() + "");
        reportParams.put("来源", StatisticManager.tag);

        addListeners();
        // Starts the draw sequence. spreadCards later attaches cardClickListener, so that field
        // must be set before the sequence reaches spreadCards.
        Schedule.getSchedule(1, new CardDrawStartListener(this)).start(this);

        cardClickListener = new CardClickListener(this);
        Color fontColor = null;
        if (StageConditionText.colorMode == 0) {
            fontColor = Color.valueOf("808075");
        } else {
            fontColor = Color.valueOf("ffffff");
        }
        // Built with both texts, then shows only tip until the first free draw replaces it with
        // costText.
        tipLabel = new TextLabel(tip + costText, 20, fontColor);
        tipLabel.setText(tip);
        tipLabel.setPosition(200, 50);
        addActor(tipLabel);
        closeButton.addListener(new CardDialogCloseClickListener(this));
        addActor(closeButton);

        int count = GameManager.getInstance().getPlayerData().getCardDrawCount();
        countLabel = new TextLabel("1234567890./-+Xx:()", 40, Color.valueOf("ffff9b"));
        // Shows the stored draw count out of five, so a count of 3 shows (3/5).
        countLabel.setText("(" + count + "/5)");
        countLabel.setPosition(720, 420);
        addActor(countLabel);
    }

    /**
     * Maps card numbers 1 to 5 to item ids 601 to 605, so 3 gives 603; any other number gives 0.
     */
    final int toCardId(int data){
        int cardId = 0;
        switch (data){
            case 1:
                cardId = 601;
                break;
            case 2:
                cardId = 602;
                break;
            case 3:
                cardId = 603;
                break;
            case 4:
                cardId = 604;
                break;
            case 5:
                cardId = 605;
                break;
        }
        return cardId;
    }

    /**
     * Clears the main game's cardDialogShowing flag, calls Cache.removeMack and detaches the
     * dialog from its parent.
     */
    final void close(){
        Cache.mainGame.cardDialogShowing = false;
        Cache.removeMack();
        remove();
    }

    /**
     * Lays cards out 200 apart from x 0 at y 100, pairing cardArr[i] with dataArr[i]. dataArr sets
     * the count, so cardArr needs at least as many entries. addActor moves a child that is already
     * attached instead of adding it twice, so calling this again does not duplicate cards.
     */
    final void showCards(List cardArr, List dataArr, boolean faceDown){
        int disX = 0;
        for(int i = 0; i < dataArr.size(); i++){
            int data = (Integer)dataArr.get(i);
            CardActor cardActor = (CardActor)cardArr.get(i);
            cardActor.setPosition(disX, 100);
            cardActor.setCard(data, faceDown);
            addActor(cardActor);
            disX += 200;
        }
    }

    final void arrangeCards(){
        // Moves every card to (size - 1) * 100, the x of the middle slot, which is 400 with five
        // cards.
        float halfWidth = (cards.size() - 1) * 100;
        for(Object object : cards){
            CardActor cardActor = (CardActor)object;
            SpecialUtil.moveToX(cardActor, timer, halfWidth);
        }
    }

    /**
     * Sends the cards back to x 0, 200 and so on up to 800 and attaches cardClickListener, so the
     * cards become clickable only once the spread starts.
     */
    final void spreadCards(){
        float toX = 0;
        for(Object object : cards){
            CardActor cardActor = (CardActor)object;
            SpecialUtil.moveToX(cardActor, timer, toX);
            toX += 200;
            cardActor.addListener(cardClickListener);
        }
    }

    @Override
    public void act(float delta){
        super.act(delta);
        // Advances the moves started by arrangeCards and spreadCards, which receive this
        // TweenManager.
        timer.update(delta);
    }

}
