/*
 * Caches every ItemInfo row as one protobuf list in CacheManager, kept under the daoName and
 * tableName pair. load rebuilds each entity field by field from its item. persist(Collection)
 * writes the given rows in iteration order and replaces whatever was stored. The two mappings must
 * stay mirrored: a field added to one side without the other is lost on the next round trip.
 * Writes go through GuardedSaver's save, which skips a call while another save holds the gate.
 */
package com.zendalia.com.cache;

import com.google.protobuf.InvalidProtocolBufferException;
import com.zendalia.com.g.support.CacheManager;
import com.zendalia.com.proto.ItemInfoItem;
import com.zendalia.com.proto.ItemInfoItemBuilder;
import com.zendalia.com.proto.ItemInfoList;
import com.zendalia.com.proto.ItemInfoListBuilder;
import com.zendalia.entity.ItemInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class ItemInfoStore extends GuardedSaver {
	private String daoName = "ItemInfoDao";
	private String tableName = "ItemInfo";

	private static ItemInfoStore instance = null;
	
	private ItemInfoStore() {}

	/**
	 * Synchronized, so the first concurrent callers cannot each create a store with its own
	 * SaveGate.
	 */
	public static synchronized ItemInfoStore getInstance() {
		if (instance == null) {
			instance = new ItemInfoStore();
		}
		return instance;
	}
	
	public void add(ItemInfo info) {
	}

	/**
	 * An empty list, never null, comes back when nothing is cached; if parsing fails only items
	 * added before it are kept.
	 */
	public List load() {
		List<ItemInfo> list = new ArrayList<ItemInfo>();

		// A null or zero-length array means nothing is cached, and the empty list is returned
		// before any parsing.
		byte[] byteArr = CacheManager.getInstance().loadCache(daoName,
				tableName);

		if (byteArr == null || byteArr.length == 0) {
			return list;
		}

		try {
			List<ItemInfoItem> items = ItemInfoList.parseFrom(byteArr).getItems();
			if (items != null && items.size() > 0) {
				for(ItemInfoItem item : items){
					ItemInfo info = new ItemInfo();
					// Zero means persist had no addTime, so the entity keeps its default; a stored
					// 1700000000000 becomes that instant.
					if(item.getAddTime() != 0){
						info.setAddTime(new Date(item.getAddTime()));
					}
					info.setBagType(item.getBagType());
					info.setCount(item.getCount());
					info.setGrade(item.getGrade());
					// The id and the itemId are separate fields and are copied independently.
					info.setId(item.getId());
					info.setItemId(item.getItemId());
					info.setPos(item.getPos());
					info.setUserId(item.getUserId());
					
					list.add(info);
				}
			}
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}

		return list;
	}

	@Override
	public void persist(Object info) {
		add((ItemInfo)info);
	}
	
	@Override
	public void persist(Collection infoList) {
		// Null input writes nothing; an empty one saves an empty list.
		if (infoList == null) {
			return;
		}
		
		ItemInfoListBuilder builder =
			ItemInfoList.newBuilder();
			
		Iterator it = infoList.iterator();
		while (it.hasNext()) {
			ItemInfo info = (ItemInfo)it.next();
			
			ItemInfoItemBuilder itemBuilder =
                ItemInfoItem.newBuilder();
    
            // A null addTime stays unset in the message, which load then reads as zero.
            if(info.getAddTime() != null){
            	itemBuilder.setAddTime(info.getAddTime().getTime());
            }
            itemBuilder.setBagType(info.getBagType());
            itemBuilder.setCount(info.getCount());
            itemBuilder.setGrade(info.getGrade());
            itemBuilder.setId(info.getId());
            itemBuilder.setItemId(info.getItemId());
            itemBuilder.setPos(info.getPos());
            itemBuilder.setUserId(info.getUserId());
			
			builder.addItem(itemBuilder);
		}
			
		// The whole collection replaces the stored bytes, so rows left out of it are gone from the
		// cache afterwards.
		CacheManager.getInstance().saveCache(daoName, tableName, builder.build().toByteArray());
	}
}
