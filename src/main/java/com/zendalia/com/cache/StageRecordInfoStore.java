/*
 * Caches every StageRecordInfo as one protobuf list in CacheManager, kept under the daoName and
 * tableName pair. load turns each stored item back into a record. persist(Collection) encodes the
 * records in iteration order and overwrites the stored bytes, but only for a non-empty collection.
 * Writes through GuardedSaver's save are skipped while another save holds this instance's gate.
 */
package com.zendalia.com.cache;

import com.google.protobuf.InvalidProtocolBufferException;
import com.zendalia.com.g.support.CacheManager;
import com.zendalia.com.proto.StageRecordItem;
import com.zendalia.com.proto.StageRecordItemBuilder;
import com.zendalia.com.proto.StageRecordList;
import com.zendalia.com.proto.StageRecordListBuilder;
import com.zendalia.entity.StageRecordInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class StageRecordInfoStore extends GuardedSaver {
	private String daoName = "StageRecordInfoDao";
	private String tableName = "StageRecordInfo";

	private static StageRecordInfoStore instance = null;
	
	private StageRecordInfoStore() {}

	/**
	 * Lazy, synchronized creation, so every caller shares one store and therefore one SaveGate.
	 */
	public static synchronized StageRecordInfoStore getInstance() {
		if (instance == null) {
			instance = new StageRecordInfoStore();
		}
		return instance;
	}
	
	public void add(StageRecordInfo info) {
	}

	/**
	 * Always a list, never null; an absent cache gives an empty one, and after a parse error only the records
	 * added before it remain.
	 */
	public List load() {
		List<StageRecordInfo> list = new ArrayList<StageRecordInfo>();

		byte[] byteArr = CacheManager.getInstance().loadCache(daoName,
				tableName);

		if (byteArr == null || byteArr.length == 0) {
			return list;
		}

		try {
			// A parse failure throws here, before any record is added, so the list returned after
			// the catch is empty.
			List<StageRecordItem> items = StageRecordList.parseFrom(byteArr).getItems();
			if (items != null && items.size() > 0) {
				for(StageRecordItem item : items){
					StageRecordInfo info = new StageRecordInfo();
					info.setUserId(item.getUserId());
					info.setNodeId(item.getNodeId());
					info.setStar(item.getStar());
					// Zero stands for a time persist never wrote because it was null, so the
					// record's time stays unset; a stored 1700000000000 becomes that instant.
					if(item.getTime() != 0){
						info.setTime(new Date(item.getTime()));
					}
					info.setScore(item.getScore());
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
		add((StageRecordInfo)info);
	}
	
	@Override
	public void persist(Collection infoList) {
		// An empty collection returns before saveCache, so it cannot clear the cache, and load
		// keeps returning the records stored earlier.
		if (infoList == null || infoList.size() == 0) {
			return;
		}
		
		StageRecordListBuilder builder =
			StageRecordList.newBuilder();
			
		Iterator it = infoList.iterator();
		while (it.hasNext()) {
			StageRecordInfo info = (StageRecordInfo)it.next();
			
			StageRecordItemBuilder itemBuilder =
                StageRecordItem.newBuilder();
    
            itemBuilder.setNodeId(info.getNodeId());
            itemBuilder.setScore(info.getScore());
            itemBuilder.setStar(info.getStar());
            // A null time is left unset, which load reads back as zero and skips.
            if(info.getTime() != null){
            	itemBuilder.setTime(info.getTime().getTime());
            }
            itemBuilder.setUserId(info.getUserId());
			
			builder.addItem(itemBuilder);
		}
			
		// The stored bytes are replaced in one call by the records just encoded.
		CacheManager.getInstance().saveCache(daoName, tableName, builder.build().toByteArray());
	}
}
