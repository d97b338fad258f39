/*
 * Runs a timed fish-matching round. The player taps tiles to cycle their fish until every tile
 * shows the same one. SolveClickListener, attached to the board, checks for a solve and calls
 * onLevelPassed, which raises the level, adds gold and may raise the best level. rebuildBoard lays
 * out a board for whatever level is current. A side column of up to five reward panels, keyed by a
 * percentage worked out from the level, is held in rewards and mirrored in rewardWidgets. The
 * package-private fields are read and written by the exit and dialog listeners.
 */
package com.zendalia.com.fishpuzzle;

import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.charge.StatisticManager;
import com.zendalia.com.effect.FloatingLabel;
import com.zendalia.com.fishing.FlyingTagEffect;
import com.zendalia.com.fishing.LevelEntry;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.g.support.AudioManager;
import com.zendalia.com.ui.BaseGroup;
import com.zendalia.com.ui.CountdownLabel;
import com.zendalia.com.ui.HitRewardPanel;
import com.zendalia.com.ui.TextLabel;
import com.zendalia.com.util.RandomUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class LevelScene extends BaseGroup {

	// 关卡模式
	int mode;
	// 背景
	private Image background;
	// 所有的方块
	private List tiles = new ArrayList();
	// 所有关卡的奖励表
	private Map rewards = new TreeMap();
	/**
	 * After refreshRewards it has the same keys as rewards; RewardRefresher looks up panels here.
	 */
	Map rewardWidgets = new HashMap();
	// 标记图片
	Image mark;
	// 关卡标题
	private Image titleImage;
	// 战胜玩家比例文字
	private TextLabel winLabel;
	// 鱼游戏面板
	FishBoard fishBoard;

	private Image goldIcon;
	private Image diamondIcon;
	// 退出按钮
	Image exitButton;
	// 剩余时间
	CountdownLabel timeLabel;
	// 当前的金币
	TextLabel goldLabel;
	// 当前的钻石数
	private TextLabel diamondLabel;
	// 等级标签
	private TextLabel levelLabel;
	// 当前最高关
	private TextLabel bestLabel;
	/**
	 * Receives onLevelEnd from the exit and dialog-close paths; may be null.
	 */
	LevelListener listener;
	/**
	 * Starts at 30, seeds the countdown label, and act removes the scene once it is 0 or less.
	 */
	private float timeLeft;
	private ClickListener boardListener;
	GameManager gameData;
	/**
	 * Scene-local gold paid out when the round ends; ResultDialogListener also spends it on extra
	 * time.
	 */
	int coins;

	// 当前游戏关卡
	int level;

	public LevelScene(int mode) {
		super();
		this.mode = mode;
		AudioManager.playMusic("drawBg");
		gameData = GameManager.getInstance();
		// 初始化关卡
		level = 1;
		// 初始化游戏时间
		timeLeft = 30;

		background = new Image((Texture) manager.get("game/xiaocj.jpg",
				Texture.class));
		mark = new Image((Texture) manager.get("game/mark.png", Texture.class));
		addActor(background);
		// 标题区域
		titleImage = new Image((Texture) manager.get("game/gb.png",
				Texture.class));
		// getX(Align.center) on an unpositioned image is half its width, so the title's center
		// lands at x = 640.
		titleImage.setPosition(640 - titleImage.getX(Align.center), 600);
		addActor(titleImage);
		// 恭喜玩家
		winLabel = new TextLabel("最好成绩第关, 战胜全国%人"
				+ "1234567890./-+Xx:", 25, Color.YELLOW);
		winLabel.setText("");
		winLabel.setPosition(510, 635);
		updateWinText();
		// Builds the first reward window from the best level's percentage; rewards is still empty
		// here, so ensureRewards always builds it.
		ensureRewards(parseIntPart(formatPercent(gameData.getPlayerData()
				.getBestLevel())));
		goldIcon = new Image((Texture) manager.get("specially/gold/push/jinbi.png",
				Texture.class));
		goldIcon.setPosition(900, 650);
		goldIcon.setScale(0.7F);
		addActor(goldIcon);
		
		diamondIcon = new Image((Texture) manager.get("specially/gold/push/zs.png",
				Texture.class));
		diamondIcon.setPosition(1100, 650);
		diamondIcon.setScale(0.7F);
		addActor(diamondIcon);

		exitButton = new Image((Texture) manager.get(
				"game/tuichuya.png", Texture.class));
		// Flush with the right edge at x = 1280.
		exitButton.setPosition(1280 - exitButton.getWidth(), 0);
		addActor(exitButton);

		timeLabel = new CountdownLabel("剩余时间:", timeLeft, Color.GREEN, 25,
				"#0.##", true);
		timeLabel.setPosition(550, 680);
		timeLabel.setListener(new TimeUpCallback(this));

		goldLabel = new TextLabel("1234567890./-+Xx:", 30, Color.YELLOW);
		goldLabel.setPosition(950, 678);
		goldLabel.setText("0");
		diamondLabel = new TextLabel("1234567890./-+Xx:", 30, Color.YELLOW);
		diamondLabel.setPosition(1150, 678);
		diamondLabel.setText("0");
		addActor(diamondLabel);
		levelLabel = new TextLabel("第关" + "1234567890./-+Xx:", 30, Color.YELLOW);
		levelLabel.setPosition(100, 640);
		levelLabel.setText("第 " + level + " 关");
		addActor(levelLabel);
		bestLabel = new TextLabel("最高:第关" + "1234567890./-+Xx:", 30, Color.YELLOW);
		bestLabel.setPosition(100, 680);
		bestLabel.setText("最高:第1关");
		addActor(bestLabel);

		// 更新关卡信息显示
		updateLevelLabels();

		// Must exist before rebuildBoard, which attaches it to each new board.
		boardListener = new SolveClickListener(this);
		exitButton.addListener(new ExitClickListener(this));

		// 显示图片
		rebuildBoard();
		addActor(timeLabel);
		addActor(goldLabel);
		// Recreates the panels after the board is added, so they are drawn above it.
		refreshRewards();
	}

	// 解析int 类型
	private int parseIntPart(String text) {
		// Keeps the digits before the first dot: "16.6" gives 16, and text without a dot gives 0.
		if (text == null || text.equals("") || text.indexOf(".") == -1) {
			return 0;
		}
		return Integer.valueOf(text.substring(0, text.indexOf(".")))
				.intValue();
	}

	private int area(int[] dimensions) {
		return dimensions[0] * dimensions[1];
	}

	/**
	 * Every tile gets the same fishIds, so equal indexes mean equal fish; total is columns × rows,
	 * e.g. 2 × 2 = 4 tiles at level 1.
	 */
	final void rebuildBoard() {
		tiles.clear();
		int[] dimensions = boardSize(level);
		int total = area(dimensions);
		fishBoard = new FishBoard(dimensions);
		fishBoard.addListener(boardListener);
		// 获取当前关卡所需要的鱼
		int[] fishIds = pickFishIds();
		boolean baseItem = true;
		int currentItem = 0;
		for (int i = 0; i < total; ++i) {
			FishTile fish = new FishTile(fishIds);
			// 添加到集合中，以便统计结果
			tiles.add(fish);
			// 添加到面板中
			fishBoard.addTile(fish);
			// baseItem stays true only while every tile's index equals the first tile's index.
			if (i == 0) {
				currentItem = fish.getIndex();
			} else {
				if (currentItem != fish.getIndex()) {
					baseItem = baseItem && false;
				}
			}
		}
		// 如果是完全匹配的，随机选择一个图片切换到下一个状态
		if (baseItem) {
			// When all starting indexes match, one random tile is advanced, so a board whose tiles
			// have more than one fish does not open already solved.
			int index = RandomUtil.getRandom(0, tiles.size() - 1);
			((FishTile) tiles.get(index)).showNext();
		}
		// 设置位置
		fishBoard.setPosition(640 - fishBoard.getX(Align.center), 360
				- fishBoard.getY(Align.center));
		// Added only after being centered: getX and getY with Align.center on the unpositioned
		// board put its center on (640, 360).
		addActor(fishBoard);
	}

	/**
	 * level - 1 is the number of boards cleared in this round, since level starts at 1.
	 */
	final void reportStats() {
		HashMap stats = new HashMap();
		stats.put("stage", "" + GameManager.getInstance().getPlayerData().getStage());
		stats.put("level",
				"" + GameManager.getInstance().getPlayerData().getLevel());
		stats.put("完成关数", "" + (level - 1));
		StatisticManager.getInstance().recordEventWithParams("draw_game", stats);
	}

	/**
	 * Compares each tile's index with the first tile's and stops at the first mismatch; an empty
	 * tile list counts as solved.
	 */
	final boolean isSolved() {
		int item = 0;
		boolean success = true;
		for (int i = 0; i < tiles.size(); ++i) {
			FishTile fishTile = (FishTile) tiles.get(i);
			if (i == 0) {
				item = fishTile.getIndex();
			} else {
				if (item != fishTile.getIndex()) {
					success = false;
					break;
				}
			}
		}
		return success;
	}

	/**
	 * Gold is added before level++. The percentage reward is checked only when the new level beats
	 * the stored best: with best 5, passing level 5 makes level 6, sets best to 6 and collects for
	 * formatPercent(6).
	 */
	final void onLevelPassed(int nReward) {
		GameManager.getInstance().addGold(nReward);
		level++;
		if (level > gameData.getPlayerData().getBestLevel()) {
			gameData.getPlayerData().setBestLevel(level);
			collectReward(parseIntPart(formatPercent(level)));
		}
		// 更新最新消息
		updateWinText();
		// updateLevelLabels writes "第N关"; the setText that follows replaces it with a spaced
		// version.
		updateLevelLabels();
		// 更新
		levelLabel.setText("第  " + level + " 关");
	}

	private int[] pickFishIds() {
		return RandomUtil.getRandom(new int[] { 1, 2, 3, 4, 5, 6, 7 },
				colorsFor(level));
	}

	/**
	 * The best figure uses best - 1 when best exceeds 1, so it counts boards cleared the same way
	 * the current figure does with level - 1.
	 */
	private void updateWinText() {
		int nScore = gameData.getPlayerData().getBestLevel();
		String strScore = formatPercent(nScore > 1 ? nScore - 1
				: nScore);
		String message = "战胜" + formatPercent(level - 1) + "%玩家"
				+ "(最好成绩" + strScore + "%)";
		winLabel.setText(message);
		// Re-adding the existing child moves it to the end of the children, so it draws above
		// anything added since.
		this.addActor(winLabel);
	}

	/**
	 * Columns start at 2 and grow every 5 levels, capped at 8 from level 30. Rows grow at levels 7
	 * and 12 and stay at the cap of 4. Integer division truncates toward zero, so level 1 gives
	 * rows 2 + (-1)/5 = 2, and level 7 gives a 3 × 3 board.
	 */
	private int[] boardSize(int level) {
		int columns = 2 + level / 5;
		int rows = 2 + (level - 2) / 5;

		if (columns > 8) {
			columns = 8;
		}
		if (rows > 4) {
			rows = 4;
		}

		return new int[] { columns, rows };
	}

	/**
	 * Computes nLevel*100 / (nLevel + 50 + player level) as a float, cut (not rounded) to one
	 * decimal. With nLevel 10 and player level 0, 1000/60 = 16.666… gives "16.6".
	 */
	private String formatPercent(int nLevel) {
		String percent = String.valueOf(nLevel * 100 * 1.0f
				/ (nLevel + 50 + gameData.getPlayerData().getLevel()));
		return percent.substring(0, percent.indexOf(".") + 2);
	}

	private void updateLevelLabels() {
		levelLabel.setText("第" + level + "关");
		bestLabel.setText("最高:" + gameData.getPlayerData().getBestLevel()
				+ "关");
	}

	/**
	 * Gives 3 at levels 4, 7, 10, … and 2 otherwise; for level 7, (7 - 4) % 3 == 0.
	 */
	private int colorsFor(int level) {
		if (level >= 4 && ((level - 4) % 3 == 0)) {
			return 3;
		} else {
			return 2;
		}
	}

	final String costText() {
		return "消耗 " + costGold() + " 金币增加 10 秒";
	}

	/**
	 * At level 3, costFor is 100 + 5·9 = 145, so the price is 145·2 + 500 = 790.
	 */
	final int costGold() {
		return costFor(level) * 2 + 500;
	}

	/**
	 * SolveClickListener also uses this as the gold paid for passing a level.
	 */
	final int costFor(int level) {
		return 100 + 5 * level * level;
	}

	/**
	 * Discards every panel and creates one per reward in ascending key order (TreeMap). Panels
	 * stack down from y = 580 in steps of 63, so five panels sit at 580, 517, 454, 391 and 328.
	 */
	public void refreshRewards() {
		// 移除旧的奖励面板
		for (Iterator iter = rewardWidgets.keySet().iterator(); iter.hasNext();) {
			Integer key = (Integer) iter.next();
			HitRewardPanel panel = (HitRewardPanel) rewardWidgets.get(key);
			panel.remove();
		}
		rewardWidgets.clear();
		int y = 580;
		for (Iterator iter = rewards.keySet().iterator(); iter.hasNext();) {
			Integer key = (Integer) iter.next();
			HitRewardPanel reward = new HitRewardPanel((LevelEntry) rewards
					.get(key));
			reward.setPosition(1080, y);
			rewardWidgets.put(key, reward);
			addActor(reward);
			y -= 63;
		}
	}

	// 收集奖励
	public void collectReward(int percent) {
		// Matches the start mapping in buildRewards: percent 16 gives key 3, and percent 55 gives
		// 55 - 50 + 10 = 15.
		int key = 0;
		if (percent <= 50) {
			key = (percent / 5);
		} else {
			key = percent - 50 + 10;
		}
		// A key outside the current window, or an entry already at status 1, gives no reward.
		if (rewards.containsKey(key)) {
			LevelEntry entry = (LevelEntry) rewards.get(key);
			if (entry.getStatus() == 0) {
				// 领取奖励
				entry.claim();
				// addRewardWidget reads this key's panel position, so it has to run before
				// ensureRewards, which may rebuild and remove the panels.
				entry.setStatus(1);
				// 添加新的
				addRewardWidget(key);
				// 显示奖励领取标记
				showFloatingScore(entry.getReward(), entry.getRewardType());
			}
		}
		// 填满到5个
		ensureRewards(percent);
	}

	// 显示领取奖励分数
	public void showFloatingScore(int base, int rewardType) {
		// The label appears over the gold counter when rewardType is 0, otherwise over the diamond
		// counter.
		int x = rewardType == 0 ? 980 : 1180;
		addActor(new FloatingLabel(x, 630.0F, "+" + base, 40, Color.GREEN));
	}

	// 设置关卡结束事件监听器
	public void setListener(LevelListener l) {
		this.listener = l;
	}

	/**
	 * Runs every frame: the scene removes itself once timeLeft reaches 0. The gold and diamond
	 * labels are rewritten from player data, which overwrites any text set elsewhere, such as the
	 * coins figure from ResultDialogListener.
	 */
	@Override
	public void act(float d) {
		super.act(d);
		// 关卡结束，移除当前界面
		if (timeLeft <= 0) {
			this.remove();
		}
		int gold = GameManager.getInstance().getPlayerData().getGold();
		goldLabel.setText(gold + "");
		int diamond = GameManager.getInstance().getPlayerData().getDiamonds();
		diamondLabel.setText(diamond + "");
	}

	/**
	 * maxKey ends up as the highest score in the window. The window is rebuilt once the percentage
	 * reaches that score or the map is empty; for example, scores 20–40 with percent 40 rebuild
	 * from key 9.
	 */
	public void ensureRewards(int percent) {
		int maxKey = 0;
		for (Iterator iter = rewards.entrySet().iterator(); iter.hasNext();) {
			Map.Entry entry = (Map.Entry) iter.next();
			if (((LevelEntry) entry.getValue()).getScore() >= maxKey)
				maxKey = ((LevelEntry) entry.getValue()).getScore();
		}

		if (maxKey <= percent || rewards.size() == 0) {
			buildRewards(percent);
			refreshRewards();
		}
	}

	/**
	 * Fills at most five entries, starting one key past the percent's key. Keys 1–10 get score
	 * 5·key and reward 200·key; key 10+i gets score 50+i and reward 5+i. Percent 16 gives keys 4–8
	 * with scores 20–40 and rewards 800–1600. Percent 55 gives keys 16–20 with scores 56–60.
	 */
	public void buildRewards(int percent) {
		rewards.clear();
		int startX = 0;
		/**
		 * 初始化开始的位置
		 */
		if (percent <= 50) {
			startX = (percent / 5) + 1;
		} else {
			startX = percent - 50 + 11;
		}
		for (int i = startX; i <= 10; ++i) {
			LevelEntry entry = new LevelEntry();
			entry.setScore(5 * i);
			entry.setReward(200 * i);
			entry.setStatus(0);
			rewards.put(i, entry);
			if (rewards.size() >= 5) {
				return;
			}
		}

		/**
		 * 如果开始位置大于10：表示需要添加从50%开始的数据
		 */
		if (startX > 10 && rewards.size() < 5) {
			// Reached only when startX is above 10: startX 16 becomes i = 6, which is key 16.
			startX = startX - 10;
			for (int i = startX; i <= 50; i++) {
				LevelEntry entry = new LevelEntry();
				entry.setScore(50 + i);
				entry.setReward(5 + i);
				entry.setStatus(0);
				rewards.put(10 + i, entry);
				if (rewards.size() >= 5) {
					return;
				}
			}
		}
	}

	/**
	 * Needs a panel for key in rewardWidgets from the last refreshRewards. FlyingTagEffect gets
	 * the panel's corner offset by (50, 10) and a RewardRefresher for key, and the effect is then
	 * centered on (640, 360).
	 */
	public void addRewardWidget(int key) {
		// 顶点坐标
		HitRewardPanel label = (HitRewardPanel) rewardWidgets.get(key);
		float x = label.getX();
		float y = label.getY();
		// 奖励标记动画
		FlyingTagEffect effect = new FlyingTagEffect(x + 50, y + 10,
				new RewardRefresher(this, key));
		effect.setPosition(640 - effect.getX(Align.center), 360
				- effect.getY(Align.center));
		addActor(effect);
	}

}
