/*
 * Tracks a player's fry counts and the individual fish growing in a tank, and converts between
 * them and gold. load must run first: it builds capacity from the player and tank levels, fills
 * the two maps from FryStore and FeedingFishStore, and sums usedSpace from the fish templates.
 * feedFish moves fry into the tank as one FeedingFish each while space allows, getFeedingFishes
 * advances their status over time, and harvestFish or sellFish turn them into gold. Every change
 * is saved back to its store. Prices come from fish templates, scaled by a per-stage percentage
 * from findPriceTimes. Only sellFish, sellFry and feedFish lock on this instance.
 */
package com.zendalia.com.feeding;

import com.zendalia.com.cache.Cache;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.cache.FeedingFishStore;
import com.zendalia.com.cache.FryStore;
import com.zendalia.com.g.support.CounterManager;
import com.zendalia.com.task.condition.AddEvent;
import com.zendalia.com.task.condition.ListSizeEvent;
import com.zendalia.com.task.condition.SumEvent;
import com.zendalia.com.util.TimeUtil;
import com.zendalia.entity.FeedingFish;
import com.zendalia.entity.FishTankTemplate;
import com.zendalia.entity.FishTemplate;
import com.zendalia.entity.Fry;
import com.zendalia.entity.StageFishConfigTemplate;
import com.zendalia.entity.StageTemplate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FeedingManager {

    /**
     * Fry keyed by fish template id; one Fry holds a count, so repeated addFry calls for the same
     * id merge into it. Null until load runs.
     */
    private Map fries;

    /**
     * Growing fish keyed by each FeedingFish's own template id, the counter-issued id from
     * feedFish, one entry per fish. Null until load runs.
     */
    private Map fishes;

    private GameManager game;

    /**
     * Total tank space, set by load or setCapacity; feedFish refuses any batch that would push
     * usedSpace past it.
     */
    private int capacity;

    /**
     * Sum of template space over the fishes map; feedFish and sellFish keep it in step, and load
     * rebuilds it.
     */
    private int usedSpace;

    /**
     * Time of the last status refresh in getFeedingFishes, in epoch milliseconds; starting at 0
     * makes the first call refresh.
     */
    long lastListTime = 0L;

    public FeedingManager(GameManager game) {
        this.game = game;
    }

    /**
     * 获取阶段对应的价格倍数
     *
     * @param stageId
     * @param fishId
     * @return
     */
    private int findPriceTimes(int stageId, int fishId) {
        // Returns 0 when stageId is 0, when the stage or its fish set is missing, or when no
        // config matches fishId; callers add this to a base percentage, so 0 means the base price.
        int priceTimes = 0;
        if (stageId != 0) {
            StageTemplate st = Cache.stageTemplates.get(stageId);
            if (st != null) {
                Map fishConfigs = (Map) Cache.stageFishConfigTemplates.get(st.getFishSetId());
                if (fishConfigs != null && fishConfigs.size() != 0) {
                    StageFishConfigTemplate config = null;
                    Iterator it = fishConfigs.values().iterator();
                    StageFishConfigTemplate stageFishConfigTemplate = null;
                    // The loop does not stop at a match, so if several configs share fishId, the
                    // last one iterated wins.
                    while (it.hasNext()) {
                        stageFishConfigTemplate = (StageFishConfigTemplate) it.next();
                        if (stageFishConfigTemplate.getFishId() == fishId) {
                            config = stageFishConfigTemplate;
                        }
                    }
                    if (config != null) {
                        priceTimes = config.getPriceTimes();
                    }
                }
            }
        }
        return priceTimes;
    }

    /**
     * 收鱼
     *
     * @param id
     * @return
     */
    public int harvestFish(int id) {
        // Returns 0 with nothing changed unless the fish exists, is in status 2 and has a
        // template.
        int gold = 0;
        FeedingFish feedingFish = (FeedingFish) fishes.get(id);
        if (feedingFish == null) return gold;
        if (feedingFish.getStatu() != 2) return gold;

        FishTemplate temp = Cache.fishTemplates.get(feedingFish.getFishTempId());
        if (temp == null) return gold;

        // The price is a percentage: (priceTimes + 100)% of getGold, truncated, plus a flat 25.
        // With priceTimes 20 and getGold 50, 120 * 50 / 100 = 60, plus 25 gives 85.
        gold = (findPriceTimes(feedingFish.getStageId(), feedingFish.getFishTempId()) + 100) * temp.getGetGold() / 100 + 25;

        game.addGold(gold);

        feedingFish.setHarvestCount(feedingFish.getHarvestCount() + 1);

        // Once harvestCount reaches the template's getCount, the fish goes to status 3, which
        // getFeedingFishes never advances; otherwise it goes back to status 1 to wait another
        // interval from harvestTime.
        if (feedingFish.getHarvestCount() >= temp.getGetCount()) {
            feedingFish.setStatu(3);
        } else {
            feedingFish.setStatu(1);
        }
        feedingFish.setHarvestTime(new Date());
        // The whole fish collection is saved, not only this entry.
        FeedingFishStore.getInstance().save(fishes.values());

        //dispatchTaskEvent
        AddEvent myAddEvent = new AddEvent(this, gold);
        // The event carries the gold earned and is sent after the save.
        game.dispatchEvent(myAddEvent);
        return gold;
    }

    /**
     * 售鱼
     *
     * @param templateId
     * @param count
     * @return
     */
    public synchronized int sellFish(int templateId, int count) {
        // Looks the fish up by its FeedingFish id, the key used in fishes.
        int gold = 0;
        FeedingFish feedingFish = (FeedingFish) fishes.get(templateId);
        if (feedingFish == null) return gold;
        // Each entry is one fish, so only a count of 1 sells it.
        if (count != 1) return gold;

        FishTemplate temp = Cache.fishTemplates.get(feedingFish.getFishTempId());
        if (temp == null) {
            fishes.remove(Integer.valueOf(templateId));
        }
        // The entry keyed by templateId is removed and its space freed; a fish without a template
        // sells for nothing and took no space.
        gold = getSellPrice(feedingFish.getStageId(), feedingFish.getFishTempId()) * count;
        // Gold is granted before the entry is removed; through getSellPrice a sale yields
        // (priceTimes + 50)% of getGold, with no flat bonus.
        this.game.addCoinsReward(gold, true);
        fishes.remove(Integer.valueOf(templateId));
        if (temp != null) usedSpace -= temp.getSpace();

        FeedingFishStore.getInstance().save(fishes.values());
        return gold;
    }

    /**
     * 获取喂养中的鱼
     *
     * @return
     */
    public List getFeedingFishes() {

        // Returns the fish sorted by FeedingFish's natural order, advancing their statuses first
        // when a refresh is due.
        List list = new ArrayList();
        FeedingFish feedingfish = null;
        long currentTime = System.currentTimeMillis();
        Iterator iter = fishes.values().iterator();
        FishTemplate temp = null;
        Date date = null;
        while (iter.hasNext()) {
            feedingfish = (FeedingFish) iter.next();
            // Statuses refresh only when 1000 ms have passed since the previous refresh.
            // lastListTime moves only on a refreshing call, so per-frame calls refresh once a
            // second.
            if (currentTime - lastListTime >= 1000L) {
                temp = Cache.fishTemplates.get(feedingfish.getFishTempId());
                // On a refreshing call, continue also skips list.add, so fish with no template or
                // with all harvests used are left out of that call's list; calls that do not
                // refresh include them.
                if (temp == null) continue;
                if (feedingfish.getHarvestCount() >= temp.getGetCount()) continue;
                if (feedingfish.getStatu() == 0) {
                    date = feedingfish.getFeedTime();
                    // Status 0 becomes 1 once growupTm minutes have passed since feedTime; with
                    // growupTm 10, a fish fed 12 minutes ago passes, since 12 ≥ 10.
                    if (currentTime - date.getTime() >= temp.getGrowupTm() * 60 * 1000) {
                        feedingfish.setStatu(1);
                    }
                }
                if (feedingfish.getStatu() == 0) {
                    date = feedingfish.getFeedTime();
                    if (currentTime - date.getTime() >= (temp.getGrowupTm() + temp.getIntervals()) * 60 * 1000) {
                        feedingfish.setStatu(2);
                    }
                }
                // Status 1 becomes 2 once intervals minutes have passed since harvestTime; this
                // includes a fish just moved to 1 above.
                if (feedingfish.getStatu() == 1) {
                    date = feedingfish.getHarvestTime();
                    if (currentTime - date.getTime() >= temp.getIntervals() * 60 * 1000) {
                        feedingfish.setStatu(2);
                    }
                }
            }
            list.add(feedingfish);
        }
        // Updated after the loop, so every fish in this call used the same refresh decision.
        if (currentTime - lastListTime >= 1000L) lastListTime = currentTime;
        Collections.sort(list);
        return list;
    }


    /**
     * 添加鱼苗
     *
     * @param fishId
     * @param count
     * @param stageId
     */
    public void addFry(int fishId, int count, int stageId) {
        Fry fry = null;
        // Adding to an existing fish id sums the counts and replaces the stored stageId, so all
        // fry of that id later sell and feed at the latest stage's price.
        if (fries.containsKey(Integer.valueOf(fishId))) {
            fry = (Fry) fries.get(Integer.valueOf(fishId));
            fry.setCount(fry.getCount() + count);
            fry.setStageId(stageId);
        } else {
            fry = new Fry(game.getPlayerData().getPlayerName(), fishId, count, stageId);
            fries.put(Integer.valueOf(fishId), fry);
        }
        FryStore.getInstance().save(fries.values());
    }

    /**
     * 售卖鱼苗
     *
     * @param templateId
     * @param count
     */
    public synchronized int sellFry(int templateId, int count) {
        int gold = 0;
        Fry fry = (Fry) fries.get(Integer.valueOf(templateId));
        if (fry == null) return gold;

        // Asking for more than is held sells nothing and returns 0.
        if (fry.getCount() < count) return gold;

        FishTemplate temp = Cache.fishTemplates.get(Integer.valueOf(fry.getFishId()));
        if (temp == null) {
            fries.remove(Integer.valueOf(templateId));
        }

        // With no template, getSellPrice returns 0, so such fry are dropped for no gold.
        gold = getSellPrice(fry.getStageId(), fry.getFishId()) * count;

        this.game.addCoinsReward(gold, true);

        fry.setCount(fry.getCount() - count);

        // The entry is removed only when the count reaches exactly 0; a partial sale keeps it with
        // the remainder.
        if (fry.getCount() == 0) {
            fries.remove(Integer.valueOf(templateId));
        }

        FryStore.getInstance().save(fries.values());
        return gold;
    }

    /**
     * 加载喂养鱼对象
     */
    public void load() {
        // Capacity is the base, plus 5 + i/8 for each player level i, plus the tank template
        // capacity for each tank level up to tankLevel. At level 10 the level part is 10 × 5, plus
        // 1 for each of levels 8, 9 and 10, giving 53.
        capacity = game.getPlayerData().getBaseCapacity();
        for (int i = 1; i <= game.getPlayerData().getLevel(); i++) {
            capacity += 5 + i / 8;
        }
        int tankLevel = game.getPlayerData().getTankLevel();
        for (int i = 1; i <= tankLevel; i++) {
            FishTankTemplate template = (FishTankTemplate) Cache.fishTanks.get(Integer.valueOf(i));
            // Tank levels without a template add nothing.
            if (template != null) {
                capacity += template.getCapacity();
            }
        }

        // The maps are replaced, not merged, so calling load again discards any in-memory state
        // that was not saved.
        fries = new ConcurrentHashMap();
        List cfries = FryStore.getInstance().load();
        Iterator iter = cfries.iterator();
        Fry fry = null;
        while (iter.hasNext()) {
            fry = (Fry) iter.next();
            fries.put(Integer.valueOf(fry.getFishId()), fry);
        }
        fishes = new ConcurrentHashMap();
        List cfishes = FeedingFishStore.getInstance().load();
        iter = cfishes.iterator();
        FeedingFish feedingFish = null;
        while (iter.hasNext()) {
            feedingFish = (FeedingFish) iter.next();
            fishes.put(Integer.valueOf(feedingFish.getTemplateId()), feedingFish);
        }
        // usedSpace is recomputed from the templates; fish whose template is missing count as
        // taking no space.
        usedSpace = 0;
        iter = fishes.values().iterator();
        while (iter.hasNext()) {
            feedingFish = (FeedingFish) iter.next();
            FishTemplate temp = Cache.fishTemplates.get(Integer.valueOf(feedingFish.getFishTempId()));
            if (temp != null) {
                usedSpace += temp.getSpace();
            }
        }
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public int getCapacity() {
        return capacity;
    }

    public int getSellPrice(int stageId, int fishId) {
        // Returns (priceTimes + 50)% of the template's getGold, truncated, or 0 when the template
        // is missing; with priceTimes 20 and getGold 50, 70 * 50 / 100 = 35.
        int gold = 0;
        FishTemplate temp = Cache.fishTemplates.get(fishId);
        if (temp == null) return gold;
        gold = (findPriceTimes(stageId, fishId) + 50) * temp.getGetGold() / 100;

        return gold;
    }


    public String getHarvestState(int templateId) {
        // Returns the formatted time the fish can next be harvested; status 2 shows the current
        // time, a missing fish gives an empty string, and status 3 or a missing template give
        // fixed text.
        String state = "";
        FeedingFish feedingFish = (FeedingFish) fishes.get(Integer.valueOf(templateId));
        if (feedingFish == null) {
            return "";
        } else if (feedingFish.getStatu() == 2) {
            return TimeUtil.getDateFormatSimple(new Date());
        }

        FishTemplate temp = Cache.fishTemplates.get(Integer.valueOf(feedingFish.getFishTempId()));
        if (temp == null) return "不能收获";
        Date date = null;
        if (feedingFish.getStatu() == 0) {
            date = TimeUtil.addTime(feedingFish.getFeedTime(), 12, temp.getGrowupTm() + temp.getIntervals());
        }
        if (feedingFish.getStatu() == 1) {
            // Equal feed and harvest times are treated as never harvested, so the wait counts from
            // feeding across growupTm + intervals; otherwise it runs intervals from the last
            // harvest.
            if (feedingFish.getFeedTime().getTime() == feedingFish.getHarvestTime().getTime()) {
                date = TimeUtil.addTime(feedingFish.getFeedTime(), 12, temp.getGrowupTm() + temp.getIntervals());
            } else {
                date = TimeUtil.addTime(feedingFish.getHarvestTime(), 12, temp.getIntervals());
            }
        }
        if (feedingFish.getStatu() == 2) {
            date = TimeUtil.addTime(feedingFish.getHarvestTime(), 12, temp.getIntervals());
        }

        if (feedingFish.getStatu() == 3) {
            state = "收获完毕";
        } else if (date == null) state = "不能收获";
        else state = TimeUtil.getDateFormatSimple(date);
        return state;
    }

    /**
     * 鱼苗添加到喂养中
     *
     * @param fishId
     * @param count
     * @return
     */
    public synchronized List feedFish(int fishId, int count) {
        // Every rejection returns an empty list with nothing changed.
        List feedingFishes = new ArrayList();
        if (!fries.containsKey(Integer.valueOf(fishId))) return feedingFishes;
        Fry fry = (Fry) fries.get(Integer.valueOf(fishId));
        if (fry.getCount() < count) return feedingFishes;
        FishTemplate temp = Cache.fishTemplates.get(Integer.valueOf(fry.getFishId()));
        if (temp == null) return feedingFishes;
        // Rejects when the whole batch would not fit: with space 2, count 3, usedSpace 10 and
        // capacity 15, 6 + 10 = 16 > 15, so the pause panel is shown and nothing is fed.
        if (temp.getSpace() * count + usedSpace > capacity) {
            Cache.mainGame.showPausePanel();
        } else {
            fry.setCount(fry.getCount() - count);
            if (fry.getCount() == 0) {
                fries.remove(Integer.valueOf(fishId));
            }
            for (int i = 0; i < count; i++) {
                // Each fish gets a fresh id from the counter named FeedingFish_id, which becomes
                // its key in fishes; fry is still read for stageId after it may have been removed
                // from the map.
                FeedingFish feedingFish = new FeedingFish(CounterManager.getInstance().increment("FeedingFish_id"), game.getPlayerData().getPlayerName(), fishId, fry.getStageId());
                fishes.put(Integer.valueOf(feedingFish.getTemplateId()), feedingFish);
                feedingFishes.add(feedingFish);
                usedSpace += temp.getSpace();
            }
            // Both stores are saved before the events go out; ListSizeEvent carries the fish id
            // and SumEvent the number fed.
            FryStore.getInstance().save(fries.values());
            FeedingFishStore.getInstance().save(fishes.values());

            //dispatchTaskEvent
            ListSizeEvent myListSizeEvent = new ListSizeEvent(this, fishId);
            game.dispatchEvent(myListSizeEvent);
            SumEvent mySumEvent = new SumEvent(this, count);
            game.dispatchEvent(mySumEvent);
        }
        return feedingFishes;
    }

    /**
     * getFries and getFryMap return the same live map rather than a copy; changes made through it
     * are not saved to FryStore.
     */
    public Map getFries() {
        return fries;
    }

    public Map getFryMap() {
        return fries;
    }

    /**
     * The live map of growing fish, keyed by FeedingFish id.
     */
    public Map getTankFish() {
        return fishes;
    }

    public int getUsedSpace() {
        return usedSpace;
    }
}
