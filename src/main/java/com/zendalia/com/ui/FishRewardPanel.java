/*
 * Shows a short-lived overlay of up to four fish, each paired with an image for its state, and
 * closes itself after two seconds or on a click. The constructor lays out one fish/state pair per
 * map entry in iteration order. init loads the backdrop and title and attaches the click-to-close
 * listener, and act counts down remainingTime. Both exits call dismissCallback.onFinished when it
 * is set and then remove the panel.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zendalia.com.util.FishUtil;
import com.zendalia.entity.StageFishConfigTemplate;

import java.util.Iterator;
import java.util.Map;

public class FishRewardPanel extends BaseGroup {

    public void act(float delta) {
        super.act(delta);
        // Each frame's delta is subtracted from the timer. At about 0.0167 s per frame the 2.0 s
        // budget runs out after roughly 120 frames. Removal then detaches the panel, so its parent
        // no longer calls act on it.
        remainingTime -= delta;
        if (remainingTime < 0.0f) {
            if (dismissCallback != null) {
                dismissCallback.onFinished();
            }
            remove();
        }
    }

    protected void addListeners() {
        // This override adds the bubble and title images as children. The panel's click listener
        // is attached in init instead.
        addActor(bubbleImage);
        addActor(titleImage);
    }

    protected void init() {
        bubbleImage = new Image(manager.<Texture>get("fish/ShowFishState/mbdioo.png", Texture.class));
        titleImage = new Image(manager.<Texture>get("fish/ShowFishState/yqzk.png", Texture.class));
        addListener(new FishRewardCloseListener(this));
    }

    /**
     * Only the title gets an explicit position, so the bubble stays at the default origin in the
     * panel's corner.
     */
    protected void setPositions() {
        titleImage.setPosition(200f, 310f);
    }

    public void setDismissCallback(FishRewardDismissCallback callback) {
        dismissCallback = callback;
    }

    /**
     * Maps each state value from 1 to 4 to its own texture under fish/ShowFishState.
     */
    private Image createStateImage(int state) {
        Image img = null;
        switch (state) {
            case 1:
                img = new Image(manager.<Texture>get("fish/ShowFishState/hj.png", Texture.class));
                break;
            case 2:
                img = new Image(manager.<Texture>get("fish/ShowFishState/xs.png", Texture.class));
                break;
            case 3:
                img = new Image(manager.<Texture>get("fish/ShowFishState/ff.png", Texture.class));
                break;
            case 4:
                img = new Image(manager.<Texture>get("fish/ShowFishState/cm.png", Texture.class));
                break;
        }
        return img;
    }

    /**
     * Slots 1 and 2 form the upper row at y 200, and slots 3 and 4 form the lower row at y 70.
     * Each state image sits 120 to 130 pixels right of its fish.
     */
    private Vector2[] createPositions(int index) {
        Vector2[] result = new Vector2[2];
        switch (index) {
            case 1:
                result[0] = new Vector2(20f, 200f);
                result[1] = new Vector2(140f, 210f);
                break;
            case 2:
                result[0] = new Vector2(300f, 200f);
                result[1] = new Vector2(430f, 210f);
                break;
            case 3:
                result[0] = new Vector2(20f, 70f);
                result[1] = new Vector2(140f, 70f);
                break;
            case 4:
                result[0] = new Vector2(300f, 70f);
                result[1] = new Vector2(430f, 70f);
                break;
        }
        return result;
    }

    private Image bubbleImage;
    private Image titleImage;
    private float remainingTime = 2.0f;
    private Map fishMap;
    FishRewardDismissCallback dismissCallback;

    public FishRewardPanel(Map fishMap) {
        this.fishMap = fishMap;
        int index = 1;
        Iterator iterator = fishMap.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // Keys are stage fish templates and values are boxed state numbers. index starts at 1,
            // so the first entry takes slot 1.
            Image fishImage = FishUtil.getFishDetail(((StageFishConfigTemplate) entry.getKey()).getFishId(), true);
            Image stateImage = createStateImage(((Integer) entry.getValue()).intValue());
            Vector2[] positions = createPositions(index);

            // 设置鱼图标和状态图标的位置
            fishImage.setPosition(positions[0].x, positions[0].y);
            // A fish 150 wide gets a scale of 100/150 ≈ 0.67 and draws 100 wide. Narrower fish
            // keep scale 1.
            if (fishImage.getWidth() > 100f) {
                fishImage.setScale(100f / fishImage.getWidth()); // 限制最大宽度为 100
            }
            stateImage.setPosition(positions[1].x, positions[1].y);

            addActor(fishImage);
            addActor(stateImage);
            index++;
        }
    }
}
