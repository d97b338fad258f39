/*
 * Runs a loop of memory rounds. startRound builds a target order of fish ids and a shuffled grid
 * of cards, shows them highlighted under the overlay with a memorize countdown, and
 * CardClickListener then checks each pick against the order. Finishing an order pays gold, raises
 * the level and restarts the round; a wrong pick leads to a revive prompt. The level also yields a
 * percent score that claims milestone entries held in levels and drawn as panels in levelButtons,
 * both keyed by the same integer.
 */
package com.zendalia.com.memory;

import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.charge.StatisticManager;
import com.zendalia.com.effect.FloatingLabel;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.g.support.AudioManager;
import com.zendalia.com.ui.BaseGroup;
import com.zendalia.com.ui.CountdownLabel;
import com.zendalia.com.ui.HitRewardPanel;
import com.zendalia.com.ui.TextLabel;
import com.zendalia.com.fishing.FlyingTagEffect;
import com.zendalia.com.fishing.LevelEntry;
import com.zendalia.com.util.RandomUtil;
import com.zendalia.com.util.Schedule;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class GuessGameScreen extends BaseGroup {

	/**
	 * Decides which music ExitClickListener restores when the player leaves.
	 */
	int stage;
	/**
	 * Current level, starting at 1; it drives grid size, type count, memorize time and reward.
	 */
	int level;
	private Image background;
	TextLabel levelLabel;
	private TextLabel gemLabel;
	private TextLabel bestLabel;
	CardSequence cards;
	CardGrid cardGrid;
	Image exitButton;
	/**
	 * A single image shared by every step that covers the board; it is added during memorizing and
	 * after wrong picks, and FlipBackListener removes it.
	 */
	Image overlay;
	GameManager gameData;
	/**
	 * Gold that ExitClickListener credits when the player leaves.
	 */
	int coins;
	FinishCallback finishListener;
	private TextLabel statsLabel;
	private Image coinIcon;
	private TextLabel coinLabel;
	private Image gemIcon;
	/**
	 * Panels for the milestone entries, keyed like levels; showLevelPopup and RankItemCallback
	 * look panels up by that key.
	 */
	Map levelButtons = new HashMap();
	/**
	 * Milestone entries by key, kept in a TreeMap so the panels are drawn in ascending key order.
	 */
	private Map levels = new TreeMap();
	private ClickListener cardListener;

	public GuessGameScreen(int stage) {
		this.gameData = GameManager.getInstance();
		this.stage = stage;

		AudioManager.playMusic("guessBg");
		level = 1;
		this.overlay = new Image(manager.get("game/mark.png", Texture.class));
		background = new Image(manager.get("game/xiaocj.jpg", Texture.class));

		addActor(background);

		coinIcon = new Image(manager.get("specially/gold/push/jinbi.png",
				Texture.class));
		coinIcon.setPosition(900, 670);
		coinIcon.setScale(0.7f);
		addActor(coinIcon);

		coinLabel = new TextLabel("1234567890./-+Xx:", 30, Color.YELLOW);
		coinLabel.setPosition(950, 698);
		coinLabel.setText("0");
		addActor(coinLabel);

		gemLabel = new TextLabel("1234567890./-+Xx:", 30, Color.YELLOW);
		gemLabel.setPosition(1150, 698);
		gemLabel.setText("0");
		addActor(gemLabel);

		gemIcon = new Image(manager.get("specially/gold/push/zs.png",
				Texture.class));
		gemIcon.setPosition(1100, 670);
		gemIcon.setScale(0.7f);
		addActor(gemIcon);

		levelLabel = new TextLabel("第关1234567890./-+Xx:", 30,
				Color.YELLOW);
		levelLabel.setPosition(100, 640);
		levelLabel.setText("第 " + level + " 关");
		addActor(levelLabel);

		bestLabel = new TextLabel("最高:关1234567890./-+Xx:", 30,
				Color.YELLOW);
		bestLabel.setPosition(100, 680);
		bestLabel.setText("最高:第1关");
		addActor(bestLabel);
		// Needs both level labels created above; it overwrites the best label with the stored best
		// level.
		refreshLabels();

		exitButton = new Image(manager.get("game/tuichuya.png", Texture.class));
		// Right-aligns the exit button on a 1280-wide layout.
		exitButton.setPosition(1280 - exitButton.getWidth(), 0);
		addActor(exitButton);
		statsLabel = new TextLabel("战胜%(最好成绩%)" + "1234567890./-+Xx:",
				25, Color.YELLOW);
		statsLabel.setText("");
		statsLabel.setPosition(990, 635);
		// statsLabel must exist before refreshStats runs, because that call also adds it to the
		// screen.
		refreshStats();
		// Builds the milestone list from the best level's percent score; with levels still empty,
		// updateLevels always rebuilds the list and draws the panels.
		this.updateLevels(parseLevel(this.formatPercent(gameData.getPlayerData()
				.getBestLevel())));

		// The shared card listener must exist before startRound attaches it to each card.
		cardListener = new CardClickListener(this);
		exitButton.addListener(new ExitClickListener(this));
		startRound();
		refreshLevelButtons();
	}

	// Integer part of a formatted percentage, 0 if there is none
	int parseLevel(String text) {
		if (text == null || text.equals("") || text.indexOf(".") == -1)
			return 0;
		// Takes the text before the first dot, so "25.0" gives 25.
		return Integer.valueOf(
				text.substring(0, text.indexOf("."))).intValue();
	}

	private int[] shuffleArray(int[] array) {
		return RandomUtil.getRandom(array, array.length);
	}

	// Fills a row x col deck with the given types plus random repeats, shuffled
	private int[] fillDeck(int[] array, int row, int col) {
		int[] deck = new int[row * col];
		// Each type is copied in first so every fish in the order appears at least once;
		// array.length must not exceed row*col.
		for (int i = 0; i < array.length; i++) {
			deck[i] = array[i];
		}
		for (int i = array.length; i < row * col; i++) {
			deck[i] = RandomUtil.getRadom(array);
		}
		return RandomUtil.getRandom(deck, row * col);
	}

	/**
	 * Replaces the previous round's sequence and grid with new ones for the current level; the
	 * constructor and NextRoundListener both call it.
	 */
	final void startRound() {
		((Music) AudioManager.musicTracks.get("guessBg"))
				.play();

		if (cards != null) {
			cards.remove();
		}

		if (cardGrid != null) {
			cardGrid.remove();
		}

		// gridSize returns {per row, rows}, so level 3 gives {3,2}, which is six cards.
		int[] cardSize = gridSize(level);
		int[] cardArray = pickCardTypes();
		int[] cardOrder = shuffleArray(cardArray);
		// The order and the deck come from the same picked types, so each fish in the order is
		// somewhere in the grid.
		int[] cardFishId = fillDeck(cardArray, cardSize[0], cardSize[1]);
		cards = new CardSequence(cardOrder);
		// Puts the sequence's right edge at x 600.
		cards.setPosition(600 - cards.getWidth(), 600);

		cardGrid = new CardGrid(cardSize);

		for (int i = 0; i < cardFishId.length; i++) {
			MemoryCard card = new MemoryCard(cardFishId[i]);
			card.addListener(cardListener);
			card.setHighlighted(true);
			cardGrid.addCard(card);
		}

		// The grid is still at 0,0, so its center equals half its size and this centers it on
		// 640,360.
		cardGrid.setPosition(640 - cardGrid.getX(Align.center), 360
				- cardGrid.getY(Align.center));
		addActor(cardGrid);
		// The overlay goes above the grid, and the exit button is then raised above the overlay.
		addActor(overlay);
		exitButton.toFront();
		CountdownLabel countdownLabel = new CountdownLabel("记忆时间: ",
				getMemorizeTime(), Color.GREEN, 25, "#0.##", false);
		countdownLabel.setPosition(550, 690);
		// When the countdown ends, MemorizeTimeUpCallback receives this screen and the label.
		countdownLabel.setListener(new MemorizeTimeUpCallback(this,
				countdownLabel));
		addActor(countdownLabel);
	}

	/**
	 * Sends one guess_game event with the player's stage, the player's level and the number of
	 * levels completed, level - 1.
	 */
	final void reportStats() {

		HashMap params = new HashMap();
		params.put("stage",
				"" + GameManager.getInstance().getPlayerData().getStage());
		params.put("level",
				"" + GameManager.getInstance().getPlayerData().getLevel());
		params.put("完成关数", "" + (level - 1));

		StatisticManager.getInstance().recordEventWithParams("guess_game",
				params);
	}

	/**
	 * Type count steps with level / 5: levels 1-4 give 2, levels 5-9 give 3, and level 20 and up
	 * give 6. RandomUtil.getRandom(0, 1) extra types are added, and all are drawn from ids 1 to 7.
	 */
	private int[] pickCardTypes() {
		int[] cardIds = { 1, 2, 3, 4, 5, 6, 7 };
		int typeCount;

		switch (level / 5) {
		case 0:
			typeCount = 2;
			break;
		case 1:
			typeCount = 3;
			break;
		case 2:
			typeCount = 4;
			break;
		case 3:
			typeCount = 5;
			break;

		default:
			typeCount = 6;
		}

		return RandomUtil.getRandom(cardIds, typeCount
				+ RandomUtil.getRandom(0, 1));
	}

	/**
	 * Shows the percent for levels completed (level - 1) and the best percent. The stored best is
	 * lowered by one when it is above 1, because after a win it holds the level reached next.
	 */
	final void refreshStats() {
		int best = gameData.getPlayerData().getBestLevel();
		if (best > 1) {
			best -= 1;
		}
		String percent = formatPercent(best);
		String label = "战胜" + formatPercent(level - 1) + "%" + "玩家(最好成绩"
				+ percent + "%)";
		statsLabel.setText(label);
		this.addActor(statsLabel);

	}

	/**
	 * Steps with level / 3: levels 1-2 give {2,2}, 3-5 give {3,2}, 6-8 give {3,3}, 9-11 give
	 * {4,3}, 12-14 give {5,3}, and later levels give {6,3}. Index 0 is cards per row in CardGrid.
	 */
	private int[] gridSize(int level) {
		int[] size;

		switch (level / 3) {
		case 0:
			size = new int[] { 2, 2 };
			break;
		case 1:
			size = new int[] { 3, 2 };
			break;
		case 2:
			size = new int[] { 3, 3 };
			break;
		case 3:
			size = new int[] { 4, 3 };
			break;
		case 4:
			size = new int[] { 5, 3 };
			break;
		default:
			size = new int[] { 6, 3 };
		}

		return size;
	}

	/**
	 * Level 1 pays 205, and level 4 pays 4*4*5+200 = 280.
	 */
	final int getLevelReward(int level) {
		return level * level * 5 + 200;
	}

	final void refreshLabels() {
		levelLabel.setText("第" + level + "关");
		bestLabel.setText("最高:" + gameData.getPlayerData().getBestLevel() + "关");
	}

	/**
	 * The cost is 150% of the current level's reward in integer math, so level 1 gives 205*150/100
	 * = 307.
	 */
	final String getReviveText() {
		int cost = getLevelReward(level) * 150 / 100;
		return "消耗" + cost + "金币再看 一次";
	}

	/**
	 * Gives the percent of level over level + 30 + player level, cut after one decimal without
	 * rounding. Level 10 with player level 0 gives 1000/40, shown as "25.0".
	 */
	final String formatPercent(int level) {
		String percent = (String.valueOf(100 * level * 1.0f
				/ (level + 30 + gameData.getPlayerData().getLevel())));
		return percent.substring(0, percent.indexOf(".") + 2);
	}

	/**
	 * Gives level / 3 + 3 seconds, capped at 10: level 1 gives 3, level 9 gives 6, and level 21
	 * and up give 10.
	 */
	private int getMemorizeTime() {
		int duration = level / 3 + 3;
		return duration < 10 ? duration : 10;
	}

	/**
	 * Highlights every grid card; 3 seconds later FlipBackListener unhighlights the unmatched ones
	 * and removes the overlay.
	 */
	final void showAllCards() {
		List cardList = cardGrid.getCards();
		for (Iterator iterator = cardList.iterator(); iterator.hasNext();) {
			Actor actor = (Actor) iterator.next();
			MemoryCard fishCard = (MemoryCard) actor;
			fishCard.setHighlighted(true);
		}

		new Schedule(3.0F, new FlipBackListener(this, cardList))
				.start(this);
	}

	/**
	 * Removes the old panels from the screen before clearing the map, then draws one panel per
	 * entry from y 550 down in steps of 63.
	 */
	public void refreshLevelButtons() {
		for (Integer key : (Set<Integer>)levelButtons.keySet()) {
			 
			 ((HitRewardPanel) levelButtons.get(key)).remove();
		}
		levelButtons.clear();
	    int y = 550;
		for (Integer key : (Set<Integer>)levels.keySet()) {
			HitRewardPanel panel = new HitRewardPanel((LevelEntry) levels
					.get(key));
			panel.setPosition(1080, y);
			this.levelButtons.put(key, panel);
			addActor(panel);
			y -= 63;
		}

	}

	/**
	 * Maps a percent score to the milestone key that buildLevels uses: up to 50 the key is score /
	 * 5, so 27 gives 5 (the 25 entry), and above 50 it is score - 40, so 53 gives 13. An unclaimed
	 * entry under that key is claimed, set to status 1 and animated, and updateLevels then
	 * rebuilds the list once the top entry is reached.
	 */
	public void onLevelChosen(int score) {
		int level;
		if (score <= 50) {
			level = score / 5;
		} else {
			level = score - 50 + 10;
		}

		if (this.levels.containsKey(Integer.valueOf(level))) {
			LevelEntry levelEntry = (LevelEntry) this.levels.get(Integer
					.valueOf(level));
			if (levelEntry.getStatus() == 0) {
				levelEntry.claim();
				levelEntry.setStatus(1);
				// showLevelPopup needs a panel under this key, which holds while
				// refreshLevelButtons has drawn the current levels.
				showLevelPopup(level);
				showScorePopup(levelEntry.getReward(), levelEntry.getRewardType());
			}
		}
		this.updateLevels(score);
	}

	public void showScorePopup(int score, int rewardType) {
		// Reward type 0 floats near the coin counter at x 980 and other types float near the gem
		// counter at 1180; buildLevels only creates type 1.
		int left = rewardType == 0 ? 980 : 1180;
		FloatingLabel label = new FloatingLabel(left, 650,
				"+" + score, 40, Color.GREEN);
		addActor(label);
	}

	public void setFinishListener(FinishCallback listener) {
		this.finishListener = listener;
	}

	/**
	 * Reads gold and diamonds from player data every frame, so other code only has to change the
	 * stored values.
	 */
	@Override
	public void act(float delta) {
		super.act(delta);
		int gold = GameManager.getInstance().getPlayerData().getGold();
		coinLabel.setText(gold + "");
		int gem = GameManager.getInstance().getPlayerData().getDiamonds();
		gemLabel.setText(gem + "");

	}

	// Rebuilds the level list once the score reaches the highest listed entry
	public void updateLevels(int score) {
		int max = 0;
		for (Iterator<Map.Entry<Object, Object>> iterator = levels.entrySet()
				.iterator(); iterator.hasNext();) {
			Map.Entry<Object, Object> entry = (java.util.Map.Entry<Object, Object>) iterator
					.next();
			if ((((LevelEntry) entry.getValue())).getScore() >= max) {
				max = (((LevelEntry) entry.getValue())).getScore();
			}
		}
		// With entries scored 10 to 30, a score of 30 triggers a rebuild, and an empty map always
		// does.
		if (max <= score || levels.size() == 0) {
			buildLevels(score);
			refreshLevelButtons();
		}
	}

	// Lists up to five upcoming level entries starting after the given score
	public void buildLevels(int score) {
		levels.clear();
		int current;
		// current is the first key after the score: score 12 gives key 3 (score 15), and score 55
		// gives key 16 (score 56).
		if (score <= 50) {
			current = score / 5 + 1;
		} else {
			current = score - 50 + 11;
		}
		// Keys up to 10 score i*5 with reward i/2+1. When current is 10 or below only these keys
		// are listed, so a score of 40 yields just keys 9 and 10.
		for (int i = current; i <= 10; i++) {
			LevelEntry entry = new LevelEntry();
			entry.setScore(i * 5);
			entry.setReward(i / 2 + 1);
			entry.setStatus(0);// 未完成
			entry.setRewardType(1);
			levels.put(Integer.valueOf(i), entry);
			if (levels.size() >= 5)
				break;
		}
		// Keys above 10 score j+50 with reward j+6 and stop at key 60 (score 100), so a score of
		// 100 or more leaves levels empty.
		if (current > 10 && levels.size() < 5)
			for (int j = current - 10; j <= 50; j++) {
				LevelEntry entry = new LevelEntry();
				entry.setScore(j + 50);
				entry.setReward(j + 6);
				entry.setStatus(0);// 未完成
				entry.setRewardType(1);
				levels.put(Integer.valueOf(j + 10), entry);
				if (levels.size() >= 5)
					return;
			}
	}

	/**
	 * Launches a FlyingTagEffect from the panel for this key and places it centered on 640,360;
	 * RankItemCallback marks the panel when the effect finishes.
	 */
	public void showLevelPopup(int level) {
		HitRewardPanel selectedButton = (HitRewardPanel) this.levelButtons
				.get(Integer.valueOf(level));
		FlyingTagEffect effect = new FlyingTagEffect(selectedButton.getX() + 50,
				selectedButton.getY() + 10, new RankItemCallback(this, level));
		effect.setPosition(640 - effect.getX(Align.center), 360
				- effect.getY(Align.center));
		addActor(effect);
	}
}
