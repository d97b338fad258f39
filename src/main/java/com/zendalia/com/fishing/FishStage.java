/*
 * Fishing mini-game screen. The constructor builds the HUD and countdown, sets up reward tiers
 * above the player's best win percentage and spawns the first grid of fish. Each fish click goes
 * through FishClickListener, which updates catchCount, gold and tiers, and calls spawnFishes again
 * when a grid is empty. Win percentages from formatWinRate feed two methods: onFishCaught claims a
 * matching tier and flies a badge to its panel, and refreshLevels rebuilds levels and rewardTags
 * once the top tier is reached.
 */
package com.zendalia.com.fishing;

import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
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
import com.zendalia.com.util.RandomUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 钓鱼
 **/
public class FishStage extends BaseGroup {

    private int timeLimit;
    /**
     * Round counter. It starts at 1, selects the grid size in spawnFishes and is incremented after
     * each spawn, so it always equals the grids spawned plus one.
     */
    private int stage;
    private Image background;
    CountdownLabel timerLabel;
    /**
     * Maps each level key to the HitRewardPanel showing it; refreshRewardTags rebuilds it from
     * levels.
     */
    Map rewardTags = new HashMap();
    /**
     * TreeMap of level keys to LevelEntry, kept in ascending key order so the lowest tier is
     * listed first; buildLevels fills it with at most five entries.
     */
    private Map levels = new TreeMap();
    private Integer level;
    GameManager gameData;
    private TextLabel bestLabel;
    /**
     * Fish caught in this session; it drives the win-rate text, the per-fish gold reward and
     * getCost.
     */
    int catchCount;
    private Image bottomFrame;
    private Image coinIcon;
    private Image gemIcon;
    List fishes;  //记录所有鱼形对象
    private TextLabel countLabel;
    private TextLabel maxLabel;
    int coins;
    TextLabel scoreLabel;
    private TextLabel coinLabel;
    StageListener stageListener;
    ClickListener fishClickListener;
    FishGrid grid;
    Image mark;
    Image exitButton;

    public FishStage(int level) {
        this.level = level;
        AudioManager.playMusic("hitBg");
        gameData = GameManager.getInstance();
        stage = 1;
        timeLimit = 30;
        mark = new Image(manager.get("game/mark.png", Texture.class));
        exitButton = new Image(manager.get("game/tuichuya.png", Texture.class));
        exitButton.setPosition(1280 - exitButton.getWidth(), 0);
        // This local shadows the field; getTimeLimit reads the field, which was just set to 30.
        float timeLimit = getTimeLimit();
        timerLabel = new CountdownLabel("剩余时间:", timeLimit, Color.GREEN, 25, "#0.##", true);
        timerLabel.setPosition(550, 680);
        timerLabel.setListener(new TimeUpCallback(this, level));
        background = new Image(manager.get("game/xiaocj.jpg", Texture.class));
        addActor(background);
        addActor(timerLabel);
        bottomFrame = new Image(manager.get("game/gb.png", Texture.class));
        bottomFrame.setPosition(640 - bottomFrame.getX(Align.center), 600);
        addActor(bottomFrame);
        bestLabel = new TextLabel("最好成绩第个, 战胜%玩家()" + "1234567890./-+Xx:", 25, Color.YELLOW);
        bestLabel.setText("");
        bestLabel.setPosition(480, 635);
        refreshBest();
        // The tier list starts just above the player's stored best percentage, so tiers already
        // reached are not offered again.
        refreshLevels(parseScore(formatWinRate(gameData.getPlayerData().getBestCatch())));
        coinIcon = new Image(manager.get("specially/gold/push/jinbi.png", Texture.class));
        coinIcon.setPosition(900, 650);
        coinIcon.setScale(0.7f);
        addActor(coinIcon);
        gemIcon = new Image(manager.get("specially/gold/push/zs.png", Texture.class));
        gemIcon.setPosition(1100, 650);
        gemIcon.setScale(0.7f);
        addActor(gemIcon);
        fishes = new ArrayList();
        countLabel = new TextLabel("数量:" + "1234567890./-+Xx:", 30, Color.YELLOW);
        countLabel.setPosition(70, 640);
        countLabel.setText("数量: 0");
        addActor(countLabel);
        maxLabel = new TextLabel("最高:" + "1234567890./-+Xx:", 30, Color.YELLOW);
        maxLabel.setPosition(70, 680);
        maxLabel.setText("最高: 0");
        addActor(maxLabel);
        refreshCounts();
        scoreLabel = new TextLabel("1234567890./-+Xx:", 30, Color.YELLOW);
        scoreLabel.setPosition(950, 678);
        scoreLabel.setText("0");
        addActor(scoreLabel);
        coinLabel = new TextLabel("1234567890./-+Xx:", 30, Color.YELLOW);
        coinLabel.setPosition(1150, 678);
        coinLabel.setText("0");
        addActor(coinLabel);
        // The listener must exist before spawnFishes, which attaches this single instance to every
        // fish.
        fishClickListener = new FishClickListener(this);
        spawnFishes();
        // Added after the grid so it draws above it; spawnFishes later calls toFront for the same
        // reason.
        addActor(exitButton);
        exitButton.addListener(new ExitClickListener(this, level));
        refreshRewardTags();
    }

    /**
     * Keeps the integer part before the first dot, so "8.5" gives 8; null, empty or dot-less text
     * gives 0.
     */
    int parseScore(String text) {
        return text != null && !text.equals("") && text.indexOf(".") != -1 ? Integer.valueOf(text.substring(0, text.indexOf("."))) : 0;
    }

    private int gridCapacity(int[] size) {
        return size[0] * size[1];
    }

    /**
     * scene2d's addActor moves an existing child to the end, so re-adding bestLabel keeps it drawn
     * above actors added later.
     */
    final void refreshBest() {
        String best = formatWinRate(gameData.getPlayerData().getBestCatch());
        String text = "战胜" + formatWinRate(catchCount) + "%玩家(" + "最好成绩" + best + "%)";
        bestLabel.setText(text);
        addActor(bestLabel);
    }

    final void refreshCounts() {
        countLabel.setText("数量:" + catchCount);
        maxLabel.setText("最高:" + gameData.getPlayerData().getBestCatch());
    }

    final String costHint() {
        return "消耗 " + getCost() + " 金币增加 " + 10 + " 秒";
    }

    /**
     * Example: 45 catches gives a reward of 7, so the cost is 7*200+500 = 1900.
     */
    final int getCost() {
        return getReward(catchCount) * 200 + 500;
    }

    /**
     * Divides by a total that grows with count and player level, then cuts the result (without
     * rounding) to one decimal: count 30 at level 2 gives 3000/(30+300+1+20) ≈ 8.547, returned as
     * "8.5".
     */
    final String formatWinRate(int count) {
        String rate = String.valueOf(count * 100 * 1.0f / (count + 300 + count / 20 + gameData.getPlayerData().getLevel() * 10));
        return rate.substring(0, rate.indexOf(".") + 2);
    }

    /**
     * Gold per fish is 5, plus 1 for every 20 catches, so 45 catches gives 7.
     */
    final int getReward(int count) {
        return count / 20 + 5;
    }

    /**
     * 添加一组fish图片
     **/
    final void spawnFishes() {
        // The grid shape comes from the round counter before it is incremented below.
        int[] gridSize = gridSizeFor(stage);
        // All fish in one round share a single randomly chosen type.
        int fishType = randomFishType();
        int gridCapacity = gridCapacity(gridSize);
        grid = new FishGrid(gridSize);
        for (int i = 0; i < gridCapacity; i++) {
            FishCatchActor fish = new FishCatchActor(fishType);
            fish.setWidth(fish.getWidth());
            fish.setHeight(fish.getHeight());
            fish.addListener(fishClickListener);
            fishes.add(fish);
            grid.placeCell(fish);
        }

        // Centres the grid on (640, 360), then moves it a net 50 units lower.
        grid.setPosition(640 - grid.getX(Align.center), 360 - grid.getY(Align.center) + 20 - 70);
        addActor(grid);
        stage++;
        // tick receives gridCapacity/25+1, which is 1 for any grid under 25 fish and 2 for the
        // 32-fish maximum.
        timerLabel.tick(gridCapacity / 25 + 1);
        // Brings the exit button back in front of the grid just added.
        exitButton.toFront();
    }

    final void reportStats() {
        HashMap params = new HashMap();
        params.put("stage", GameManager.getInstance().getPlayerData().getStage() + "");
        params.put("level", GameManager.getInstance().getPlayerData().getLevel() + "");
        params.put("完成关数", stage + "");
        StatisticManager.getInstance().recordEventWithParams("hit_fish", params);
    }

    final void addGold(int amount) {
        GameManager.getInstance().addGold(amount);
    }

    /**
     * 随机生成鱼种类
     **/
    private int randomFishType() {
        return RandomUtil.getRandom(1, 3);
    }

    /**
     * Columns grow by one every five rounds and rows by one every sixteen, capped at 8 and 4:
     * round 1 gives 1x2, round 4 gives 2x2 and round 16 gives 4x3.
     */
    private int[] gridSizeFor(int round) {
        int cols = 2 + ((round + 1) / 5 - 1);
        int rows = round / 16 + 2;
        return new int[]{cols <= 8 ? cols : 8, rows <= 4 ? rows : 4};
    }

    private float getTimeLimit() {
        return (float) timeLimit;
    }

    /**
     * Removes every existing panel, then stacks one per level entry in ascending key order,
     * starting at y 580 and stepping down by 63.
     */
    public void refreshRewardTags() {
        Iterator iterator = rewardTags.keySet().iterator();
        while (iterator.hasNext()) {
            Integer key = (Integer) iterator.next();
            ((HitRewardPanel) rewardTags.get(key)).remove();
        }

        rewardTags.clear();
        int y = 580;
        iterator = levels.keySet().iterator();
        //noinspection WhileLoopReplaceableByForEach
        while (iterator.hasNext()) {
            Integer key = (Integer) iterator.next();
            HitRewardPanel tag = new HitRewardPanel((LevelEntry) levels.get(key));
            tag.setPosition(1080, y);
            rewardTags.put(key, tag);
            addActor(tag);
            y -= 63;
        }
    }

    /**
     * caught is an integer win percentage, mapped to buildLevels' key scheme: up to 50 there is
     * one key per 5 points (23 gives key 4, score 20), and above 50 one key per point (53 gives
     * key 13, score 53).
     */
    public void onFishCaught(int caught) {
        int index;
        if (caught <= 50) {
            index = caught / 5;
        } else {
            index = caught - 50 + 10;
        }
        if (levels.containsKey(index)) {
            LevelEntry entry = (LevelEntry) levels.get(index);
            if (entry.getStatus() == 0) {
                entry.claim();
                entry.setStatus(1);
                // The badge is launched before refreshLevels below, because that call may replace
                // every panel in rewardTags.
                showRewardTag(index);
                showFloatText(entry.getReward(), entry.getRewardType());
            }
        }
        refreshLevels(caught);
    }

    public void showFloatText(int amount, int type) {
        // Coin rewards float near the gold counter; any other type floats near the diamond
        // counter.
        int x = type == 0 ? 980 : 1180;
        addActor(new FloatingLabel(x, 630, "+" + amount, 40, Color.GREEN));
    }

    public void setListener(StageListener listener) {
        this.stageListener = listener;
    }

    @Override
    public void act(float delta) {
        // Gold and diamonds are re-read from GameManager every frame, so changes made elsewhere
        // appear without explicit refreshes.
        super.act(delta);  //更新数字
        int score = GameManager.getInstance().getPlayerData().getGold();
        scoreLabel.setText("" + score);
        int coinCount = GameManager.getInstance().getPlayerData().getDiamonds();
        coinLabel.setText("" + coinCount);
    }

    /**
     * Rebuilds only when percent reaches the highest tier score or no tiers exist: with tiers
     * scoring 5 to 25, percent 25 rebuilds from key 6.
     */
    public void refreshLevels(int percent) {
        Iterator iterator = levels.entrySet().iterator();
        int max = 0;
        Map.Entry entry;
        while (iterator.hasNext()) {
            entry = (Map.Entry) iterator.next();
            if (((LevelEntry) entry.getValue()).getScore() >= max) {
                max = ((LevelEntry) entry.getValue()).getScore();
            }
        }
        if (max <= percent || levels.size() == 0) {
            buildLevels(percent);
            refreshRewardTags();
        }
    }

    /**
     * Coin tiers use keys 1-10, scoring key*5 and paying key*200 gold; diamond tiers use keys
     * 11-60, scoring key+40 and paying key-5 diamonds; at most five entries are kept.
     */
    public void buildLevels(int caught) {
        levels.clear();
        int start;
        if (caught <= 50) {
            // Example: caught 0 gives keys 1-5, while caught 42 gives start 9, so only keys 9 and
            // 10 are added.
            start = caught / 5 + 1;
        } else {
            start = caught - 50 + 11;
        }
        for (int i = start; i <= 10; i++) {
            LevelEntry entry = new LevelEntry();
            entry.setScore(i * 5);
            entry.setReward(i * 200);
            entry.setStatus(0);
            levels.put(i, entry);
            if (levels.size() >= 5) {
                break;
            }
        }
        // Entered only once past all coin tiers; start is shifted back into the 1-50 range that
        // the diamond loop uses.
        if (start > 10 && levels.size() < 5) {
            start = start - 10;
            for (int i = start; i <= 50; i++) {
                LevelEntry entry = new LevelEntry();
                entry.setScore(i + 50);
                entry.setReward(i + 5);
                entry.setStatus(0);
                entry.setRewardType(1);
                levels.put(i + 10, entry);
                if (levels.size() >= 5) {
                    break;
                }
            }
        }
    }

    /**
     * Expects a panel for level in rewardTags. The badge starts centred on screen, flies to a
     * point offset (50, 10) from that panel, and RewardTagCallback then updates the panel.
     */
    public void showRewardTag(int level) {
        HitRewardPanel tag = (HitRewardPanel) rewardTags.get(level);
        FlyingTagEffect effect = new FlyingTagEffect(tag.getX() + 50, tag.getY() + 10, new RewardTagCallback(this, level));
        effect.setPosition(640 - effect.getX(Align.center), 360 - effect.getY(Align.center));
        addActor(effect);
    }
}
