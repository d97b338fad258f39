/*
 * Lists the game's textures, atlases, music, sounds and particle effects and feeds them to one
 * shared asset manager. registerAssets fills a static path-to-type map and builds the particle
 * actors into a name-keyed map. loadAll then queues every registered path on the manager, which
 * getAssetManager creates on its first call. The manager is a BlockingAssetManager, so a get on an
 * asset that has not finished loading loads it on the spot. clearAll unloads what the manager
 * holds but leaves both maps filled, so a later loadAll can queue the same paths again.
 */
package com.zendalia.com.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.zendalia.com.effect.ParticleActor;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Holds only static state, so all callers share one manager and one pair of maps for the whole
 * process.
 */
public class AssetRegistry {
    /**
     * Created lazily by getAssetManager; loadAll and clearAll read the field directly, and
     * clearAll does nothing while it is still null.
     */
    private static BlockingAssetManager assetManager;
    /**
     * Raw map from internal asset path to the libGDX class used to load it; each path appears
     * once, so a repeated put keeps only the last type given.
     */
    private static Map assetTypes;
    // 粒子效果名称--粒子效果对象
    private static Map effects;

    static {
        // Both maps exist from class load, so registerAssets can run before the manager is
        // created.
        assetTypes = new HashMap();
        effects = new HashMap();
    }

    /**
     * Returns the live map itself, not a copy, so actors put by registerAssets are visible to
     * callers and any change a caller makes is shared with every other user.
     */
    public static Map getEffects() {
        return effects;
    }

    /**
     * The declared return type is the plain AssetManager, but the instance is a
     * BlockingAssetManager, so get calls through this reference wait until the asset is loaded.
     */
    public static AssetManager getAssetManager() {
        if (assetManager == null)
            assetManager = new BlockingAssetManager();
        return assetManager;
    }

    /**
     * Only queues loads; assets arrive as the manager's update or finishLoading is driven. Expects
     * registerAssets to have filled the map, or nothing is queued, and getAssetManager to have
     * created the manager.
     */
    public static void loadAll() {
        String text;
        // The body only reads the next key into text; the update clause then queues that path with
        // its class, so each key is queued once per call, in the map's unspecified hash order. The
        // casts are needed because the maps are raw.
        for (Iterator iter = assetTypes.keySet().iterator(); iter.hasNext(); assetManager
                .load(text, (Class) assetTypes.get(text)))
            text = (String) iter.next();

    }

    /**
     * The null check makes this a no-op when no manager has been created yet.
     */
    public static void clearAll() {
        if (assetManager != null) {
            // AssetManager.clear unloads and disposes every loaded asset and empties the queue;
            // the registered paths and the particle actors in effects are not touched.
            assetManager.clear();
        }

    }

    /**
     * Must run after libGDX has started, because the particle actors are built here from Gdx.files
     * handles. Calling it again re-puts the same asset paths with the same types but replaces
     * every effect with a freshly built actor.
     */
    public static void registerAssets() {

        // 图片资源

        assetTypes.put("mask.png", Texture.class);

        assetTypes.put("wordmap/lbt.png", Texture.class);// 滚动图片

        assetTypes.put("wordmap/dbt.png", Texture.class);
        assetTypes.put("wordmap/sbt.png", Texture.class);
        assetTypes.put("wordmap/star1.png", Texture.class);
        assetTypes.put("wordmap/star2.png", Texture.class);
        assetTypes.put("wordmap/star3.png", Texture.class);
        //数字
        assetTypes.put("wordmap/number/0.png", Texture.class);
        assetTypes.put("wordmap/number/1.png", Texture.class);
        assetTypes.put("wordmap/number/2.png", Texture.class);
        assetTypes.put("wordmap/number/3.png", Texture.class);
        assetTypes.put("wordmap/number/4.png", Texture.class);
        assetTypes.put("wordmap/number/5.png", Texture.class);
        assetTypes.put("wordmap/number/6.png", Texture.class);
        assetTypes.put("wordmap/number/7.png", Texture.class);
        assetTypes.put("wordmap/number/8.png", Texture.class);
        assetTypes.put("wordmap/number/9.png", Texture.class);

        //每日任务
        assetTypes.put("wordmap/daily/daily.pack", TextureAtlas.class);
        //泡泡
        assetTypes.put("wordmap/paopao/upaopao.pack", TextureAtlas.class);


        assetTypes.put("wordmap/paopao/diban.png", Texture.class);

        //背景
        assetTypes.put("wordmap/bg1.png", Texture.class);
        assetTypes.put("wordmap/bg2.png", Texture.class);
        assetTypes.put("wordmap/bg3.png", Texture.class);
        assetTypes.put("wordmap/bg4.png", Texture.class);
        //title
        assetTypes.put("wordmap/title.png", Texture.class);
        assetTypes.put("wordmap/title1.png", Texture.class);
        assetTypes.put("wordmap/titlecontext.png", Texture.class);
        assetTypes.put("wordmap/titlecontext1.png", Texture.class);

        //海鸥

        assetTypes.put("wordmap/haiou/haiou1.png", Texture.class);
        assetTypes.put("wordmap/haiou/haiou2.png", Texture.class);
        // 鱼的动画
        assetTypes.put("wordmap/fish/yu1.png", Texture.class);
        assetTypes.put("wordmap/fish/yu2.png", Texture.class);
        assetTypes.put("wordmap/fish/yu3.png", Texture.class);
        assetTypes.put("wordmap/fish/yu4.png", Texture.class);
        assetTypes.put("wordmap/fc2.png", Texture.class);


        //按钮
        assetTypes.put("wordmap/button/jll.png", Texture.class);
        assetTypes.put("wordmap/button/dqrw.png", Texture.class);
        assetTypes.put("wordmap/button/button_bg.png", Texture.class);
        assetTypes.put("wordmap/button/chongzhi1.png", Texture.class);
        assetTypes.put("wordmap/button/hd1.png", Texture.class);
        assetTypes.put("wordmap/button/tujian1.png", Texture.class);
        assetTypes.put("wordmap/button/yugang1.png", Texture.class);
        assetTypes.put("wordmap/button/yulou1.png", Texture.class);
        assetTypes.put("wordmap/button/cj1.png", Texture.class);
        assetTypes.put("wordmap/button/infinite.png", Texture.class);

        assetTypes.put("wordmap/light.png", Texture.class);

        assetTypes.put("wordmap/yuu0.png", Texture.class);
        assetTypes.put("wordmap/yuu1.png", Texture.class);
        assetTypes.put("wordmap/sea.jpg", Texture.class);
        assetTypes.put("wordmap/sea1.jpg", Texture.class);
        assetTypes.put("wordmap/dialog.png", Texture.class);


        assetTypes.put("wordmap/point1.png", Texture.class);
        assetTypes.put("wordmap/point2.png", Texture.class);

        //转盘
        assetTypes.put("fish/zhuanpan/point.png", Texture.class);
        assetTypes.put("fish/zhuanpan/zhuanp.png", Texture.class);
        assetTypes.put("fish/zhuanpan/zp1.png", Texture.class);
        assetTypes.put("fish/zhuanpan/ffg.png", Texture.class);
        assetTypes.put("fish/zhuanpan/button.png", Texture.class);
        assetTypes.put("fish/zhuanpan/title.png", Texture.class);
        assetTypes.put("fish/zhuanpan/again.png", Texture.class);
        assetTypes.put("fish/zhuanpan/start.png", Texture.class);
        assetTypes.put("fish/zhuanpan/wen.png", Texture.class);
        assetTypes.put("fish/zhuanpan/detail.png", Texture.class);

        //渔女
        assetTypes.put("fish/zhuanpan/fishGirl/normal.pack", TextureAtlas.class);

        // Like every path here, these resolve against the internal assets folder and must match
        // the file names exactly, since the manager keys loaded assets by path.
        assetTypes.put("attachment/1001.png", Texture.class);
        assetTypes.put("attachment/1002.png", Texture.class);
        assetTypes.put("attachment/1003.png", Texture.class);
        assetTypes.put("attachment/1004.png", Texture.class);
        assetTypes.put("attachment/1005.png", Texture.class);
        assetTypes.put("attachment/1006.png", Texture.class);

        // 音乐资源
        assetTypes.put("music/stage_bg.mp3", Music.class);
        assetTypes.put("music/stage_bg1.mp3", Music.class);
        assetTypes.put("music/buyu_1.mp3", Music.class);
        assetTypes.put("music/buyu_2.mp3", Music.class);
        assetTypes.put("music/buyu_3.mp3", Music.class);
        assetTypes.put("music/buyu_4.mp3", Music.class);
        assetTypes.put("music/bulao.ogg", Sound.class);
        assetTypes.put("music/fished.ogg", Sound.class);
        assetTypes.put("music/coin.mp3", Sound.class);
        assetTypes.put("music/win.mp3", Sound.class);
        assetTypes.put("music/bomb.mp3", Sound.class);
        assetTypes.put("music/fishbowl.mp3", Music.class);

        assetTypes.put("music/happly.mp3", Sound.class);
        assetTypes.put("music/sad.mp3", Sound.class);
        assetTypes.put("music/skill.mp3", Sound.class);

        // 鱼的动画
        assetTypes.put("fish/fishs/lan/normal.pack", TextureAtlas.class);//蓝鳍
        assetTypes.put("fish/fishs/redai/normal.pack", TextureAtlas.class);//热带鱼
        assetTypes.put("fish/fishs/denglong/normal.pack", TextureAtlas.class);//灯笼鱼
        assetTypes.put("fish/fishs/huanwen/normal.pack", TextureAtlas.class);//斑纹鱼



        // 金币
        assetTypes.put("gold/single/jbsingle.pack", TextureAtlas.class);
        // 星星
        assetTypes.put("star/star.pack", TextureAtlas.class);
        // 荷花龙鱼
        assetTypes.put("fish/he/he.pack", TextureAtlas.class);
        // 浪来了
        assetTypes.put("fish/lang/lang.pack", TextureAtlas.class);
        // 水草龙鱼边框
        assetTypes.put("fish/shuicao/shuicao.pack", TextureAtlas.class);
        // 版刻龙鱼
        assetTypes.put("fish/heban/banke.pack", TextureAtlas.class);
        // 闪光弯刀
        assetTypes.put("specially/flash/flash.pack", TextureAtlas.class);
        // 金花
        assetTypes.put("specially/gold/push/tbl.png", Texture.class);

        // These actors are built here rather than queued on the manager. Each takes its effect
        // file and the directory holding that effect's images; the two leading numbers are passed
        // to the ParticleActor constructor unchanged.
        ParticleActor bubble1 = new ParticleActor(310f, 110f, Gdx.files
                .internal("fish/paopao/bubble.p"), Gdx.files
                .internal("fish/paopao"));
        ParticleActor bigBubble = new ParticleActor(680f, 90f, Gdx.files
                .internal("fish/paopao/big_bubble.p"), Gdx.files
                .internal("fish/paopao"));
        ParticleActor fistEffect = new ParticleActor(0f, 0f, Gdx.files
                .internal("fish/skillBar/fist_effect.p"), Gdx.files
                .internal("fish/skillBar"));
        ParticleActor pushEffect = new ParticleActor(620f, 350f, Gdx.files
                .internal("specially/gold/push/push.p"), Gdx.files
                .internal("specially/gold/push"));
        ParticleActor bowlBubble1 = new ParticleActor(300f, 90f, Gdx.files
                .internal("fishbowl/bowl_bubble.p"), Gdx.files
                .internal("fishbowl"));
        ParticleActor bowlBubble2 = new ParticleActor(810f, 75f, Gdx.files
                .internal("fishbowl/bowl_bubble2.p"), Gdx.files
                .internal("fishbowl"));
        ParticleActor bowlBubble3 = new ParticleActor(1110f, 75f, Gdx.files
                .internal("fishbowl/bowl_bubble3.p"), Gdx.files
                .internal("fishbowl"));
        ParticleActor quanEffect = new ParticleActor(0f, 0f, Gdx.files
                .internal("specially/quan/quantou.p"), Gdx.files
                .internal("specially/quan"));
        ParticleActor bombEffect = new ParticleActor(0f, 0f, Gdx.files
                .internal("specially/bomb/bomb.p"), Gdx.files
                .internal("specially/bomb"));
        ParticleActor bubbleBroken = new ParticleActor(310f, 110f, Gdx.files
                .internal("game/bubble_broken.p"), Gdx.files.internal("game"));
        // 火墙
        ParticleActor fireWall = new ParticleActor(310f, 110f, Gdx.files
                .internal("fish/fire_wall.p"), Gdx.files.internal("fish"));
        // 冰球
        ParticleActor iceBall = new ParticleActor(310f, 110f, Gdx.files
                .internal("fish/ice_ball.p"), Gdx.files.internal("fish"));
        // 星球
        ParticleActor starCircle = new ParticleActor(310f, 110f, Gdx.files
                .internal("specially/fish/star_circle.p"), Gdx.files
                .internal("specially/fish"));
        // 枪火
        ParticleActor gunFire = new ParticleActor(0f, 0f, Gdx.files
                .internal("fish/gun_fire.p"), Gdx.files.internal("fish"));
        // 冰冻
        ParticleActor gunIce = new ParticleActor(0f, 0f, Gdx.files
                .internal("fish/gun_ice.p"), Gdx.files.internal("fish"));
        // 金币
        ParticleActor goldFall = new ParticleActor(0f, 0f, Gdx.files
                .internal("fish/gold_fall.p"), Gdx.files.internal("fish"));

        // The effect keys are lookup names, not file paths: for example "fish/goldspring" maps to
        // the actor built from specially/gold/push/push.p, and "fish/paopao/bubble2" to
        // big_bubble.p. Callers of getEffects must use these exact strings.
        effects.put("fish/paopao/bubble1", bubble1);
        effects.put("fish/paopao/bubble2", bigBubble);
        effects.put("fish/skillBar/fist", fistEffect);
        effects.put("fish/goldspring", pushEffect);
        effects.put("fishbowl/bowl_bubble1", bowlBubble1);
        effects.put("fishbowl/bowl_bubble2", bowlBubble2);
        effects.put("fishbowl/bowl_bubble3", bowlBubble3);
        effects.put("specially/quan", quanEffect);
        effects.put("specially/bomb", bombEffect);
        effects.put("game/bubble_broken", bubbleBroken);
        effects.put("fish/fire_wall", fireWall);
        effects.put("fish/ice_ball", iceBall);
        effects.put("specially/star_circle", starCircle);
        effects.put("fish/gun_fire", gunFire);
        effects.put("fish/gun_ice", gunIce);
        effects.put("fish/gold_fall", goldFall);

    }
}
