/*
 * Pairs an item's stored record with its template; position and template id are read through them,
 * and slots sort by position.
 */
package com.zendalia.com.g.item;

import com.zendalia.entity.ItemInfo;
import com.zendalia.entity.ItemTemplate;

/**
 * 背包中的一个物品：实例信息及其模板
 */
public class ItemSlot implements Comparable {
	private ItemInfo info;
	private ItemTemplate template;

	public ItemSlot(ItemInfo info, ItemTemplate template) {
		this.info = info;
		this.template = template;
	}

	public int getTemplateId() {
		return template.getTemplateId();
	}

	/*
	 * 增加物品数量
	 * 
	 * @param count 数量
	 * 
	 * @return 大于0表示操作成功
	 */
	public int addCount(int count) {
		// Returns the count argument unchanged, which callers treat as success when positive.
		info.setCount(info.getCount() + count);
		return count;
	}

	/**
	 * Never returns 0: equal positions compare as -1.
	 */
	public int comparePos(ItemSlot other) {
		if (getPos() > other.getPos())
			return 1;
		else
			return -1;
	}

	public int getPos() {
		return info.getPos();
	}

	public ItemInfo getInfo() {
		return info;
	}

	@Override
	public int compareTo(Object other) {
		return comparePos((ItemSlot) other);
	}

	public ItemTemplate getTemplate() {
		return template;
	}
}
