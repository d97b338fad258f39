/*
 * Builds one row of the achievement list from a task node. The row has name and description
 * labels, a progress bar comparing the record's param1 with the template's param1, a claim button
 * whose image and behaviour depend on the record status, and up to two reward icons with counts.
 * init loads the shared textures and creates the progress bar, setPositions lays out those fixed
 * pieces, and addActors adds them. The constructor body adds the task-specific actors and needs
 * assets and progressBar to be set by init before it runs.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zendalia.com.assets.AssetRegistry;
import com.zendalia.com.cache.Cache;
import com.zendalia.com.task.TaskNode;
import com.zendalia.entity.TaskRecordInfo;
import com.zendalia.entity.TaskTemplate;

/**
 * 成就列表项
 */
public class AchievementItem extends BaseGroup {
    private AssetManager assets;
    private Image frame;
    private Image crown;
    private Image rewardIcon;
    private Image rewardFrame;
    private Image rewardFrame2;
    private TaskProgressBar progressBar;

    private TextLabel nameLabel;
    private TextLabel descriptionLabel;
    private Image claimButton;
    private Image checkMark;

    /**
     * The panel is passed only to ClaimTaskListener, which is attached when the task is in status
     * 1.
     */
    public AchievementItem(TaskNode task, AchievementPanel panel) {
        TaskTemplate tt = task.getTemplate();
        TaskRecordInfo record = task.getRecord();

        String s = tt.getName();
        nameLabel = new TextLabel(s, 25, Color.DARK_GRAY);
        nameLabel.setText(s);
        nameLabel.setPosition(220f, 105f);
        addActor(nameLabel);

        s = tt.getDescription();
        descriptionLabel = new TextLabel(s, 20, Color.BLUE);
        descriptionLabel.setText(s);
        descriptionLabel.setPosition(180f, 70f);
        addActor(descriptionLabel);

        // With a template param1 of 10 and a record param1 of 4, the bar shows "4/10" and a
        // progress of 0.4.
        int total = tt.getParam1();
        int progress = record.getParam1();
        progressBar.setText(progress + "/" + total);
        progressBar.setProgress(progress * 1.0f / total);

        // Status 0 shows the lingqu1 image with no listener. Status 1 shows lingqu with the shared
        // button listener and a claim listener. Status 2 shows lingqu with the shared listener
        // plus a check mark, but no claim listener.
        int statu = record.getStatu();
        if (statu == 0) {
            claimButton = new Image(assets.get("achievement/lingqu1.png", Texture.class));
        } else {
            claimButton = new Image(assets.get("achievement/lingqu.png", Texture.class));
            claimButton.addListener(Cache.buttonListener);

            if (statu == 2) {
                checkMark = new Image(assets.get("achievement/gou.png", Texture.class));
                checkMark.setPosition(810f, 25f);
            }
        }

        claimButton.setPosition(840f, 25f);
        addActor(claimButton);
        // Only status 1 makes the button claim the task. A status-2 button reacts only through
        // Cache.buttonListener.
        if (statu == 1) {
            claimButton.addListener(new ClaimTaskListener(this, panel, task));
        }

        // checkMark stays null unless the status is 2.
        if (checkMark != null) {
            addActor(checkMark);
        }

        //奖励物品1
        if (tt.getRewardItem1() != 0) {
            // The icon sits on rewardFrame's position of 520,20 and is scaled to 0.8. Its count
            // label sits to the right at 570,40.
            Image rewardItem1 = loadItemImage(tt.getRewardItem1());
            rewardItem1.setPosition(520f, 20f);
            rewardItem1.setScale(0.8f);

            TextLabel rewardCount1 = new TextLabel("1234567890./-+Xx:", 20, Color.BLACK);
            rewardCount1.setText("x" + tt.getRewardCount1());
            rewardCount1.setPosition(570f, 40f);
            addActor(rewardCount1);
            addActor(rewardItem1);
        }

        //奖励物品2
        if (tt.getRewardItem2() != 0) {
            // The second reward uses rewardFrame2's position of 660,20, with its count at 730,40.
            Image rewardItem2 = loadItemImage(tt.getRewardItem2());
            rewardItem2.setScale(0.8f);
            rewardItem2.setPosition(660f, 20f);
            TextLabel rewardCount2 = new TextLabel("1234567890./-+Xx:", 20, Color.BLACK);
            rewardCount2.setText("x" + tt.getRewardCount2());
            rewardCount2.setPosition(730f, 40f);
            addActor(rewardCount2);
            addActor(rewardItem2);
        }
    }

    /**
     * An id of -3 loads "item/s3.png" and an id of 12 loads "item/12.png". If the asset lookup
     * throws, an empty image is returned.
     */
    private Image loadItemImage(int itemId) {
        // The image starts empty, so a failed lookup still returns a usable Image.
        Image img = new Image();
        try {
            String s;
            if (itemId < 0) {
                s = "s" + itemId * -1;
            } else {
                s = itemId + "";
            }
            img = new Image(assets.get("item/" + s + ".png", Texture.class));
        } catch (Exception e) {
            System.out.println("Achienement-getRewardItem:找不到物品图片");
        }
        return img;
    }

    @Override
    protected void addActors() {
        // frame is added first and never positioned, so it stays at the group's origin and every
        // later actor draws over it.
        addActor(frame);
        addActor(crown);
        addActor(rewardIcon);
        addActor(rewardFrame);
        addActor(rewardFrame2);
        addActor(progressBar);
    }

    @Override
    protected void addListeners() {
        super.addListeners();
    }

    @Override
    protected void init() {
        assets = AssetRegistry.getAssetManager();
        // 1031 by 140 is the size of each list row.
        setWidth(1031f);
        setHeight(140f);

        frame = new Image(assets.get("achievement/henkuang.png", Texture.class));
        crown = new Image(assets.get("achievement/huangguan.png", Texture.class));
        rewardIcon = new Image(assets.get("achievement/jiangli.png", Texture.class));
        rewardFrame = new Image(assets.get("achievement/jianglikuang.png", Texture.class));
        rewardFrame2 = new Image(assets.get("achievement/jianglikuang.png", Texture.class));
        progressBar = new TaskProgressBar();
    }

    @Override
    protected void setPositions() {
        crown.setPosition(10f, 12f);
        rewardIcon.setPosition(500f, 15f);
        rewardFrame.setPosition(520f, 20f);
        rewardFrame2.setPosition(660f, 20f);
        progressBar.setPosition(160f, 15f);
    }

}
