/*
 * Holds the game's global data as static state: template records read from the files under
 * template/ through ReadTxtUtil, short text pools for tips and fish chatter, a stack of mask
 * images, a shared hover listener and a font generator. initData runs every template loader in a
 * fixed order and then sets initSuccess. Most loaders either key each record by template id or
 * group records by set id. The text getters fill their pools the first time they find them empty
 * and pick from them with the shared RandomHelper.
 */
package com.zendalia.com.cache;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zendalia.game.MainGame;
import com.zendalia.com.assets.AssetRegistry;
import com.zendalia.com.motion.RandomHelper;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.game.upgrade.UpgradeTable;
import com.zendalia.com.util.ReadTxtUtil;
import com.zendalia.entity.FishTankTemplate;
import com.zendalia.entity.FishTemplate;
import com.zendalia.entity.ItemTemplate;
import com.zendalia.entity.ShopTemplate;
import com.zendalia.entity.StageConditionTemplate;
import com.zendalia.entity.StageEventConfigTemplate;
import com.zendalia.entity.StageFishConfigTemplate;
import com.zendalia.entity.StageTemplate;
import com.zendalia.entity.TaskTemplate;
import com.zendalia.entity.UpgradeTemplate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

//专门用来缓存游戏中数据的类
public class Cache {

	//钻石数量
	public static int capital = 1000;
	//鱼类模板数据
	public static Map<Integer, FishTemplate> fishTemplates = new HashMap();
	//关卡数据
	public static Map<Integer, StageTemplate> stageTemplates = new HashMap();
	//关卡鱼类配置模板
	public static Map stageFishConfigTemplates = new HashMap();
	//关卡条件设置模板
	public static Map limitConditions = new HashMap();
	/**
	 * Holds the condition records whose type is 1, grouped by set id in file order.
	 * initStageConditions sends every other type to limitConditions under the same set id.
	 */
	public static Map<Integer, List<StageConditionTemplate>> passConditions = new HashMap();
	//关卡事件模板
	public static Map stageEvens = new HashMap();
	//升级数据模板
	public static Map<Integer, UpgradeTemplate> upgradeTempInfos = new HashMap();
	//鱼缸模板数据
	public static Map fishTanks = new HashMap();

	//任务模板数据
	public static Map taskTemplates = new HashMap();
	/*
	 * 道具模板信息
	 * */
	public static Map itemTemplates = new HashMap();
	/*
	 * 商店模板
	 * */
	public static Map shopTemplates = new HashMap();
	public static MainGame mainGame;
	/**
	 * Starts empty and is filled with ten fixed lines the first time getTalk runs.
	 */
	public static List talk = new ArrayList();
	/**
	 * Set only after every loader in initData has run. Volatile makes that write visible to a
	 * thread that polls the flag while loading runs on another thread.
	 */
	public static volatile boolean initSuccess = false;
	//加载提示
	public static List loadingTips = new ArrayList();
	/**
	 * One generator is shared by getAquariumTalk, getLoadingTips and getTalk to pick list indices.
	 */
	static RandomHelper random = new RandomHelper();
	/**
	 * initLoadingTips replaces this whole list with what ReadTxtUtil.getTips returns, so the list
	 * may be null.
	 */
	public static List aquariumTalk = new ArrayList();

	/**
	 * Works as a stack of the mask images handed out by getMack. removeMack takes them back newest
	 * first.
	 */
	private static List mackList = new ArrayList();

	/*
	 * 获取可用的对话内容
	 * */
	public static String getAquariumTalk() {
		// Guards both a null list from getTips and an empty one, and returns an empty string
		// rather than indexing into nothing.
		if (null == aquariumTalk || aquariumTalk.size() == 0) {
			return "";
		} else {
			return (String) aquariumTalk.get(random.nextIntBetween(0, aquariumTalk.size()));
		}
	}

	public static boolean hasLuck = false;

	/*
	 * 获取一个可以使用的鱼类名称
	 * */
	public static String getFishName(int fishType) {
		// Maps a FishType id to its display name. For example, 25 returns "鹦鹉鱼". Ids without a
		// case, such as 宝箱 (1001) or 炸弹 (2003), return null.
		switch (fishType) {
			case FishType.鹦鹉鱼:
				return "鹦鹉鱼";
				
			case FishType.赛车手:
				return "赛车手";
				
			case FishType.龙:
				return "龙";
				
			case FishType.鳗鱼:
				return "鳗鱼";

			case FishType.鬼头:
				return "鬼头";
				
			case FishType.食人鱼:
				return "食人鱼";
				
			case FishType.青蛙:
				return "青蛙";
				
			case FishType.热带:
				return "热带鱼";
				
			case FishType.海牛:
				return "海牛";
				
			case FishType.龙龟:
				return "龙龟";

			case FishType.灯笼:
				return "灯笼鱼";

			case FishType.蓝鱼:
				return "蓝鱼";

			case FishType.蝠喷:
				return "蝠喷";

			case FishType.锯齿鳐:
				return "锯齿鳐";

			case FishType.虎鱼:
				return "虎鱼";

			case FishType.鳄鱼:
				return "鳄鱼";

			case FishType.飞鱼:
				return "飞鱼";

			case FishType.蝴蝶鱼:
				return "蝴蝶鱼";

			case FishType.小丑鱼:
				return "小丑鱼";

			case FishType.河豚:
				return "河豚";

			case FishType.章鱼:
				return "章鱼";

			case FishType.掠夺者:
				return "掠夺者";

			case FishType.雪精灵:
				return "雪精灵";

			case FishType.猫鱼:
				return "猫鱼";

			case FishType.海豚:
				return "海豚";

			case FishType.龙须:
				return "龙须";

			case FishType.环纹:
				return "环纹鱼";

			case FishType.鲨鱼:
				return "鲨鱼";

			case FishType.乌龟:
				return "乌龟";

			case FishType.兔鱼:
				return "兔鱼";

			case FishType.羊鱼:
				return "羊鱼";

			default:
				return null;
		}
	}
	
	//获取鱼类模板的尺寸
	public static Vector2 getFishSize(int fishType){
		// Returns a new Vector2 on every call, so callers can change it without affecting other
		// callers. Only fish ids have a case. Non-fish ids such as 1001 return null, so callers
		// must check before use.
		switch (fishType) {
		case FishType.羊鱼:
			return  new Vector2(264, 204);
			
		case FishType.赛车手:
			return  new Vector2(120, 118);
			
		case FishType.龙:
			return  new Vector2(539, 180);
			
		case FishType.兔鱼:
			return  new Vector2(105, 86);

		case FishType.鬼头:
			return  new Vector2(386, 204);
			
		case FishType.食人鱼:
			return  new Vector2(100, 72);
			
		case FishType.青蛙:
			return  new Vector2(119, 97);
			
		case FishType.热带:
			return  new Vector2(80, 60);
			
		case FishType.海牛:
			return  new Vector2(121, 102);
			
		case FishType.龙龟:
			return  new Vector2(450, 289);

		case FishType.灯笼:
			return  new Vector2(130, 101);

		case FishType.蓝鱼:
			return  new Vector2(42, 34.800003f);

		case FishType.蝠喷:
			return  new Vector2(147, 90);

		case FishType.锯齿鳐:
			return  new Vector2(130, 108);

		case FishType.虎鱼:
			return  new Vector2(109, 78);

		case FishType.鳄鱼:
			return  new Vector2(378, 164);

		case FishType.飞鱼:
			return  new Vector2(67, 61);

		case FishType.蝴蝶鱼:
			return  new Vector2(100, 106);

		case FishType.小丑鱼:
			// For example, id 9 resolves here to 45 by 30.000002.
			return  new Vector2(45, 30.000002f);

		case FishType.鹦鹉鱼:
			return  new Vector2(174, 90);

		case FishType.章鱼:
			return  new Vector2(88, 130);

		case FishType.海豚:
			return  new Vector2(240, 100);

		case FishType.雪精灵:
			return  new Vector2(114, 109);

		case FishType.龙须:
			return  new Vector2(216, 132);

		case FishType.猫鱼:
			return  new Vector2(100, 100);

		case FishType.掠夺者:
			return  new Vector2(247, 223);

		case FishType.环纹:
			return  new Vector2(70.200005f, 41.4f);

		case FishType.鲨鱼:
			return  new Vector2(300, 138);

		case FishType.乌龟:
			return  new Vector2(140, 80);

		case FishType.鳗鱼:
			return  new Vector2(140, 80);

		case FishType.河豚:
			return  new Vector2(70, 54);

		default:
			return null;
		}
	}

	//获取一个可用的加载贴士
	public static String getLoadingTips() {
		// Fills the pool lazily if initData has not run yet. initLoadingTips appends the eight
		// tips each time it is called, so it must not be used to refill a non-empty list.
		if (loadingTips.size() == 0) {
			initLoadingTips();
		}
		return (String) loadingTips.get(random.nextIntBetween(0, loadingTips.size()));
	}

	public static Image getMack() {
		// AssetManager.get throws if mask.png has not finished loading, so the asset must be
		// loaded before this is called.
		Image image = new Image(AssetRegistry.getAssetManager().get("mask.png", Texture.class));
		// Records the image so that a later removeMack can detach it from its stage.
		mackList.add(image);
		return image;
	}

	//获取一个可用的对话信息
	public static String getTalk() {
		if (talk.size() == 0) {
			talk.add("小样，抓不到我");
			talk.add("我跑，啦啦啦");
			talk.add("技术不过关呀");
			talk.add("看我多机灵");
			talk.add("我闪，减肥真是好处多");
			talk.add("快跑啊，坏蛋来了");
			talk.add("谢谢邀请，不过我得先回家");
			talk.add("不陪你玩了，我妈妈叫我回家吃饭");
			talk.add("我跟你什么仇什么怨");
			talk.add("东风吹！战鼓擂！咱们看看谁怕谁！");
		}
		// A roll below 20 returns "MISS" instead of a line. Any higher roll picks a random entry
		// from talk.
		int value = random.nextIntBetween(1, 100);
		if (value >= 20) {
			int index = random.nextIntBetween(0, talk.size());
			return (String) talk.get(index);
		}
		return "MISS";
	}

	/**
	 * Runs the loaders in a fixed order and returns true without consulting what they return. A
	 * file with no records therefore only leaves its map empty.
	 */
	public static boolean initData() {
		initFishTemplate();
		initStageTemplate();
		initFishConfig();
		initStageConditions();
		initStageEvent();
		initUpgradeTemplate();
		initFishTank();
		initTaskTemplate();
		initItemTemplate();
		initShopTemplate();
		// Appends the fixed tips and reloads aquariumTalk from tips.data.
		initLoadingTips();
		initSuccess = true;
		return true;
	}

	//初始化关卡鱼类配置模板
	public static boolean initFishConfig() {
		// Builds a two-level map from set id to template id to record. For example, records (set
		// 3, template 10) and (set 3, template 11) produce {3: {10: ..., 11: ...}}. A later record
		// with the same pair replaces the earlier one.
		List list = ReadTxtUtil.readTxtFile(Gdx.files.internal("template/StageFishConfigTemplate.data"));
		// A null or empty read returns false and leaves the map unchanged.
		if (list != null && list.size() != 0) {
			Iterator iterator = list.iterator();
			while (iterator.hasNext()) {
				StageFishConfigTemplate s = (StageFishConfigTemplate) iterator.next();
				Map map = (Map) stageFishConfigTemplates.get(s.getSetId());
				if (map == null)
					map = new HashMap();
				map.put(s.getTemplateId(), s);
				// Putting the inner map back is required only when it was just created. For an
				// existing map it stores the same object again.
				stageFishConfigTemplates.put(s.getSetId(), map);
			}
			return true;
		}
		return false;
	}

	//初始化鱼缸模板数据
	public static boolean initFishTank() {
		List list = ReadTxtUtil.readTxtFile(Gdx.files.internal("template/FishTankTemplate.data"));
		if (list != null && list.size() != 0) {
			Iterator iterator = list.iterator();
			while (iterator.hasNext()) {
				FishTankTemplate t = (FishTankTemplate) iterator.next();
				// Records are keyed by template id, so a duplicate id keeps the last record read.
				// The other single-key loaders below work the same way.
				fishTanks.put(t.getTemplateId(), t);
			}
			return true;
		}
		return false;
	}

	//初始化鱼类模板信息
	public static boolean initFishTemplate() {
		List list = ReadTxtUtil.readTxtFile(Gdx.files.internal("template/FishTemplate.data"));
		if (list != null && list.size() != 0) {
			Iterator iterator = list.iterator();
			while (iterator.hasNext()) {
				FishTemplate f = (FishTemplate) iterator.next();
				fishTemplates.put(f.getTemplateId(), f);
			}
			return true;
		}
		return false;
	}

	public static boolean initItemTemplate() {
		List list = ReadTxtUtil.readTxtFile(Gdx.files.internal("template/ItemTemplate.data"));
		if (list != null && list.size() != 0) {
			Iterator iterator = list.iterator();
			while (iterator.hasNext()) {
				ItemTemplate i = (ItemTemplate) iterator.next();
				itemTemplates.put(i.getTemplateId(), i);
			}
			return true;
		}
		return false;
	}

	public static void initLoadingTips() {
		loadingTips.add("饲养鱼苗会带来丰富的收益");
		loadingTips.add("合理使用道具可以给你帮助");
		loadingTips.add("准确会影响到捕鱼的命中率");
		loadingTips.add("经常查看图鉴可以让你更了解鱼类");
		loadingTips.add("旋转轮盘会给你带来好运");
		loadingTips.add("取得成就是获取钻石的重要途径");
		loadingTips.add("强化装备可以大幅度提升你的属性");
		loadingTips.add("点击个人信息可以查看装备与道具");

		// Replaces the chatter list instead of adding to it.
		aquariumTalk = ReadTxtUtil.getTips(Gdx.files.internal("template/tips.data"));
	}

	public static boolean initShopTemplate() {
		List list = ReadTxtUtil.readTxtFile(Gdx.files.internal("template/ShopTemplate.data"));
		if (list != null && list.size() != 0) {
			Iterator iterator = list.iterator();
			while (iterator.hasNext()) {
				ShopTemplate shopTemplate = (ShopTemplate) iterator.next();
				shopTemplates.put(shopTemplate.getTemplateId(), shopTemplate);
			}
			return true;
		}
		return false;
	}

	//初始化关卡条件设置模板
	public static boolean initStageConditions() {
		List list = ReadTxtUtil.readTxtFile(Gdx.files.internal("template/StageConditionTemplate.data"));
		if (list != null && list.size() != 0) {
			Iterator iterator = list.iterator();
			while (iterator.hasNext()) {
				StageConditionTemplate s = (StageConditionTemplate) iterator.next();
				List conditions = null;
				// Type 1 selects the pass list and any other type selects the limit list. The same
				// test runs again below to choose which map to write back to.
				if (s.getType() == 1)
					conditions = passConditions.get(s.getSetId());
				else
					conditions = (List) limitConditions.get(s.getSetId());
				// The first record of a set id creates its list. Later records append to it, which
				// keeps the file order within each set.
				if (conditions == null)
					conditions = new ArrayList();
				conditions.add(s);

				if (s.getType() == 1) {
					passConditions.put(s.getSetId(), conditions);
				} else {
					limitConditions.put(s.getSetId(), conditions);
				}
			}
			return true;
		}
		return false;
	}

	//初始化关卡事件数据
	public static boolean initStageEvent() {
		List list = ReadTxtUtil.readTxtFile(Gdx.files.internal("template/StageEventConfigTemplate.data"));
		if (list != null && list.size() != 0) {
			Iterator iterator = list.iterator();
			while (iterator.hasNext()) {
				StageEventConfigTemplate s = (StageEventConfigTemplate) iterator.next();
				List events = (List) stageEvens.get(s.getSetId());
				if (events == null)
					events = new ArrayList();
				events.add(s);
				// Groups event records into one list per set id in file order. Re-putting an
				// existing list stores the same object again.
				stageEvens.put(s.getSetId(), events);
			}
			return true;
		}
		return false;
	}

	//初始化关卡模板信息
	public static boolean initStageTemplate() {
		List list = ReadTxtUtil.readTxtFile(Gdx.files.internal("template/StageTemplate.data"));
		if (list != null && list.size() != 0) {
			Iterator iterator = list.iterator();
			while (iterator.hasNext()) {
				StageTemplate s = (StageTemplate) iterator.next();
				stageTemplates.put(s.getTemplateId(), s);
			}
			return true;
		}
		return false;
	}

	public static boolean initTaskTemplate() {
		List list = ReadTxtUtil.readTxtFile(Gdx.files.internal("template/TaskTemplate.data"));
		if (list != null && list.size() != 0) {
			Iterator iterator = list.iterator();
			while (iterator.hasNext()) {
				TaskTemplate t = (TaskTemplate) iterator.next();
				taskTemplates.put(t.getTemplateId(), t);
			}
			return true;
		}
		return false;
	}

	//初始化升级模板信息
	public static boolean initUpgradeTemplate() {
		List list = ReadTxtUtil.readTxtFile(Gdx.files.internal("template/UpgradeTemplate.data"));
		if (list != null && list.size() != 0) {
			Iterator iterator = list.iterator();
			while (iterator.hasNext()) {
				UpgradeTemplate u = (UpgradeTemplate) iterator.next();
				// Keyed by level rather than template id, so two records with the same level keep
				// only the last one.
				upgradeTempInfos.put(u.getLevel(), u);
			}
			// Runs only after the map has been filled and only when the file yielded records.
			UpgradeTable.updateMaxLevel();
			return true;
		}
		return false;
	}


	public static void removeMack() {
		// Does nothing when no mask is outstanding. Otherwise it pops the newest image and
		// detaches it from its parent through Actor.remove.
		if (mackList.size() > 0) {
			int index = mackList.size() - 1;
			Image image = (Image) mackList.get(index);
			mackList.remove(image);
			image.remove();
		}
	}

	//鱼缸第一次获得某种鱼的时候会弹出提示
	public static boolean showFishblowGuide() {
		// Returns true only when the tank holds no fish and at least one fry is waiting. Any fish
		// already in the tank returns false before the fries are checked.
		GameManager gameManager = GameManager.getInstance();
		// The guide is shown only when the tank is still empty and at least one fry is
		// waiting.
		if (gameManager.getFishCollection().getTankFish().size() > 0) {
			return false;
		} else {
			if (gameManager.getFishCollection().getFries().size() > 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * One listener instance can be shared by many buttons. Its saved start position belongs to
	 * whichever actor was entered last.
	 */
	public static InputListener buttonListener = new InputListener() {

		float startX, startY;
		@Override
		public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {
			Actor actor = event.getListenerActor();
			startX = actor.getX();
			startY = actor.getY();
			float w = actor.getWidth();
			float h = actor.getHeight();
			// Scaling grows the actor away from its origin, so the position shifts back by 10% of
			// its size to keep the centre fixed. For example, an actor at x 50 with width 100 has
			// its centre at 100. At scale 1.2 it is 120 wide and moves to x 40, so its centre
			// stays at 100.
			actor.setScale(1.2f);
			actor.setPosition(startX - w*0.1f, startY - h*0.1f);
			super.enter(event, x, y, pointer, fromActor);
		}

		@Override
		public void exit(InputEvent event, float x, float y, int pointer, Actor toActor) {
			Actor actor = event.getListenerActor();
			actor.setScale(1f);
			// Restores the scale and the position saved by enter. This relies on exit following
			// enter on the same actor.
			actor.setPosition(startX, startY);
			super.exit(event, x, y, pointer, toActor);
		}
	};

	public static TextureAtlas atlas = null;
	/**
	 * Created during class initialisation, so Gdx.files must be ready before any member of Cache
	 * is first used.
	 */
	public static FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("font/te.ttf"));

	/**
	 * Holds int ids for fish and other objects. The constants are compile-time values, which the
	 * switch statements need for their case labels. Ids from 1001 upward (宝箱, 化石, 头骨, 树桩, 瓶子, 炸弹)
	 * have no case in getFishName or getFishSize, so both return null for them.
	 */
	public class FishType {

		public static final int 鹦鹉鱼 = 25;
		public static final int 赛车手 = 29;
		public static final int 龙 = 19;
		public static final int 鳗鱼 = 7;
		public static final int 鬼头 = 16;
		public static final int 食人鱼 = 11;
		public static final int 青蛙 = 22;
		public static final int 热带 = 2;
		public static final int 海牛 = 27;
		public static final int 龙龟 = 28;
		public static final int 灯笼 = 3;
		public static final int 蓝鱼 = 1;
		public static final int 蝠喷 = 8;
		public static final int 锯齿鳐 = 13;
		public static final int 虎鱼 = 18;
		public static final int 鳄鱼 = 14;
		public static final int 飞鱼 = 15;
		public static final int 蝴蝶鱼 = 10;
		public static final int 小丑鱼 = 9;
		public static final int 河豚 = 12;
		public static final int 章鱼 = 26;
		public static final int 掠夺者 = 31;
		public static final int 雪精灵 = 30;
		public static final int 宝箱 = 1001;
		public static final int 化石 = 1002;
		public static final int 鲨鱼 = 5;
		public static final int 乌龟 = 6;
		public static final int 兔鱼 = 23;
		public static final int 羊鱼 = 24;
		public static final int 海豚 = 17;
		public static final int 龙须 = 20;
		public static final int 猫鱼 = 21;
		public static final int 环纹 = 4;
		public static final int 头骨 = 1003;
		public static final int 树桩 = 2001;
		public static final int 瓶子 = 2002;
		public static final int 炸弹 = 2003;
	}
}
