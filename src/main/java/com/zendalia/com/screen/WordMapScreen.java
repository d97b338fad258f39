/*
 * Runs the world map screen: four WorldMap pages side by side in a horizontally scrolling pane,
 * with page dots, a rotating title, side buttons and step-gated guide hints. The build steps
 * createActors, placeActors, addActors and addListeners fill the fields that the constructor and
 * the listeners use. The constructor then either shows the hourly luck wheel or starts the task
 * timer and entrance animation; on the wheel path those two steps come later, through
 * RewardFinishCallback. The page shown is held in currentPage, which swipes change, and act()
 * follows it by easing the scroll and refreshing title and dots.
 */
package com.zendalia.com.screen;

import com.badlogic.gdx.utils.Align;
import aurelienribon.tweenengine.TweenManager;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.zendalia.game.MainGame;
import com.zendalia.com.assets.AssetRegistry;
import com.zendalia.com.cache.Cache;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.g.support.AudioManager;
import com.zendalia.com.task.TaskNode;
import com.zendalia.com.ui.AchievementPanel;
import com.zendalia.com.ui.GamePanel;
import com.zendalia.com.ui.GuideHint;
import com.zendalia.com.ui.ItemPanel;
import com.zendalia.com.ui.LuckWheel;
import com.zendalia.com.ui.OutDialog;
import com.zendalia.com.ui.RewardPanel;
import com.zendalia.com.ui.TextLabel;
import com.zendalia.com.ui.WorldMap;
import com.zendalia.com.ui.WrappedTextDialog;
import com.zendalia.com.util.RandomUtil;
import com.zendalia.com.util.Schedule;
import com.zendalia.com.util.SpecialUtil;
import com.zendalia.entity.TaskTemplate;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WordMapScreen extends BaseStage {
    /**
     * Set by PlayClickListener when the game panel opens.
     */
    GamePanel playPanel;
    RewardPanel rewardPanel;
    /**
     * True when any of the seven daily rewards is ready; it is computed in createActors and makes
     * act(float) shake the shake button about once a second.
     */
    boolean shaking;
    /**
     * DismissClickListener removes this image from the stage and sets the field to null.
     */
    Image guideImage;
    private Table mapTable;
    /**
     * Tween manager advanced in act(float); it drives the shake button's shakes and the random
     * reward dialog's shake.
     */
    TweenManager shakeTimer;
    TextureRegionDrawable soundOnDrawable;
    TextureRegionDrawable soundOffDrawable;
    GameManager gameData;
    Image soundButton;
    private Image dailyImage;
    private Image shakeButton;
    private Image bgImage1;
    private Image bgImage2;
    private Image bgImage3;
    private Image bgImage4;
    private Image titleImage;
    private Image titleShadowImage;
    private Image titleContextImage;
    /**
     * The four WorldMap pages in page order, so a page number minus one is its index.
     */
    private List stageList;
    /**
     * Title rotation in degrees, lowered by 0.5 on each act(float) call.
     */
    private float rotation;
    private AssetManager assets;
    private Image buttonBg1;
    private Image buttonBg2;
    private Image buttonBg3;
    private Image buttonBg4;
    private Image eventButton;
    private Image collectionButton;
    private Image bookButton;
    private Image fishButton;
    private Image towerButton;
    private Image infiniteButton;
    private Image hshsButton;
    ItemPanel bottomPanel;
    AchievementPanel sidePanel;
    private TextureRegionDrawable titleDrawable0;
    private TextureRegionDrawable titleDrawable1;
    private TextureRegionDrawable titleDrawable2;
    private TextureRegionDrawable titleDrawable3;
    private ScrollPane mapScrollPane;
    private TextureRegionDrawable pointOffDrawable;
    private TextureRegionDrawable pointOnDrawable;
    /**
     * Java runs these explicit initializers after the BaseStage constructor returns, so any value
     * given to them from inside super would be replaced here; fields without initializers keep
     * such values.
     */
    private float shakeCooldown = 0;
    /**
     * Lets autoScrollToPage do its work on the first act(float) call only.
     */
    private boolean initPending = true;
    /**
     * Page index 0 to 3, set by autoScrollToPage and WordMapScrollListener, read by act() for the
     * scroll target, title and dots.
     */
    int currentPage = 0;
    int swipeDirection = 0;
    /**
     * Holds only the clickable 1001-type task dialog; TaskClickListener and TaskResetListener
     * remove it.
     */
    WrappedTextDialog taskPanel;
    /**
     * The four page dots, lit by updatePointImages.
     */
    private List pointImages;
    private GuideHint fishblowButton;
    /**
     * Guide hints are kept in fields so click listeners can remove them: PlayClickListener clears
     * 1014 and ShowDialogListener clears 1010.
     */
    GuideHint levelButton1006;
    GuideHint levelButton1010;
    GuideHint levelButton1012;
    GuideHint levelButton1013;
    GuideHint levelButton1014;

    public WordMapScreen(int index, MainGame game) {
        super(index, game);
        // gameData is set in createActors and read here right after super, so that build step has
        // already run. When an hourly bonus is due, the task timer and entrance animation wait for
        // the luck-wheel chain to finish.
        if (gameData.checkHourlyBonus()) {
            showLuckWheel();
        } else {
            startScheduleTimer();
            animateEntrance();
        }
    }

    /**
     * Maps a page index to its title drawable; any other index gives null, leaving the title image
     * with no drawable.
     */
    private Drawable pageTitle(int id) {
        switch (id) {
            case 0:
                return titleDrawable0;
            case 1:
                return titleDrawable1;
            case 2:
                return titleDrawable2;
            case 3:
                return titleDrawable3;
        }
        return null;
    }

    // Scroll percentage of each map page
    private float pageScrollPercent(int id) {
        // Any id other than 0, 1 or 2 falls through to 1.0, so page 3 and out-of-range ids both
        // mean the far right.
        switch (id) {
            case 0:
                return 0;
            case 1:
                return 0.33f;
            case 2:
                return 0.66f;
        }
        return 1.0f;
    }

    private void updatePointImages() {
        // Lights the dot whose index equals currentPage and dims the rest; a page outside 0 to 3
        // lights none.
        for (int i = 0; i < pointImages.size(); i++) {
            Image point = (Image) pointImages.get(i);
            if (i == currentPage) {
                point.setDrawable(pointOnDrawable);
            } else {
                point.setDrawable(pointOffDrawable);
            }
        }
    }

    /**
     * After a 0.1-second delay, moves the guide image to 850,605 while halving its scale, both
     * over 0.5 seconds. Called from the constructor and from RewardFinishCallback.
     */
    final void animateEntrance() {
        MoveToAction moveAction = Actions.moveTo(850, 605, 0.5f);
        ScaleToAction scaleAction = Actions.scaleTo(0.5f, 0.5f, 0.5f);
        ParallelAction parallelAction = Actions.parallel(moveAction, scaleAction);
        DelayAction delayAction = Actions.delay(0.1f);
        SequenceAction sequenceAction = Actions.sequence(delayAction, parallelAction);
        guideImage.addAction(sequenceAction);
    }

    final void addConditionalButtons() {
        // Steps are checked independently in the order 1016, 1014, 1013, 1012, 1010, 1006. The &&
        // short-circuits, so advanceGuideStep(1016) is called only when the fishblow flag is true.
        // This runs from addActors and again when the game panel closes, and each passing step
        // assigns a new hint to its field.
        if ((Cache.showFishblowGuide() && gameData.advanceGuideStep(1016))) {
            fishblowButton = new GuideHint(6);
            fishblowButton.setPosition(1050, 130);
            this.addActor(fishblowButton);
        }
        if (gameData.advanceGuideStep(1014)) {
            levelButton1014 = new GuideHint(1);
            levelButton1014.setPosition(190, 200);
            this.addActor(levelButton1014);
        }
        if (gameData.advanceGuideStep(1013)) {
            levelButton1013 = new GuideHint(2);
            levelButton1013.setPosition(1000, 280);
            this.addActor(levelButton1013);
        }
        if (gameData.advanceGuideStep(1012)) {
            levelButton1012 = new GuideHint(2);
            levelButton1012.setPosition(1000, 420);
            this.addActor(levelButton1012);
        }
        if (gameData.advanceGuideStep(1010)) {
            levelButton1010 = new GuideHint(2);
            levelButton1010.setPosition(870, 620);
            this.addActor(levelButton1010);
        }
        if (gameData.advanceGuideStep(1006)) {
            levelButton1006 = new GuideHint(1);
            levelButton1006.setPosition(170, 640);
            this.addActor(levelButton1006);
        }
    }

    final void startScheduleTimer() {
        // Three seconds after start, TaskResetListener takes down a clickable task panel that is
        // still shown.
        Schedule schedule = new Schedule(3.0F, new TaskResetListener(this));
        schedule.start(this);
    }

    final void showTaskPanel() {
        // With no current task, nothing is shown.
        TaskNode task = gameData.getTaskManager().getCurrentTask();
        if (task != null) {
            TaskTemplate node = task.getTemplate();
            // Condition type 1001 gets a clickable dialog kept in taskPanel; any other type gets a
            // plain label that is not stored, so neither task listener removes it.
            if (node.getConditionType() == 1001) {
                taskPanel = new WrappedTextDialog(node.getSparam1(), 21);
                taskPanel.setPosition(100, 0);
                this.addActor(taskPanel);
                taskPanel.addListener(new TaskClickListener(this, task));
            } else {
                // Concatenating with an empty string turns a null description into the text null
                // instead of passing null on.
                String description = "" + node.getDescription();
                TextLabel label = new TextLabel(description, 20, Color.BLACK);
                label.setText(description);
                label.setPosition(100, 70);
                this.addActor(label);
            }
        }
    }

    /**
     * Scans daily reward days 1 to 7 and stops at the first whose state is 1.
     */
    private boolean anyDailyRewardReady() {
        int i = 1;
        while (i <= 7) {
            if (gameData.getDailyRewardState(i) == 1) {
                return true;
            }
            i++;
        }
        return false;
    }

    // Scrolls once to the page that holds the current level
    private void autoScrollToPage() {
        // The flag is cleared first, so every later act(float) call skips this block.
        if (initPending) {
            initPending = false;
            int page;
            WorldMap worldMap;

            // Level 1 picks the page of the level after stageId and starts that level; level -1
            // starts stageId on its own page; any other level only scrolls to stageId's page.
            if (game.level != 1) {
                // Fifteen levels per page. For example, stageId 16 gives 15/15+1 = 2, and
                // stageId 15 gives page 1. Integer division truncates toward zero, so stageId
                // 0 still gives page 1.
                page = (game.stageId - 1) / 15 + 1;
                // Clamps to the last page: stageId 70 gives 69/15+1 = 5, which is cut to 4 with
                // four maps.
                if (page > stageList.size()) page = stageList.size();
                worldMap = (WorldMap) stageList.get(page - 1);
                if (game.level == -1) {
                    worldMap.startStage(game.stageId);
                }
            } else {
                // Here the page is chosen for the next level: stageId 15 gives page 2, which
                // starts stage 16.
                page = (game.stageId / 15) + 1;
                if (page > stageList.size()) {
                    page = stageList.size();
                }
                WorldMap nextMap = (WorldMap) stageList.get(page - 1);
                nextMap.startStage(game.stageId + 1);
            }
            // The scroll is set directly rather than eased, so act() finds it already on target.
            currentPage = page - 1;
            float percent = pageScrollPercent(currentPage);
            mapScrollPane.setScrollPercentX(percent);
            updatePointImages();

        }
    }

    @Override
    void createActors() {
        // Builds every actor from textures in the shared AssetManager; AssetManager.get throws for
        // an asset that is not loaded, so these textures must already be loaded.
        pointImages = new ArrayList();
        shakeTimer = new TweenManager();
        assets = AssetRegistry.getAssetManager();
        gameData = GameManager.getInstance();
        stageList = new ArrayList();
        soundOnDrawable = new TextureRegionDrawable(new TextureRegion(assets.get("wordmap/sy1.png", Texture.class)));
        soundOffDrawable = new TextureRegionDrawable(new TextureRegion(assets.get("wordmap/sy2.png", Texture.class)));
        // The sound button starts with the icon for the current AudioManager.enabled state.
        soundButton = new Image(AudioManager.enabled ? soundOnDrawable : soundOffDrawable);
        soundButton.addListener(Cache.buttonListener);
        AudioManager.playMusic("wordMapMusic2");
        dailyImage = new Image(assets.get("wordmap/button/dqrw.png", Texture.class));
        shakeButton = new Image(assets.get("wordmap/button/jll.png", Texture.class));
        bgImage1 = new Image(assets.get("wordmap/bg1.png", Texture.class));
        bgImage2 = new Image(assets.get("wordmap/bg2.png", Texture.class));
        bgImage3 = new Image(assets.get("wordmap/bg3.png", Texture.class));
        bgImage4 = new Image(assets.get("wordmap/bg4.png", Texture.class));
        titleImage = new Image(assets.get("wordmap/title.png", Texture.class));
        titleShadowImage = new Image(assets.get("wordmap/title1.png", Texture.class));
        // Set while the title still sits at 0,0, so the center coordinates equal half its size and
        // the origin is the image's own center, which act(float) rotates around; doing this after
        // placeActors would add its position.
        titleImage.setOrigin(titleImage.getX(Align.center), titleImage.getY(Align.center));
        titleDrawable0 = new TextureRegionDrawable(new TextureRegion(assets.get("wordmap/titlecontext.png", Texture.class)));
        titleDrawable1 = new TextureRegionDrawable(new TextureRegion(assets.get("wordmap/titlecontext1.png", Texture.class)));
        titleDrawable2 = new TextureRegionDrawable(new TextureRegion(assets.get("wordmap/titlecontext2.png", Texture.class)));
        titleDrawable3 = new TextureRegionDrawable(new TextureRegion(assets.get("wordmap/titlecontext3.png", Texture.class)));
        // Starts with page 0's title; act() sets it from currentPage on every call.
        titleContextImage = new Image(titleDrawable0);
        pointOffDrawable = new TextureRegionDrawable(new TextureRegion(assets.get("wordmap/point2.png", Texture.class)));
        pointOnDrawable = new TextureRegionDrawable(new TextureRegion(assets.get("wordmap/point1.png", Texture.class)));
        // All four dots start unlit until updatePointImages lights the current one.
        pointImages.add(new Image(pointOffDrawable));
        pointImages.add(new Image(pointOffDrawable));
        pointImages.add(new Image(pointOffDrawable));
        pointImages.add(new Image(pointOffDrawable));
        guideImage = new Image(assets.get("wordmap/lxjl.png", Texture.class));
        // The guide is hidden with no progress or when idleRewardShown is already 1. Setting it to 1
        // right after hides it on every later build of this screen with the same game.
        if ((GameManager.getInstance().getPlayerData().getProgress() == 0) || game.idleRewardShown == 1) {
            guideImage.setVisible(false);
        }
        game.idleRewardShown = 1;
        mapTable = new Table();
        mapTable.setWidth(2168f);
        mapTable.setHeight(616f);
        // Pages are built 1 to 4 and added to the table left to right, so list index, table column
        // and page number minus one all match.
        stageList.add(new WorldMap(1));
        stageList.add(new WorldMap(2));
        stageList.add(new WorldMap(3));
        stageList.add(new WorldMap(4));
        Iterator iterator = stageList.iterator();
        while (iterator.hasNext()) {
            WorldMap worldMap = (WorldMap) iterator.next();
            mapTable.add(worldMap);
        }
        buttonBg1 = new Image(assets.get("wordmap/button/button_bg.png", Texture.class));
        buttonBg2 = new Image(assets.get("wordmap/button/button_bg.png", Texture.class));
        buttonBg3 = new Image(assets.get("wordmap/button/button_bg.png", Texture.class));
        buttonBg4 = new Image(assets.get("wordmap/button/button_bg.png", Texture.class));
        eventButton = new Image(assets.get("wordmap/button/hd1.png", Texture.class));
        collectionButton = new Image(assets.get("wordmap/button/cj1.png", Texture.class));
        bookButton = new Image(assets.get("wordmap/button/tujian1.png", Texture.class));
        fishButton = new Image(assets.get("wordmap/button/yugang1.png", Texture.class));
        towerButton = new Image(assets.get("wordmap/button/yulou1.png", Texture.class));
        infiniteButton = new Image(assets.get("wordmap/button/infinite.png", Texture.class));
        hshsButton = new Image(assets.get("wordmap/button/hshs.png", Texture.class));
        eventButton.addListener(Cache.buttonListener);
        collectionButton.addListener(Cache.buttonListener);
        bookButton.addListener(Cache.buttonListener);
        fishButton.addListener(Cache.buttonListener);
        towerButton.addListener(Cache.buttonListener);
        infiniteButton.addListener(Cache.buttonListener);
        hshsButton.addListener(Cache.buttonListener);
        // A style with every part null gives the pane no background and no scroll bars.
        ScrollPane.ScrollPaneStyle style = new ScrollPane.ScrollPaneStyle(null, null, null, null, null);
        mapScrollPane = new ScrollPane(mapTable, style);
        // With smooth scrolling off, the view follows each setScrollPercentX at once, so act()'s
        // 0.01 steps are the only easing.
        mapScrollPane.setSmoothScrolling(false);
        mapScrollPane.setWidth(1084f);
        mapScrollPane.setHeight(616f);
        mapScrollPane.setScrollingDisabled(false, true);
        mapScrollPane.layout();
        // Scrolling is horizontal only and drag-flicking is off, so pages change through
        // WordMapScrollListener swipes and act() easing.
        mapScrollPane.setFlickScroll(false);
        mapScrollPane.addListener(new WordMapScrollListener(this));
        // Daily reward readiness is read once here.
        shaking = anyDailyRewardReady();
        // Pages past the unlocked count get clouds: progress 20 gives 20/15+1 = 2 open pages, so
        // indices 2 and 3 are clouded; progress 0 leaves only page 0 clear.
        int progress = gameData.getPlayerData().getProgress();
        for (int i = 0; i < stageList.size(); i++) {
            if (i >= ((progress / 15) + 1)) {
                ((WorldMap) stageList.get(i)).showCloud();
            }
        }
    }

    // Eases the scroll pane toward the current page
    @Override
    public void act() {
        super.act();
        // Each call nudges the scroll 0.01 toward the current page until both percents format the
        // same to two decimals; going from 0.33 to 0.66 takes about 33 calls.
        float currentPercent = mapScrollPane.getScrollPercentX();
        float targetPercent = pageScrollPercent(currentPage);
        DecimalFormat df = new DecimalFormat("#0.##");
        // Equal percents pick 1, but the format check below then skips the step.
        int direction = currentPercent > targetPercent ? -1 : 1;
        if (!df.format(currentPercent).equals(df.format(targetPercent))) {
            mapScrollPane.setScrollPercentX(currentPercent + direction * 0.01f);
        }
        // The title and dots are refreshed on every call, not only when the page changes.
        titleContextImage.setDrawable(pageTitle(currentPage));
        updatePointImages();
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Advancing the tween manager here drives every shake started with shakeTimer, on this
        // screen's button and on the random reward dialog.
        shakeTimer.update(delta);
        // Rotation changes by a fixed 0.5 degrees per call, so its speed follows the call rate,
        // not delta.
        rotation -= 0.5f;
        titleImage.setRotation(rotation);
        // Starting at 0, the cooldown goes negative on the first call with a positive delta, so a
        // ready daily reward shakes the button at once and then about once a second.
        shakeCooldown -= delta;
        if (shakeCooldown < 0 && shaking) {
            // The y of 605 matches the button's place in placeActors.
            SpecialUtil.Shake(shakeButton, shakeTimer, shakeButton.getX(), 605, 2.0f);
            shakeCooldown = 1;
        }
        autoScrollToPage();
    }

    @Override
    void placeActors() {
        bgImage1.setPosition(0, 634);
        bgImage4.setPosition(0, 0);
        bgImage2.setPosition(0, 111);
        bgImage3.setPosition(1148, 111);
        mapScrollPane.setPosition(110, 70);
        titleImage.setPosition(480, 610);
        titleShadowImage.setPosition(480, 610);
        titleContextImage.setPosition(600, 635);
        // Each button background shares its button's coordinates; added first, it sits directly
        // behind that button.
        buttonBg1.setPosition(1140, 535);
        buttonBg2.setPosition(1140, 390);
        buttonBg3.setPosition(1140, 245);
        buttonBg4.setPosition(1140, 100);
        eventButton.setPosition(1140, 535);
        collectionButton.setPosition(1140, 390);
        bookButton.setPosition(1140, 245);
        fishButton.setPosition(1140, 100);
        towerButton.setPosition(20, 590);
        infiniteButton.setPosition(20, 400);
        hshsButton.setPosition(20, 150);
        dailyImage.setPosition(20, 20);
        shakeButton.setPosition(1000, 605);
        // Dots are spaced 40 apart from x 600: 600, 640, 680, 720.
        for (int i = 0; i < pointImages.size(); i++) {
            Image point = (Image) pointImages.get(i);
            point.setPosition(600 + i * 40, 10);
        }
        soundButton.setPosition(1200, 650);
        // Puts the image's center at 640,360, where it stays until animateEntrance moves it.
        guideImage.setPosition(640 - guideImage.getX(Align.center), 360 - guideImage.getY(Align.center));
    }

    @Override
    void addActors() {
        // Add order is draw order, so the scroll pane goes first and everything after it (frames,
        // title, buttons, guide image, task panel, dots and finally the guide hints) draws above
        // the map.
        this.addActor(mapScrollPane);
        this.addActor(bgImage1);
        this.addActor(bgImage2);
        this.addActor(bgImage3);
        this.addActor(bgImage4);
        this.addActor(titleImage);
        this.addActor(titleShadowImage);
        this.addActor(titleContextImage);
        this.addActor(buttonBg1);
        this.addActor(buttonBg2);
        this.addActor(buttonBg3);
        this.addActor(buttonBg4);
        this.addActor(eventButton);
        this.addActor(collectionButton);
        this.addActor(bookButton);
        this.addActor(fishButton);
        this.addActor(towerButton);
        this.addActor(infiniteButton);
        this.addActor(hshsButton);
        this.addActor(soundButton);
        this.addActor(dailyImage);
        this.addActor(shakeButton);
        this.addActor(guideImage);
        showTaskPanel();
        Iterator iterator = pointImages.iterator();
        while (iterator.hasNext()) {
            Image point = (Image) iterator.next();
            this.addActor(point);
        }
        addConditionalButtons();
    }

    @Override
    protected void addListeners() {
        // Every button already has Cache.buttonListener from createActors. These listeners are added
        // alongside it.
        soundButton.addListener(new SoundToggleListener(this));
        // One StageSelectListener instance is shared by all four pages.
        StageSelectListener listener = new StageSelectListener(this);
        for (Iterator iterator = stageList.iterator(); iterator.hasNext(); ) {
            WorldMap worldMap = (WorldMap) iterator.next();
            worldMap.setSelectListener(listener);
        }
        eventButton.addListener(new ToolPanelListener(this));
        // CloseListener is attached to the whole screen, not to a single button.
        this.addListener(new CloseListener(this));
        collectionButton.addListener(new AchievementOpenListener(this));
        bookButton.addListener(new BagOpenListener(this));
        fishButton.addListener(new ExitListener(this));
        towerButton.addListener(new ItemPanelOpenListener(this));
        shakeButton.addListener(new ShowDialogListener(this));
        infiniteButton.addListener(new RandomRewardClickListener(this));
        hshsButton.addListener(new PlayClickListener(this));
        guideImage.addListener(new DismissClickListener(this));
    }

    @Override
    public void onBackKey() {
        // Opens a centered confirm dialog whose QuitConfirmCallback receives both the screen and
        // the dialog.
        OutDialog dialog = new OutDialog("真的要退出游戏吗?");
        dialog.setPosition(640 - dialog.getX(Align.center), 360 - dialog.getY(Align.center));
        dialog.setCallback(new QuitConfirmCallback(this, dialog));
        this.addActor(dialog);
    }

    public void showLuckWheel() {
        int[] rates;
        int[] weights;
        // The weights sum to 1000 in both branches. With stageId below 1, only types 4 and 5 can
        // come up, at equal weight. Otherwise type 5 gets 500 of 1000, types 3 and 4 get 200 each,
        // and types 1 and 2 get 50 each.
        if (Cache.mainGame.stageId < 1) {
            rates = new int[]{4, 5};
            weights = new int[]{500, 500};
        } else {
            rates = new int[]{1, 2, 3, 4, 5};
            weights = new int[]{50, 50, 200, 200, 500};
        }
        int rewardType = RandomUtil.getRandomByRate(rates, weights);
        // The wheel is built with the drawn type, and that same type travels to the detail dialog
        // through RandomRewardStartCallback.
        final LuckWheel panel = new LuckWheel(rewardType);
        panel.setSpinListener(new RandomRewardStartCallback(this, panel, rewardType));
        panel.setPosition(640 - panel.getX(Align.center), 360 - panel.getY(Align.center));
        // The mask is added before the wheel so it draws beneath it; RewardFinishCallback removes
        // it with Cache.removeMack.
        this.addActor(Cache.getMack());
        this.addActor(panel);
        // DismissListener is attached to the whole screen together with this wheel.
        addListener(new DismissListener(this, panel));
    }
}
