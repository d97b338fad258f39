/*
 * Keeps Fry records in CacheManager as one ItemListProto message, found under the daoName and
 * tableName pair. load parses the message and builds a Fry from each ItemProto.
 * persist(Collection) encodes the given records and overwrites the stored bytes. Writes through
 * GuardedSaver's save are skipped while another save holds this instance's gate.
 */
package com.zendalia.com.cache;

import com.google.protobuf.InvalidProtocolBufferException;
import com.zendalia.com.g.support.CacheManager;
import com.zendalia.com.proto.FryItemBuilder;
import com.zendalia.com.proto.FryListBuilder;
import com.zendalia.com.proto.ItemListProto;
import com.zendalia.com.proto.ItemProto;
import com.zendalia.entity.Fry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class FryStore extends GuardedSaver {
	private String daoName = "FryDao";
	private String tableName = "Fry";
    
	private static FryStore instance = null;
	
	private FryStore() {}

	/**
	 * Lazy creation under a lock, so concurrent first calls still share one store and one
	 * SaveGate.
	 */
	public static synchronized FryStore getInstance() {
		if (instance == null) {
			instance = new FryStore();
		}
		return instance;
	}
	
	public void add(Fry info) {
	}
	
	/**
	 * Never returns null: an absent or empty cache gives an empty list, and after a parse error the items read
	 * so far are returned.
	 */
	public List load() {
		List<Fry> list = new ArrayList<Fry>();
		
        // A null or zero-length result means nothing is stored yet, and load returns the empty
        // list at once.
        byte[] byteArr = CacheManager.getInstance().loadCache(daoName, tableName);

        if (byteArr == null || byteArr.length == 0) {
            return list;
        }

        try {
            List<ItemProto> items = ItemListProto.parseFrom(byteArr).getItems();
            if (items != null && items.size() > 0) {
                for(ItemProto item : items){
                	// Each Fry is built entirely by its four-argument constructor from the item's
                	// name, level, price and rate; no setters follow.
                	Fry info = new Fry(item.getName(),item.getLevel(),item.getPrice(),item.getRate());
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
		add((Fry)info);
	}
	
	@Override
	public void persist(Collection infoList) {
		// A null collection leaves the cache untouched; an empty one saves an empty list.
		if (infoList == null) {
			return;
		}
		
		FryListBuilder builder =
            ItemListProto.newBuilder();
            
		Iterator it = infoList.iterator();
		while (it.hasNext()) {
			Fry info = (Fry)it.next();
			
			// A new item builder is made for each element, so no field carries over from the
			// previous record.
			FryItemBuilder itemBuilder =
                ItemProto.newBuilder();
    
            itemBuilder.setCount(info.getCount());
            itemBuilder.setFishId(info.getFishId());
            itemBuilder.setStageId(info.getStageId());
            itemBuilder.setUserId(info.getUserId());
			
			builder.addItem(itemBuilder);
		}
			
		// The whole list overwrites the stored bytes in one call; an empty collection stores an
		// empty list.
		CacheManager.getInstance().saveCache(daoName, tableName, builder.build().toByteArray());
	}
}
