/*
 * Animates a gold reward. A row of coin animations makes a short bounce and then flies to an end
 * point, while a label with the tag and amount rises 40 units beside them. calcCoinCount scales
 * the number of coins drawn down from the amount. All tweens run on the group's TweenManager,
 * which act() advances. When the last coin lands, CoinEndListener fires the optional ReadyCallback
 * and removes the group; the callback is read only then, so setCallback() may be called after
 * construction.
 */
package com.zendalia.com.effect;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Linear;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.math.Vector2;
import com.zendalia.com.animation.AnimationLoader;
import com.zendalia.com.assets.AssetRegistry;
import com.zendalia.com.ui.AnimationActor;
import com.zendalia.com.ui.BaseGroup;
import com.zendalia.com.ui.ReadyCallback;
import com.zendalia.com.ui.TextLabel;
import com.zendalia.com.util.ActorAccessor;

public class GoldCoinStream extends BaseGroup {
    private AssetManager assets;
    private Vector2 startPoint;
    private Vector2 endPoint;
    TextLabel countText;
    private int coinCount;
    ReadyCallback callback;
    /**
     * This lock is static, so start() calls on different streams run one at a time.
     */
    private static Object LOCK = new Object();

    private TweenManager tweens;

    public GoldCoinStream(Vector2 startPoint, Vector2 endPoint, int coinCount) {
        super();
        tweens = new TweenManager();
        start(startPoint, endPoint, coinCount, "+");
    }

    public GoldCoinStream(Vector2 startPoint, Vector2 endPoint, int coinCount, String tag) {
        super();
        tweens = new TweenManager();
        start(startPoint, endPoint, coinCount, tag);
    }


    /**
     * Maps an amount to the coins shown: over 50 gives 5, under 20 gives 1, and anything else
     * gives the amount divided by 10, rounded down. For example, 20 gives 2, 35 gives 3 and 50
     * gives 5, while zero or negative amounts give 1, so at least one coin is always drawn.
     */
    private int calcCoinCount(int goldValue) {
        int ret = 0;

        if (goldValue > 50) {
            ret = 5;
        } else if (goldValue < 20) {
            ret = 1;
        } else {
            ret = goldValue / 10;
        }

        return ret;
    }

    public void start(Vector2 startPoint, Vector2 endPoint, final int coinCount, String tag) {
        synchronized (LOCK) {
            this.startPoint = startPoint;
            this.endPoint = endPoint;
            this.coinCount = coinCount;

            int realCoins = calcCoinCount(coinCount);

            float coinWith = 0;

            // Every coin timeline has the same length and starts in the same call, so the last
            // coin, which alone carries CoinEndListener, lands with the rest.
            for (int i = 0; i < realCoins; i++) {
                Animation coinAnimation = AnimationLoader.loadAnimation("gold/single/jbsingle.pack", 0.2f);
                AnimationActor coin = new AnimationActor(coinAnimation,
                        Animation.PlayMode.LOOP, 0);
                coinWith = coin.getWidth();
                addActor(coin);

                // i / 2 is 0 only for i of 0 and 1, so the first two coins start at startPoint.y
                // and any later ones start 30 units higher.
                float startY = i / 2 == 0 ? startPoint.y : startPoint.y + 30;
                // The 5 is a fixed offset for the whole row, not a gap between coins. With width
                // 40 and start x 100, the coins sit at 105, 145 and 185.
                coin.setPosition(startPoint.x + i * coin.getWidth() + 5, startY);

                // bounce down, up and down again, then fly to the end point
                Timeline.createSequence()
                        .push(Tween.to(coin, ActorAccessor.POSITION_XY, 0.1f).ease(Linear.INOUT).target(coin.getX(), coin.getY() - 30))
                        .push(Tween.to(coin, ActorAccessor.POSITION_XY, 0.1f).ease(Linear.INOUT).target(coin.getX(), coin.getY() + 20))
                        .push(Tween.to(coin, ActorAccessor.POSITION_XY, 0.1f).ease(Linear.INOUT).target(coin.getX(), coin.getY() - 20))
                        .push(Tween.to(coin, ActorAccessor.POSITION_XY, 1.0f).ease(Linear.INOUT).target(endPoint.x, endPoint.y))
                        .setCallback(i == realCoins - 1 ? new CoinEndListener(this) : null).start(tweens);
            }

            countText = new TextLabel("1234567890./-+Xx:", 30, Color.ORANGE);
            countText.setText(tag + coinCount);
            // This places the label 20 units past the whole row, based on the last coin's width.
            // For example, 3 coins of width 40 from x 100 put it at 100 + 120 + 20 = 240.
            countText.setPosition(startPoint.x + coinWith * realCoins + 20, startPoint.y + 20);
            Timeline.createSequence().push(Tween.to(countText, ActorAccessor.POSITION_Y, 1.0f).ease(Linear.INOUT).target(startPoint.y + 60))
                    .setCallback(new TextEndListener(this)).start(tweens);
            addActor(countText);
        }
    }

    public void setCallback(ReadyCallback callback) {
        this.callback = callback;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        tweens.update(delta);
    }

    @Override
    protected void init() {
        assets = AssetRegistry.getAssetManager();
    }


}
