/*
 * Runs the endless fishing stage. createActors builds the hook, fish groups, HUD and background
 * and starts a random music track. Each frame, act refreshes the HUD, advances fish through
 * gun.update with fishList and the three FishGroups, and sweeps any live fire wall or ice ball for
 * fish. handleHookSink launches the hook, and handleHookCollision tests its line against fishList;
 * a catch moves the fish from fishList and gun onto the hook. A catch can also grant a display
 * mode that the next activateSkillEffect call turns into a fire wall or an ice ball.
 */
package com.zendalia.com.screen;

import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.zendalia.charge.StatisticManager;
import com.zendalia.game.MainGame;
import com.zendalia.com.animation.AnimationLoader;
import com.zendalia.com.assets.AssetRegistry;
import com.zendalia.com.cache.Cache;
import com.zendalia.com.effect.ComboDisplay;
import com.zendalia.com.effect.FireWallEffect;
import com.zendalia.com.effect.FishGetDialog;
import com.zendalia.com.effect.FloatingLabel;
import com.zendalia.com.effect.GoldCoinStream;
import com.zendalia.com.effect.IceBallEffect;
import com.zendalia.com.effect.ParticleActor;
import com.zendalia.com.effect.TweenGroup;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.fishing2.FishingStrategy;
import com.zendalia.com.fishing2.StageSession;
import com.zendalia.com.g.support.AudioManager;
import com.zendalia.com.ui.AnimationActor;
import com.zendalia.com.ui.FishActor;
import com.zendalia.com.ui.FishGroup;
import com.zendalia.com.ui.FishStateActor;
import com.zendalia.com.ui.FishingHook;
import com.zendalia.com.ui.FishingHookListener;
import com.zendalia.com.ui.GateActor;
import com.zendalia.com.ui.GoldPanel;
import com.zendalia.com.ui.ItemSlot;
import com.zendalia.com.ui.OutDialog;
import com.zendalia.com.ui.SizedActor;
import com.zendalia.com.ui.SkillBarGroup;
import com.zendalia.com.ui.SpineActor;
import com.zendalia.com.ui.TextLabel;
import com.zendalia.com.util.FishGunUtil;
import com.zendalia.com.util.FishMath;
import com.zendalia.com.util.RandomUtil;
import com.zendalia.com.util.Schedule;

import aurelienribon.tweenengine.TweenManager;

import java.util.ArrayList;
import java.util.List;

public class FishingScene extends BaseStage {

    public GoldPanel hud;
    FishingHook hook;
    /**
     * Advanced in act by the frame time from Gdx.graphics, so any tweens started on it progress
     * once per frame.
     */
    private TweenManager actionTimer = new TweenManager();
    private TextureRegion cordRegion; // fishing line
    /**
     * netFish, netRed and netBlue are handed to gun.update each frame and layered by
     * buildBackground at different depths among the boat and foreground images.
     */
    public FishGroup netFish;
    public FishGroup netRed;
    public FishGroup netBlue;
    public ComboDisplay overlay;
    /**
     * Holds FishActor instances only; every path that removes a fish from it also calls
     * gun.removeFish, keeping both in step.
     */
    private List fishList;  // fish on screen
    GameManager gameData;
    private FishGunUtil gun;
    /**
     * Set from the stage energy only when the current stage is a FishingStrategy; otherwise it
     * stays 0.
     */
    private int bossLevel;

    AssetManager assets;
    private TextLabel scoreLabel;
    private TextLabel coinLabel;
    private Image attachmentImage;  // icon of the current attachment
    SkillBarGroup powerBar;
    Image maskImage;
    boolean isPause;
    public FishStateActor toolbar;
    boolean isPrepare;
    private SizedActor stageBoundary; // full-screen hit area
    private FireWallEffect fireBurst; // fire wall effect
    private IceBallEffect iceBallEffect; // ice ball effect
    ItemSlot buttonLeft;
    ItemSlot buttonMid;
    ItemSlot buttonRight;
    SpineActor roleSkeleton;
    ParticleActor bubble1;
    ParticleActor bubble2;
    List musicTracks;
    Music currentMusic;
    /**
     * Checked in act: when true it is cleared and currentMusic plays again on that frame.
     */
    boolean musicPending = false;
    private Image backgroundImage;
    private Image boatImage;
    FishingHookListener hookListener;

    int skillMultiplier = 1;     // 5 while attachment 1002 is active, else 1
    int baseMultiplier = 1;
    /**
     * Non-null while a gate is shown; showMiniGameGate creates at most one while it is set.
     */
    GateActor hintPanel;
    private boolean shopPanel = false;
    private ClickListener dragListener;

    /**
     * While true, a hook catch neither triggers a skill effect nor retracts the hook, so one cast
     * can collect several fish.
     */
    boolean inBonus = false;
    boolean bombArmed = false;
    boolean bonusArmed = false;
    /**
     * While true, act skips gun.update, so fish stop advancing.
     */
    boolean frozen = false;

    public FishingScene(int stageId, MainGame game) {
        super(stageId, game);
        StatisticManager.tag = "无尽关卡"; // endless stage
    }

    /**
     * Returns the hook display mode granted by the fish's attachment: 1007 gives 3, which becomes
     * an ice ball, and 1008 gives 2, which becomes a fire wall; 1001, other ids and fish without
     * an attachment region give 0. Attachments other than those three also fly their icon away in
     * a TweenGroup, taking 300 by default, 1150 for 1006 and 1050 for 1005.
     */
    private int applyAttachment(FishActor attachmentFish) {
        float moveTime = 300;
        if (attachmentFish.getAttachmentRegion() != null) {
            if (attachmentFish.getAttachmentId() == 1007) {
                attachmentFish.removeRewardBanner();
                return 3;
            } else if (attachmentFish.getAttachmentId() == 1008) {
                attachmentFish.removeRewardBanner();
                return 2;
            } else if (attachmentFish.getAttachmentId() == 1001) {
                attachmentFish.removeRewardBanner();
                return 0;
            }

            if (attachmentFish.getAttachmentId() == 1006) {
                moveTime = 1150;
            } else if (attachmentFish.getAttachmentId() == 1005) {
                moveTime = 1050;
            }
            Texture texture = assets.get("attachment/" + attachmentFish.getAttachmentId() + ".png", Texture.class);
            Image image = new Image(texture);
            image.setScale(0.5f);
            attachmentFish.removeRewardBanner();
            TweenGroup group = new TweenGroup(image, attachmentFish.getX(), attachmentFish.getY(), moveTime, 600, 0.5f);
            addActor(group);
        }

        return 0;
    }

    /**
     * Collects every fish touching the circle and sums the collectStageItem rewards into one hud
     * credit. Fish are removed from fishList and gun only after the loop, so the indices stay
     * valid while iterating.
     */
    void catchFishInArea(float centerX, float centerY, float radius) {
        List<FishActor> catchedFishes = new ArrayList<FishActor>();
        int totalReward = 0;
        FishActor fishActor = null;
        for (int i = 0; i < fishList.size(); i++) {
            fishActor = (FishActor) fishList.get(i);

            // calculate fish shape
            Vector2 startPos = new Vector2();
            Vector2 endPos = new Vector2();
            startPos.x = fishActor.getX() + fishActor.getWidth() / 4.0f;
            startPos.y = fishActor.getY() + fishActor.getWidth() / 4.0f;
            endPos.x = startPos.x + fishActor.getWidth() / 1.5f;
            endPos.y = startPos.y + fishActor.getHeight() / 2.0f;
            // The circle is tested against the fish origin and the point offset a quarter of its
            // width; endPos plays no part in the test.
            if (FishMath.inCircle(new Vector2(centerX, centerY), radius, new Vector2(fishActor.getX(), fishActor.getY()), startPos)) {
                catchedFishes.add(fishActor);
                fishActor.stopAnimating();

                // use up the attachment
                if (fishActor.getAttachmentId() != 0) {
                    gameData.getCurrentStage().useItem(fishActor.getAttachmentId());
                }

                int fishGroup = fishActor.getBonusGroup();

                int reward = gameData.collectStageItem(fishGroup);
                // Fish of special type 31 also pay their own earned gold on top of the stage
                // reward.
                if (fishActor.getSpecialType() == 31) {
                    gameData.addGold(fishActor.getEarnedGold());
                }

                totalReward += reward;
                fishActor.moveAway(new ItemCollectAction(this, fishActor, reward));
            }
        }

        // Example: rewards of 20, 20 and 15 total 55, which passes the threshold and shows a
        // label; a lone 40 does not.
        if (totalReward > 50) {
            Cache.mainGame.addLabel(totalReward);
        }

        // Runs even when nothing was caught, crediting a total of 0.
        hud.rewardGold(totalReward, 2);

        for (FishActor fish : catchedFishes) {
            gun.removeFish(fish);
            fishList.remove(fish);
        }

    }

    /**
     * Spends the hook's pending display mode: it is read, then reset to 1. Mode 2 spawns a fire
     * wall, mode 3 spawns an ice ball, and any other mode does nothing more. Because of the reset,
     * a mode set after a catch takes effect on exactly one later call.
     */
    private void activateSkillEffect(Vector2 pos) {
        int mode = hook.getDisplayMode();
        hook.setDisplayMode(1);
        if (mode == 2) {
            // fire effect
            AudioManager.playFireSound();
            // Only one fire wall is kept; collectFireFish sweeps whichever one fireBurst holds.
            if (fireBurst != null) {
                fireBurst.remove();
                fireBurst = null;
            }

            fireBurst = new FireWallEffect(pos.x, pos.y - 20);
            addActor(fireBurst);

            Texture fire = assets.get("fish/huo.png", Texture.class);

            Image scatImage = new Image(fire);
            scatImage.setPosition(pos.x, pos.y - 10);
            addActor(scatImage);

            // HideImageTask is scheduled to run on the flame image 2 seconds later.
            new Schedule(2f, new HideImageTask(this, scatImage)).start(this);
            hook.setDisplayMode(1);
        }

        if (mode == 3) {
            // ice effect
            AudioManager.playIceSound();
            // Only one ice ball is kept, for the same reason as the fire wall; collectIceFish
            // reads this field.
            if (iceBallEffect != null) {
                iceBallEffect.remove();
                iceBallEffect = null;
            }

            iceBallEffect = new IceBallEffect(pos.x, pos.y);
            addActor(iceBallEffect);

            Texture ice = assets.get("fish/xue.png", Texture.class);
            Image scatImage = new Image(ice);
            scatImage.setPosition(pos.x - 80, pos.y - 6);
            addActor(scatImage);

            // The snow image is handed to RemoveSnowImageTask after 8 seconds.
            new Schedule(8f, new RemoveSnowImageTask(this, scatImage)).start(this);
            hook.setDisplayMode(1);
        }
    }

    /**
     * Checks the hook's line against the fish on screen and against the screen bounds.
     */
    synchronized void handleHookCollision(FishingHook fHook) {
        FishActor fishActor = null;
        // beginPos is the hook tip, derived from rotation, height and position; both the fish test
        // and the screen-bounds test use it.
        Vector2 beginPos = FishMath.getPosition(fHook.getRotation(), fHook.getHeight(), fHook.getX(), fHook.getY());
        // Fish are tested only while direction is 1; handleHookSink launches only from direction
        // 0.
        if (fHook.getDirection() == 1) {
            Vector2 endPos = new Vector2();
            // The hook's line segment runs from the tip by the hook's width across and half its
            // height up.
            endPos.x = beginPos.x + fHook.getWidth();
            endPos.y = beginPos.y + fHook.getHeight() / 2.0f;
            for (int i = 0; i < fishList.size(); i++) {
                fishActor = (FishActor) fishList.get(i);

                // calculate fish shape
                Vector2 startPos = new Vector2();
                Vector2 end = new Vector2();
                startPos.x = fishActor.getX() + fishActor.getWidth() / 4.0f;
                startPos.y = fishActor.getY() + fishActor.getWidth() / 4.0f;
                end.x = startPos.x + fishActor.getWidth() / 1.5f;
                end.y = startPos.y + fishActor.getHeight() / 2.0f;

                // Fish for which isEscaping is true are skipped.
                if (!fishActor.isEscaping() && FishMath.intersect(beginPos, endPos, startPos, end)) {// hit
                    // tryStageAction decides whether a hit catches; on false the fish turns back
                    // and speaks, and outside bonus the hook retracts empty.
                    boolean canhit = gameData.tryStageAction(fishActor.getBonusGroup(), false);

                    if (!canhit) {
                        // fish runs without being caught
                        fishActor.reverseDirection();

                        if (!inBonus) {
                            activateSkillEffect(beginPos);
                            fHook.startShrinking();
                        }

                        // speech bubble
                        FloatingLabel actor2 = new FloatingLabel(fishActor.getX(), fishActor.getY(), Cache.getTalk(), 20, null);
                        addActor(actor2);

                    } else {
                        // caught
                        int skillMode = applyAttachment(fishActor);

                        //  remove from list, remove object
                        fishList.remove(fishActor);
                        // Steps the index back after removal, so the fish that shifted into slot i
                        // is still tested.
                        i--;
                        gun.removeFish(fishActor);

                        AudioManager.playFishedSound();

                        fishActor.escape();
                        // The fish leaves the stage and is then attached to the hook. The hook
                        // receives the fish first and then grows by its stage scale.
                        fishActor.remove();

                        // hook carries the fish
                        fHook.addItem(fishActor);
                        float scale = gameData.getStageRate(fishActor.getBonusGroup());
                        fHook.setGrowScale(scale);

                        if (!inBonus) {
                            activateSkillEffect(beginPos);
                            fHook.startShrinking();
                            if (skillMode != 0) {
                                // This is set after activateSkillEffect has already reset the
                                // mode, so the granted skill waits for the next call. Example: a
                                // fish carrying 1008 sets mode 2, and the next retract spawns a
                                // fire wall.
                                hook.setDisplayMode(skillMode);
                            }
                            // Outside bonus, a cast catches at most one fish.
                            break;
                        }
                    }
                }
            }
        }

        // out of screen: missed
        if (beginPos.x < 0 || beginPos.x > 1280 || beginPos.y < 0 || beginPos.y > 720) {
            // A tip outside the 1280 by 720 screen counts as a miss, fires any pending skill
            // effect and retracts the hook.
            gameData.getCurrentStage().missShot();
            activateSkillEffect(beginPos);
            fHook.startShrinking();
        }
    }

    void handleHookSink(FishingHook fHook, float x, float y) {
        // A touch while the hook's direction is not 0 is ignored, so a hook already out cannot be
        // relaunched.
        if (fHook.getDirection() == 0) {
            // 设置渔网倍率
            fHook.setScaleFactor(gameData.getCurrentStage().getRateMultiplier());
            // fHook发射
            fHook.startGrowing();
            //音效
            AudioManager.playBulaoSound();
            // Only sway mode 1, set in createActors, aims the hook at the touch point; other modes
            // keep the current rotation.
            if (fHook.getSwayMode() == 1) {
                fHook.setRotation(FishMath.getAngle(fHook.getX(), fHook.getY(), x, y));
            }

            // roleSkeleton播放放下渔网动画
            roleSkeleton.playAnimation("xiaxian");
        }
    }

    /**
     * Runs every frame from act and mirrors the current stage buff onto skillMultiplier and the
     * icon. For example, buff 1005 shows attachment/1005.png and leaves the multiplier at 1, while
     * buff 0 hides the icon.
     */
    private void refreshAttachment() {
        int level = gameData.getCurrentStage().getCurrentBuff();
        if (level == 1002) {
            skillMultiplier = 5;
        } else {
            skillMultiplier = 1;
        }
        if (level != 0) {
            attachmentImage.setVisible(true);
            Texture texture = assets.get("attachment/" + level + ".png", Texture.class);
            TextureRegionDrawable regionDrawable = new TextureRegionDrawable(new TextureRegion(texture));
            attachmentImage.setDrawable(regionDrawable);
        } else {
            attachmentImage.setVisible(false);
        }
    }

    /**
     * Runs every frame, but only while the fire wall is still attached to the stage. A fish is
     * collected when its origin falls inside the wall's box, shifted 20 down.
     */
    private void collectFireFish() {
        if (fireBurst != null && fireBurst.getParent() != null) {
            FishActor fishActor;
            Vector2 beginPos = new Vector2(fireBurst.getX(), fireBurst.getY() - 20);

            Vector2 endPos = new Vector2();
            endPos.x = beginPos.x + fireBurst.getWidth();
            endPos.y = beginPos.y + fireBurst.getHeight();

            for (int i = 0; i < fishList.size(); i++) {
                fishActor = (FishActor) fishList.get(i);
                Vector2 t = new Vector2();
                t.x = fishActor.getX();
                t.y = fishActor.getY();
                if (FishMath.pointInRec(t, beginPos, endPos)) {// hit
                    int skillMode = applyAttachment(fishActor);
                    if (skillMode != 0) {
                        hook.setDisplayMode(skillMode);
                    }
                    //  remove from list, remove object
                    fishList.remove(fishActor);
                    i--;
                    gun.removeFish(fishActor);

                    fishActor.remove();

                    // A result of -1 shows a FishGetDialog for the fish's special type instead of
                    // coins; any other value sends that many coins streaming to (110, 610) with a
                    // coin sound.
                    int itemCount = gameData.collectStageItem(fishActor.getBonusGroup());
                    if (itemCount == -1) {
                        FishGetDialog dialog = new FishGetDialog(fishActor.getSpecialType(), fishActor.getX(), fishActor.getY());
                        addActor(dialog);
                    } else {
                        GoldCoinStream coin = new GoldCoinStream(new Vector2(fishActor.getX(), fishActor.getY()), new Vector2(110, 610), itemCount);
                        addActor(coin);
                        AudioManager.playCoinSound();
                    }
                }
            }
        }
    }

    /**
     * Same sweep as collectFireFish, except the area is a radius-100 circle around the ice ball's
     * position.
     */
    private void collectIceFish() {
        if (iceBallEffect != null && iceBallEffect.getParent() != null) {
            FishActor fishActor;
            Vector2 beginPos = new Vector2(iceBallEffect.getX(), iceBallEffect.getY());

            for (int i = 0; i < fishList.size(); i++) {
                fishActor = (FishActor) fishList.get(i);
                Vector2 t = new Vector2();
                t.x = fishActor.getX();
                t.y = fishActor.getY();
                if (FishMath.inCircle(beginPos, 100, t)) {// hit
                    int skillMode = applyAttachment(fishActor);
                    if (skillMode != 0) {
                        hook.setDisplayMode(skillMode);
                    }
                    //  remove from list, remove object
                    fishList.remove(fishActor);
                    i--;
                    gun.removeFish(fishActor);

                    fishActor.remove();

                    int itemCount = gameData.collectStageItem(fishActor.getBonusGroup());
                    if (itemCount == -1) {
                        FishGetDialog dialog = new FishGetDialog(fishActor.getSpecialType(), fishActor.getX(), fishActor.getY());
                        addActor(dialog);
                    } else {
                        GoldCoinStream coin = new GoldCoinStream(new Vector2(fishActor.getX(), fishActor.getY()), new Vector2(110, 610), itemCount);
                        addActor(coin);
                        AudioManager.playCoinSound();
                    }
                }
            }
        }
    }

    /**
     * Must run after createActors has made bubble1, bubble2, the three nets and boatImage, or null
     * actors would be added. Add order sets draw order, with later actors on top: background,
     * bubbles, langActor, bankeActor, netFish, boat, netRed, qm foreground, then netBlue.
     */
    private void buildBackground() {
        final float TIME = 0.5f;
        Texture mapTexture = assets.get("fish/infiniteStage/bg.jpg", Texture.class);
        Texture boatBg = assets.get("fish/infiniteStage/boat.png", Texture.class);
        Texture foregroundTexture = assets.get("fish/infiniteStage/qm.png", Texture.class);

        backgroundImage = new Image(mapTexture);
        Image boatImage1 = new Image(boatBg);
        Image qmImage = new Image(foregroundTexture);

        Animation he = AnimationLoader.loadAnimation("fish/he/he.pack", TIME);
        new AnimationActor(he, Animation.PlayMode.NORMAL, 0);

        Animation lang = AnimationLoader.loadAnimation("fish/lang/lang.pack", TIME * 0.6f);
        AnimationActor langActor = new AnimationActor(lang, Animation.PlayMode.NORMAL, 0);

        Animation banke = AnimationLoader.loadAnimation("fish/heban/banke.pack", TIME * 2);
        AnimationActor bankeActor = new AnimationActor(banke, Animation.PlayMode.NORMAL, 5);

        boatImage1.setPosition(600, 160);
        qmImage.setPosition(0, 0);
        langActor.setPosition(0, 578);
        // This is the field created in createActors. It is only positioned here; addActors adds
        // it to the stage.
        boatImage.setPosition(510, 545);
        bankeActor.setPosition(750, 200);

        addActor(backgroundImage);
        addActor(bubble1);
        addActor(bubble2);
        addActor(langActor);
        addActor(bankeActor);
        addActor(netFish);
        addActor(boatImage1);
        addActor(netRed);
        addActor(qmImage);
        addActor(netBlue);
    }

    /**
     * The fish icon, coin icon and both labels are positioned relative to the frame at (1050,
     * 580), so moving the frame moves the whole group.
     */
    private void buildScoreLabels() {
        Texture frame = assets.get("fish/mb.png", Texture.class);
        Texture topImage = assets.get("fish/yu.png", Texture.class);
        Texture bottom = assets.get("fishbowl/jb.png", Texture.class);

        Image mb = new Image(frame);
        Image yu = new Image(topImage);
        yu.setScale(0.7f);
        Image jb = new Image(bottom);

        mb.setPosition(1050, 580);
        yu.setPosition(mb.getX() + 30, mb.getY() + 15);
        jb.setPosition(mb.getX() + 30, mb.getY() + 75);

        scoreLabel = new TextLabel("1234567890./-+Xx:", 30, Color.WHITE);
        coinLabel = new TextLabel("1234567890./-+Xx:", 30, Color.WHITE);

        scoreLabel.setPosition(mb.getX() + 80, mb.getY() + 50);
        coinLabel.setPosition(mb.getX() + 80, mb.getY() + 100);

        addActor(mb);
        addActor(yu);
        addActor(jb);

        addActor(scoreLabel);
        addActor(coinLabel);
    }

    /**
     * Called every frame from act; shows stage stat 5 as the coin count and stat 4 as the score.
     */
    void updateScoreLabels() {
        StageSession stage = gameData.getCurrentStage();

        int coins = stage.getStat(5);
        coinLabel.setText(coins + "");
        int score = stage.getStat(4);
        scoreLabel.setText(score + "");
    }

    @Override
    void createActors() {
        // Audio playing before this screen is paused before this screen's track starts.
        AudioManager.pauseAll();

        assets = AssetRegistry.getAssetManager();

        gameData = GameManager.getInstance();
        overlay = new ComboDisplay(0);
        overlay.setVisible(true);
        toolbar = new FishStateActor();
        toolbar.setVisible(false);
        stageBoundary = new SizedActor(1280, 720);
        isPrepare = false;
        // Initial icon only; refreshAttachment replaces its drawable or hides it every frame.
        attachmentImage = new Image(assets.get("attachment/1001.png", Texture.class));
        powerBar = new SkillBarGroup();

        maskImage = new Image(assets.get("mask.png", Texture.class));
        musicTracks = new ArrayList();
        musicTracks.add(AudioManager.musicTracks.get("fish1"));
        musicTracks.add(AudioManager.musicTracks.get("fish2"));
        musicTracks.add(AudioManager.musicTracks.get("fish3"));
        musicTracks.add(AudioManager.musicTracks.get("fish4"));

        // Picks one of the four tracks added above; addListeners gives each of them the same
        // completion listener.
        int randomMusic = RandomUtil.getRandom(0, 3);
        currentMusic = (Music) musicTracks.get(randomMusic);
        currentMusic.play();

        netFish = new FishGroup();
        netRed = new FishGroup();
        netBlue = new FishGroup();

        boatImage = new Image(assets.get("fish/he.png", Texture.class));

        roleSkeleton = new SpineActor(getCamera(), "fish/role/skeleton.atlas", "fish/role/skeleton.json");

        // fish list
        fishList = new ArrayList();

        hud = new GoldPanel(game);
        hud.addListener(new MenuClickListener(this));

        if (gameData.getCurrentStage() instanceof FishingStrategy) {
            bossLevel = ((FishingStrategy) gameData.getCurrentStage()).getEnergy();
        }

        buttonLeft = new ItemSlot(11);
        buttonMid = new ItemSlot(12);
        buttonRight = new ItemSlot(13);

        // fishing line
        cordRegion = new TextureRegion(assets.get("fish/cord.png", Texture.class));
        // The line texture uses a 50-pixel-high region with linear filtering so it scales
        // smoothly.
        cordRegion.setRegionHeight(50);
        cordRegion.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        // hook
        hook = new FishingHook();
        // Sway mode 1 lets handleHookSink aim the hook at each touch point.
        hook.setPhase(1);
        hook.setSwayMode(1);
        hookListener = new BoardListener(this);
        hook.setPosition(610, 590);
        hook.setRotation(180);
        hook.setListener(hookListener);

        // The bubble effects must be fetched before buildBackground, which adds them to the stage.
        bubble1 = (ParticleActor) AssetRegistry.getEffects().get("fish/paopao/bubble1");
        bubble2 = (ParticleActor) AssetRegistry.getEffects().get("fish/paopao/bubble2");

        buildBackground();
        buildScoreLabels();

        // Guns are built last from the current stage; act tolerates a null gun.
        gun = gameData.getCurrentStage().buildGuns();
        toolbar.setVisible(true);
    }

    @Override
    public void act(float delta) {
        // Base actions run first. The rest of the frame refreshes the attachment, HUD and tweens,
        // advances fish unless frozen, replays pending music, updates the power bar, sweeps fire
        // and ice, and redraws the labels.
        super.act(delta);

        refreshAttachment();

        hud.refreshValues();

        actionTimer.update(Gdx.graphics.getDeltaTime());

        if (gun != null && !frozen) {
            gun.update(delta, fishList, netFish, netRed, netBlue);
        }

        if (musicPending) {
            musicPending = false;
            currentMusic.play();
        }

        int nowGold = gameData.getCurrentStage().getPower();
        powerBar.setSkillLevel(nowGold);

        collectFireFish();

        collectIceFish();

        updateScoreLabels();

    }

    @Override
    void placeActors() {
        // Absolute positions in the 1280 by 720 layout.
        hud.setPosition(10, 600);

        stageBoundary.setPosition(0, 0);

        powerBar.setPosition(840, 3);
        buttonRight.setPosition(1170, 3);
        buttonMid.setPosition(1060, 3);
        buttonLeft.setPosition(950, 3);
        roleSkeleton.setPosition(640, 590);
        attachmentImage.setPosition(420, 630);

        toolbar.setPosition(20, 360);
    }

    @Override
    void addActors() {
        // Add order is draw order: actors added before the full-screen stageBoundary draw beneath
        // it.
        addActor(roleSkeleton);
        addActor(boatImage);
        addActor(hook);
        addActor(toolbar);
        addActor(attachmentImage);
        addActor(stageBoundary);
        // Above the touch layer, so that its MenuClickListener hears taps.
        addActor(hud);
        // The buttons, power bar and overlay are likewise added above stageBoundary.
        addActor(buttonRight);
        addActor(buttonMid);
        addActor(buttonLeft);
        addActor(powerBar);
        addActor(overlay);
    }

    @Override
    protected void addListeners() {
        super.addListeners();

        buttonLeft.addListener(new ActionButtonListener(this));
        buttonMid.addListener(new ReelButtonListener(this));
        buttonRight.addListener(new SpinButtonListener(this));

        powerBar.addListener(new BonusButtonListener(this));

        dragListener = new DragDropListener(this);

        // Touches anywhere over the full-screen area go to dragListener.
        stageBoundary.addListener(dragListener);

        // 音乐播放控制
        MusicCompletionListener listener = new MusicCompletionListener(this);
        // A single listener instance is shared by all four tracks.
        for (Music m : (List<Music>) musicTracks) {
            m.setOnCompletionListener(listener);
        }
    }

    @Override
    public void onBackKey() {
        // confirm leaving the fishing screen
        OutDialog message = new OutDialog("要离开捕鱼界面吗?");
        // For a dialog at x 0, getX(Align.center) is half its width, so this centres it on the
        // 1280 by 720 screen; for example, a width of 400 gives x 440.
        message.setPosition(640 - message.getX(Align.center), 360 - message.getY(Align.center));
        message.setCallback(new StopMusicCallback(this));
        addActor(message);
    }

    public void showMiniGameGate() {
        // While hintPanel is set, further calls do nothing.
        if (hintPanel == null) {
            hintPanel = new GateActor();
            hintPanel.setPosition(10, 5);
            addActor(hintPanel);
            // ClearPendingActorTask is scheduled to run 5 seconds after the gate appears.
            Schedule schedule = new Schedule(5f, new ClearPendingActorTask(this));
            schedule.start(this);

            hintPanel.addListener(new RandomGameStarter(this));
        }
    }

}
