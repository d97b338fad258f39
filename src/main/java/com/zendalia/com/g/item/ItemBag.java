/*
 * Keeps a player's items in a map from slot position to ItemSlot, and loadItems must run first
 * because it is what creates that map. Rewards, use, equipping and upgrading change the map, then
 * write every item back through saveItems. Equipping and upgrading also call recalcBonuses, which
 * resets the player's stats and re-adds the bonuses of slots 1 and 2.
 */
package com.zendalia.com.g.item;

import com.zendalia.com.cache.Cache;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.player.PlayerInfo;
import com.zendalia.com.cache.ItemInfoStore;
import com.zendalia.com.g.support.CounterManager;
import com.zendalia.com.task.condition.ItemCheckEvent;
import com.zendalia.entity.ItemInfo;
import com.zendalia.entity.ItemTemplate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ItemBag {

	// 位置 -> 物品；位置 1、2 为装备位，3 起为背包
	protected Map slots;
	GameManager player;

	public ItemBag(GameManager player) {
		this.player = player;
	}

	/**
	 * Adds one equipment property to the player. Codes 1002 and 1004 add bonus percent of the
	 * current value: attack 150 with bonus 20 becomes 150 + 20*150/100 = 180. The other codes add
	 * bonus as a flat amount, and a zero argument or an unknown code changes nothing.
	 */
	private void applyBonus(int bonusType, int bonus, PlayerInfo pd) {
		if (bonusType == 0 || bonus == 0)
			return;
		switch (bonusType) {
		case 1001:
			pd.setAttackBase(pd.getAttackBase() + bonus);
			break;
		case 1002:
			pd.setAttackBase(pd.getAttackBase() + bonus * pd.getAttackBase()
					/ 100);
			break;
		case 1003:
			pd.setAccuracyBase(pd.getAccuracyBase() + bonus);
			break;
		case 1004:
			pd.setAccuracyBase(pd.getAccuracyBase() + bonus
					* pd.getAccuracyBase() / 100);
			break;
		case 1005:
			pd.setHitBonus(pd.getHitBonus() + bonus);
			break;
		case 1006:
			pd.setGoldBonus(pd.getGoldBonus() + bonus);
			break;
		case 1007:
			pd.setLuckBonus(pd.getLuckBonus() + bonus);
			break;
		}
	}

	/**
	 * Returns the lowest bag position from 3 to 100 that no slot holds, scanning all slots for
	 * each position; 101 when all are taken.
	 */
	private int findFreePos() {
		for (int pos = 3; pos <= 100; pos++) {
			boolean isFind = false;
			for (Iterator it = slots.values().iterator(); it.hasNext();) {
				if (((ItemSlot) it.next()).getPos() == pos) {
					isFind = true;
					break;
				}
			}
			if (!isFind) {
				return pos;
			}
		}
		return 101;
	}

	/**
	 * Swaps the items at the two positions, or just moves src when toPos is empty, updating both
	 * the ItemInfo positions and the map keys; putting dst at fromPos overwrites src's old entry.
	 */
	private boolean moveItem(int fromPos, int toPos) {
		ItemSlot src = (ItemSlot) slots.get(fromPos);
		if (src == null)
			return false;
		ItemSlot dst = (ItemSlot) slots.get(toPos);
		src.getInfo().setPos(toPos);
		if (dst != null) {
			dst.getInfo().setPos(fromPos);
			slots.put(dst.getPos(), dst);
		} else {
			slots.remove(fromPos);
		}
		slots.put(src.getPos(), src);
		return true;
	}

	/**
	 * Sends the ItemInfo of every slot, equipped or not, to ItemInfoStore as one list.
	 */
	private void saveItems() {
		List items = new ArrayList();
		for (Iterator it = slots.values().iterator(); it.hasNext();) {
			ItemSlot item = (ItemSlot) it.next();
			items.add(item.getInfo());
		}
		ItemInfoStore.getInstance().save(items);
	}

	/**
	 * Gold for one upgrade, from the template price and current grade: price 200 at grade 3 gives
	 * 200*3*3*15/100 = 270, truncated only at the final division.
	 */
	public int calcUpgradeCost(ItemSlot slot) {
		int price = slot.getTemplate().getPrice();
		int grade = slot.getInfo().getGrade();
		return price * grade * grade * 15 / 100;
	}

	/**
	 * Returns the first bag stack (position 3 or above) of the template in map order, or null;
	 * equipped copies are ignored.
	 */
	public ItemSlot findItemByTemplate(int tplId) {
		for (Iterator it = slots.values().iterator(); it.hasNext();) {
			ItemSlot item = (ItemSlot) it.next();
			if (item.getTemplateId() == tplId && item.getPos() >= 3)
				return item;
		}

		return null;
	}

	/**
	 * Rebuilds the map from the store. Records whose item id has no template in
	 * Cache.itemTemplates are left out, and a repeated position keeps the later record. Returns
	 * true.
	 */
	public boolean loadItems() {
		slots = new ConcurrentHashMap();
		List obs = ItemInfoStore.getInstance().load();
		if (null != obs && obs.size() > 0) {
			for (Iterator it = obs.iterator(); it.hasNext();) {
				ItemInfo info = (ItemInfo) it.next();
				ItemTemplate templ = (ItemTemplate) Cache.itemTemplates
						.get(info.getItemId());
				if (templ != null)
					slots.put(info.getPos(), new ItemSlot(info, templ));
			}
		}
		return true;
	}

	/**
	 * Fails on an empty or equipped position, or when the stack holds fewer than count; otherwise
	 * the item is equipped or consumed.
	 */
	public boolean useItem(int pos, int count) {
		boolean result = false;
		ItemSlot slot = (ItemSlot) slots.get(pos);
		if (slot == null)
			return false;
		if (slot.getInfo().getCount() < count || pos < 3)
			return false;
		int destPos = 0;
		// Sub-type 1001 goes to slot 1 and 1101 to slot 2, swapping with whatever is there; count
		// is not deducted for these.
		if (slot.getTemplate().getSonType() == 1001)
			destPos = 1;
		if (slot.getTemplate().getSonType() == 1101)
			destPos = 2;
		if (destPos > 0) {
			result = moveItem(pos, destPos);
			if (result) {
				recalcBonuses();
				saveItems();
				ItemCheckEvent event = new ItemCheckEvent(this, 0);
				player.dispatchEvent(event);
			}
		} else {
			// Other items are consumed, and the slot is dropped when the count reaches exactly
			// zero.
			slot.getInfo().setCount(slot.getInfo().getCount() - count);
			if (slot.getInfo().getCount() == 0)
				slots.remove(slot.getPos());
			saveItems();
			result = true;
		}
		return result;
	}

	/**
	 * 奖励给用户，如果是金币、经验或钻石则直接领取，物品则存在背包中
	 * 
	 * @param tip
	 *            该奖励的说明
	 * @param itemId
	 *            物品或收益，如果是物品则是物品id，否则 -1000 为金币、-1100 为经验、-1200 为钻石
	 * @param count
	 *            数量
	 * @return 是否操作成功
	 */
	public boolean giveReward(String tip, int itemId, int count) {
		boolean result = false;
		if (itemId == -1000) {// 金币
			if (tip != null && !tip.equals("")) {
				if (tip.equals("通关奖励"))
					Cache.mainGame.showMessage(tip + "，金币 x" + count);
				else
					Cache.mainGame.showMessage(tip + "，金币 x" + count);
			}

			result = player.addCoinsReward(count, false) > 0;
		} else if (itemId == -1100) {
			if (tip != null && !tip.equals("")) {
				if (tip.equals("通关奖励"))
					Cache.mainGame.showMessage(tip + "，经验 x" + count);
				else
					Cache.mainGame.showMessage(tip + "，经验 x" + count);
			}
			result = player.addExp(count) > 0;
		} else if (itemId == -1200) {
			if (tip != null && !tip.equals("")) {
				if (tip.equals("通关奖励"))
					Cache.mainGame.showMessage(tip + "，钻石 x" + count);
				else
					Cache.mainGame.showMessage(tip + "，钻石 x" + count);
			}
			result = player.addDiamonds(count) > 0;

		} else {

			ItemTemplate template = (ItemTemplate) Cache.itemTemplates.get(itemId);
			if (template == null) {
				
				result = false;
			} else {
				ItemSlot slot = findItemByTemplate(itemId);
				// Types 1 and 2 get a fresh slot at grade 1 on every reward, so each copy keeps
				// its own grade; other templates get a new slot only when no bag stack exists yet.
				if (slot == null || slot.getTemplate().getType() == 1
						|| slot.getTemplate().getType() == 2) {
					ItemInfo info = new ItemInfo();
					info.setAddTime(new Date());
					info.setCount(count);
					info.setGrade(1);
					info.setId(CounterManager.getInstance().increment(
							"item_id"));
					// Set before the put below, since the map key is read back from this record.
					info.setPos(findFreePos());
					info.setItemId(itemId);
					info.setUserId(player.getPlayerData().getPlayerName());
					slot = new ItemSlot(info, template);
					slots.put(slot.getPos(), slot);
					if (tip != null && !tip.equals("")) {
						if (tip.equals("通关奖励"))
							Cache.mainGame.showMessage(tip + ",获得物品："
									+ template.getName() + "x" + count);
						else
							Cache.mainGame.showMessage(tip + ",获得物品："
									+ template.getName() + "x" + count);

					}
					saveItems();
					result = true;
				} else {
					if (tip != null && !tip.equals("")) {
						Cache.mainGame.showMessage(tip + ",获得物品："
								+ template.getName() + "x" + count);
					}
					
					// addCount returns count itself, so this succeeds only for a positive count.
					result = slot.addCount(count) > 0;
					saveItems();
				}
			}
		}
		return result;
	}

	/**
	 * 重新计算物品加成
	 */
	public void recalcBonuses() {
		// Stats are reset to base and bonuses zeroed first so repeated calls do not stack. Slot 1
		// then slot 2 is applied, property 1 before property 2, so percentage codes include flat
		// bonuses added earlier in the pass.
		List aitems = new ArrayList();
		PlayerInfo pd = player.getPlayerData();
		pd.setAccuracyBase(pd.getBaseAccuracy());
		pd.setAttackBase(pd.getBasePower());
		pd.setHitBonus(0);
		pd.setGoldBonus(0);
		pd.setLuckBonus(0);
		for (int i = 1; i <= 2; i++) {
			ItemSlot slot = (ItemSlot) slots.get(i);
			if (slot != null)
				aitems.add(slot);
		}

		for (Iterator it = aitems.iterator(); it.hasNext();) {
			ItemSlot slot = (ItemSlot) it.next();
			ItemTemplate templ = slot.getTemplate();
			applyBonus(templ.getPropertyType1(),
					calcBonus(templ.getPropertyValue1(), slot.getInfo()
							.getGrade()), pd);
			applyBonus(templ.getPropertyType2(),
					calcBonus(templ.getPropertyValue2(), slot.getInfo()
							.getGrade()), pd);
		}
	}

	/**
	 * 计算因强化而带来的数值变化
	 * 
	 * @param baseBonus
	 *            原始数值
	 * @param grade
	 *            该物品的强化等级
	 * @return 当前强化等级下的数值
	 */
	public int calcBonus(int baseBonus, int grade) {
		if (baseBonus == 0) {
			return 0;
		}
		// Base 10 at grade 1 gives 10*1*1*15/100 + 1 + 10 = 12; at grade 2, 6 + 1 + 10 = 17.
		return baseBonus * grade * grade * 15 / 100 + 1 + baseBonus;
	}

	/**
	 * 强化指定位置的物品，优先消耗背包中同模板的物品，否则消耗金币
	 * 
	 * @param pos
	 *            物品在背包的位置，该位置的物品要求type = 1或2
	 * @return 强化成功与否
	 */
	public boolean strengthen(int pos) {
		ItemSlot slot = (ItemSlot) slots.get(pos);
		if (slot == null) {
			return false;
		}

		if (slot.getTemplate().getType() != 1
				&& slot.getTemplate().getType() != 2) {
			Cache.mainGame.showMessage("强化失败，该物品不能强化!");
			return false;
		}
		// The first upgrade (grade 1 to 2) is always allowed. Later upgrades need stage 5 cleared.
		if (player.getPlayerData().getMaxClearedStage() < 5
				&& slot.getInfo().getGrade() > 1) {
			Cache.mainGame.showMessage("强化失败，下次强化需通过第5关！");
			return false;
		}

		ItemSlot eqPiece = null;
		// Picks the last matching bag stack in iteration order. When pos is itself a bag position,
		// the slot being upgraded qualifies only while it holds a second copy to consume.
		for (Iterator it = slots.values().iterator(); it.hasNext();) {
			ItemSlot aitem = (ItemSlot) it.next();
			if (aitem.getTemplateId() == slot.getTemplateId()
					&& aitem.getPos() >= 3 && aitem.getInfo().getCount() >= (aitem == slot ? 2 : 1))
				eqPiece = aitem;
		}
		// Without a spare copy, this pays calcUpgradeCost at the current grade, for example 30 for
		// price 200 at grade 1; a non-positive spendGold result fails the upgrade.
		if (eqPiece == null || eqPiece.getInfo().getCount() < 1) {
			int upgradeCost = calcUpgradeCost(slot);
			if (player.spendGold(upgradeCost) > 0) {
			} else {
				Cache.mainGame.showMessage("强化失败，金币不足!");
				return false;
			}
		} else {
			// A spare copy is used instead of gold. An emptied stack is removed, which cannot be
			// the upgraded slot since that slot needed two.
			eqPiece.getInfo().setCount(eqPiece.getInfo().getCount() - 1);
			if (eqPiece.getInfo().getCount() == 0) {
				slots.remove(eqPiece.getPos());
			}
		}

		slot.getInfo().setGrade(slot.getInfo().getGrade() + 1);
		Cache.mainGame.showMessage("强化成功!");
		recalcBonuses();
		saveItems();
		return true;
	}

	/**
	 * 按模板id使用一个物品，参考useItem
	 */

	public boolean useItemByTemplate(int templateId, int count) {
		boolean result = false;
		int pos = 0;

		// Keeps the last matching bag position in map order, which need not be the lowest; 0 means
		// none was found and false is returned.
		for (Iterator it = slots.values().iterator(); it.hasNext();) {
			ItemSlot aitem = (ItemSlot) it.next();
			if (aitem.getTemplateId() == templateId && aitem.getPos() >= 3)
				pos = aitem.getPos();
		}

		if (pos != 0) {
			result = useItem(pos, count);
		}
		return result;
	}

	/**
	 * 获取所有物品列表
	 * 
	 * @return 按位置排序的slot列表
	 */
	public List getItems() {
		// A new list sorted by position; it holds the same ItemSlot objects, so changing an item
		// changes the bag.
		List ret = new ArrayList();
		ret.addAll(slots.values());
		Collections.sort(ret);
		return ret;
	}

	/**
	 * 是否存在指定 id 及数量的物品
	 * 
	 * @param tplId
	 *            物品的模板id
	 * @param count
	 *            需要的数量
	 * @return 是否存在这个物品
	 */
	public boolean hasItem(int tplId, int count) {
		boolean result = false;
		for (Iterator it = slots.values().iterator(); it.hasNext();) {
			ItemSlot slot = (ItemSlot) it.next();
			// Only the first bag stack of the template met in map order decides; counts in other
			// stacks are not summed.
			if (slot.getTemplateId() == tplId && slot.getPos() >= 3) {
				result = slot.getInfo().getCount() >= count;
				break;
			}
		}

		return result;
	}

	/**
	 * 装备位（位置1或2）上是否有物品
	 */
	public boolean hasEquippedItem() {
		for (int i = 1; i <= 2; i++) {
			ItemSlot slot = (ItemSlot) slots.get(i);
			if (slot != null) {
				return true;
			}
		}
		return false;
	}
}
