/*
 * Keeps all FeedingFish records as one serialized protobuf list in CacheManager, stored under the
 * daoName and tableName pair. load decodes those bytes back into entities. persist(Collection)
 * rebuilds the whole list and overwrites the stored bytes, so callers pass the full set, not only
 * the changed records. Calls through GuardedSaver's save methods are skipped while another save on
 * this instance holds its gate.
 */
package com.zendalia.com.cache;

import com.google.protobuf.InvalidProtocolBufferException;
import com.zendalia.com.g.support.CacheManager;
import com.zendalia.com.proto.FeedingFishItem;
import com.zendalia.com.proto.FeedingFishItemBuilder;
import com.zendalia.com.proto.FeedingFishList;
import com.zendalia.com.proto.FeedingFishListBuilder;
import com.zendalia.entity.FeedingFish;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class FeedingFishStore extends GuardedSaver {
	/**
	 * Together with tableName, this forms the CacheManager key for both loadCache and saveCache,
	 * so load only reads back what persist wrote while the two stay equal.
	 */
	private String daoName = "FeedingFishDao";
	private String tableName = "FeedingFish";

	private static FeedingFishStore instance = null;
	
	private FeedingFishStore() {}

	/**
	 * Creates the single store lazily. Being synchronized stops two first callers from each
	 * building a store, which would give each its own SaveGate.
	 */
	public static synchronized FeedingFishStore getInstance() {
		if (instance == null) {
			instance = new FeedingFishStore();
		}
		return instance;
	}
	
	public void add(FeedingFish info) {
	}

	/**
	 * Returns an empty list, never null, when nothing is cached; if parsing fails the trace is
	 * printed and what was added before it is returned.
	 */
	public List load() {
		List<FeedingFish> list = new ArrayList<FeedingFish>();

		byte[] byteArr = CacheManager.getInstance().loadCache(daoName,
				tableName);

		if (byteArr == null || byteArr.length == 0) {
			return list;
		}

		try {
			List<FeedingFishItem> items = FeedingFishList.parseFrom(byteArr).getItems();
			if (items != null && items.size() > 0) {
				for(FeedingFishItem item : items){
					// The constructor takes the template, user, fish template and stage ids; the
					// counters, status and times are set afterwards.
					FeedingFish info = new FeedingFish(item.getTemplateId(),item.getUserId(),item.getFishTempId(),item.getStageId());
					info.setHarvestCount(item.getHarvestCount());
					info.setStatu(item.getStatu());
					// Zero marks a time that was never written, because persist leaves the field
					// unset for a null Date. Such a record keeps the entity's default instead of a
					// Date at the epoch; a stored 1700000000000 becomes that instant.
					if(item.getFeedTime() != 0){
						info.setFeedTime(new Date(item.getFeedTime()));
					}
					if(item.getHarvestTime() != 0){
						info.setHarvestTime(new Date(item.getHarvestTime()));
					}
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
		add((FeedingFish)info);
	}
	
	@Override
	public void persist(Collection infoList) {
		// A null collection writes nothing; an empty one saves an empty list.
		if (infoList == null) {
			return;
		}
		
		FeedingFishListBuilder builder =
			FeedingFishList.newBuilder();
			
		Iterator it = infoList.iterator();
		while (it.hasNext()) {
			FeedingFish info = (FeedingFish)it.next();
			
			FeedingFishItemBuilder itemBuilder =
                FeedingFishItem.newBuilder();
    
            itemBuilder.setFishTempId(info.getFishTempId());
            itemBuilder.setTemplateId(info.getTemplateId());
            itemBuilder.setHarvestCount(info.getHarvestCount());
            itemBuilder.setUserId(info.getUserId());
            itemBuilder.setStatu(info.getStatu());
            // A null date is left unset and comes back from load as no date.
            if(info.getFeedTime() != null){
            	itemBuilder.setFeedTime(info.getFeedTime().getTime());
            }
            if(info.getHarvestTime() != null){
            	itemBuilder.setHarvestTime(info.getHarvestTime().getTime());
            }
            itemBuilder.setStageId(info.getStageId());
			
			builder.addItem(itemBuilder);
		}
			
		// The rebuilt list replaces the previous bytes in one call; after an empty collection,
		// load returns an empty list.
		CacheManager.getInstance().saveCache(daoName, tableName, builder.build().toByteArray());
	}
}
