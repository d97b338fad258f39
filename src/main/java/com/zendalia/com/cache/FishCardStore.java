/*
 * Stores every FishCard as one protobuf list in CacheManager and rebuilds the entities from it.
 * load turns each item back into a card. persist(Collection) serializes the cards in iteration
 * order and overwrites the stored bytes. Both depend on the daoName and tableName fields naming
 * the same entry. Writes through GuardedSaver's save are skipped while another save holds this
 * instance's gate.
 */
package com.zendalia.com.cache;

import com.google.protobuf.InvalidProtocolBufferException;
import com.zendalia.com.g.support.CacheManager;
import com.zendalia.com.proto.FishCardItem;
import com.zendalia.com.proto.FishCardItemBuilder;
import com.zendalia.com.proto.FishCardList;
import com.zendalia.com.proto.FishCardListBuilder;
import com.zendalia.entity.FishCard;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class FishCardStore extends GuardedSaver {
	private String daoName = "FishCardDao";
	private String tableName = "FishCard";

	private static FishCardStore instance = null;
	
	private FishCardStore() {}

	/**
	 * Synchronized lazy creation, so every caller shares one store and one SaveGate.
	 */
	public static synchronized FishCardStore getInstance() {
		if (instance == null) {
			instance = new FishCardStore();
		}
		return instance;
	}
	
	public void add(FishCard info) {
	}

	/**
	 * Empty list, never null, for a missing or empty cache; after a parse error only the items added before it
	 * remain.
	 */
	public List load() {
		List<FishCard> list = new ArrayList<FishCard>();

		byte[] byteArr = CacheManager.getInstance().loadCache(daoName,
				tableName);

		if (byteArr == null || byteArr.length == 0) {
			return list;
		}

		try {
			List<FishCardItem> items = FishCardList.parseFrom(byteArr).getItems();
			if (items != null && items.size() > 0) {
				for(FishCardItem item : items){
					FishCard info = new FishCard();
					info.setUserId(item.getUserId());
					info.setStageId(item.getStageId());
					info.setFishId(item.getFishId());
					info.setStatu(item.getStatu());
					// A zero getTm means persist had a null date, so the card's time stays unset
					// rather than becoming the epoch.
					if(item.getGetTm() != 0){
						info.setGetTm(new Date(item.getGetTm()));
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
		add((FishCard)info);
	}
	
	@Override
	public void persist(Collection infoList) {
		// An empty collection also returns here, so saving no cards never calls saveCache and load
		// keeps returning the cards stored before.
		if (infoList == null || infoList.size() == 0) {
			return;
		}
		
		FishCardListBuilder builder =
			FishCardList.newBuilder();
			
		Iterator it = infoList.iterator();
		while (it.hasNext()) {
			FishCard info = (FishCard)it.next();
			
			FishCardItemBuilder itemBuilder =
                FishCardItem.newBuilder();
    
            itemBuilder.setFishId(info.getFishId());
            // A null time is skipped, which load later reads as zero and treats as absent.
            if(info.getGetTm() != null){
            	itemBuilder.setGetTm(info.getGetTm().getTime());
            }
            itemBuilder.setStageId(info.getStageId());
            itemBuilder.setStatu(info.getStatu());
            itemBuilder.setUserId(info.getUserId());
			
			builder.addItem(itemBuilder);
		}
			
		// The stored bytes are replaced in full; the order of the items follows the collection's
		// iterator.
		CacheManager.getInstance().saveCache(daoName, tableName, builder.build().toByteArray());
	}
}
