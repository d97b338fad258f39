/*
 * Keeps every TaskRecordInfo as one protobuf list in CacheManager, stored under the daoName and
 * tableName pair, and rebuilds the records from it. No field needs conversion: the ids, the status
 * and the three params are copied directly both ways. persist(Collection) overwrites the stored
 * bytes with the given records, but an empty or null collection writes nothing. Writes through
 * GuardedSaver's save are skipped while another save holds this instance's gate.
 */
package com.zendalia.com.cache;

import com.google.protobuf.InvalidProtocolBufferException;
import com.zendalia.com.g.support.CacheManager;
import com.zendalia.com.proto.TaskRecordItem;
import com.zendalia.com.proto.TaskRecordItemBuilder;
import com.zendalia.com.proto.TaskRecordList;
import com.zendalia.com.proto.TaskRecordListBuilder;
import com.zendalia.entity.TaskRecordInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class TaskRecordInfoStore extends GuardedSaver {
	private String daoName = "TaskRecordInfoDao";
	private String tableName = "TaskRecordInfo";

	private static TaskRecordInfoStore instance = null;
	
	private TaskRecordInfoStore() {}

	/**
	 * Synchronized lazy creation, so concurrent first callers get one store with one shared
	 * SaveGate.
	 */
	public static synchronized TaskRecordInfoStore getInstance() {
		if (instance == null) {
			instance = new TaskRecordInfoStore();
		}
		return instance;
	}
	
	public void add(TaskRecordInfo info) {
	}

	/**
	 * Returns an empty list rather than null when nothing is cached; if parsing fails, records added
	 * before it are returned.
	 */
	public List load() {
		List<TaskRecordInfo> list = new ArrayList<TaskRecordInfo>();

		// A null or zero-length result means nothing is stored, and the empty list is returned
		// before parsing.
		byte[] byteArr = CacheManager.getInstance().loadCache(daoName,
				tableName);

		if (byteArr == null || byteArr.length == 0) {
			return list;
		}

		try {
			List<TaskRecordItem> items = TaskRecordList.parseFrom(byteArr).getItems();
			if (items != null && items.size() > 0) {
				for(TaskRecordItem item : items){
					// The user and task ids go to the constructor; the status and params are set
					// afterwards, so the constructor receives only those two ids.
					TaskRecordInfo info = new TaskRecordInfo(item.getUserId(),item.getTaskId());
					info.setStatu(item.getStatu());
					// The three params are copied unchanged; load and persist must keep the same
					// order so that each param returns to its own slot.
					info.setParam1(item.getParam1());
					info.setParam2(item.getParam2());
					info.setParam3(item.getParam3());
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
		add((TaskRecordInfo)info);
	}
	
	@Override
	public void persist(Collection infoList) {
		// An empty collection returns here without saving, so load keeps returning the previously
		// stored records.
		if (infoList == null || infoList.size() == 0) {
			return;
		}
		
		TaskRecordListBuilder builder =
			TaskRecordList.newBuilder();
			
		Iterator it = infoList.iterator();
		while (it.hasNext()) {
			TaskRecordInfo info = (TaskRecordInfo)it.next();
			
			TaskRecordItemBuilder itemBuilder =
                TaskRecordItem.newBuilder();
    
            // Every field is written unconditionally, because none of them is a Date that could be
            // null.
            itemBuilder.setUserId(info.getUserId());
            itemBuilder.setTaskId(info.getTaskId());
            itemBuilder.setStatu(info.getStatu());
            itemBuilder.setParam1(info.getParam1());
            itemBuilder.setParam2(info.getParam2());
            itemBuilder.setParam3(info.getParam3());
			
			builder.addItem(itemBuilder);
		}
			
		// The new list replaces the stored bytes in full; a record left out of the collection is
		// no longer in the cache.
		CacheManager.getInstance().saveCache(daoName, tableName, builder.build().toByteArray());
	}
}
