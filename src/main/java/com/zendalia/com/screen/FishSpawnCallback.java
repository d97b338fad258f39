/*
 * Called back by the shop panel when fish are fed. It builds one FishData per fed fish from
 * template tid and adds them to one of the screen's two gun lists.
 */
package com.zendalia.com.screen;

import com.zendalia.com.cache.Cache;
import com.zendalia.com.ui.FeedCallback;
import com.zendalia.com.util.RandomUtil;
import com.zendalia.entity.FeedingFish;
import com.zendalia.entity.FishData;
import com.zendalia.entity.FishTemplate;

import java.util.List;

class FishSpawnCallback implements FeedCallback{
	final ShopOpenListener parent;
	
	FishSpawnCallback(ShopOpenListener parent){
		this.parent=parent;
	}

	@Override
	public void onFed(int tid, List list) {

		FishTemplate template  =Cache.fishTemplates.get(tid);
		// One list is picked per call, so every fish from the same call joins the same list; an
		// empty list adds nothing.
		List layerList = (List)parent.screen.fishLists.get(RandomUtil.getRandom(0, 1));
		for (Object obj : list) {
			FeedingFish f = (FeedingFish) obj;
			FishData data=new FishData(template.getSonType(), 1
					, template.getSpeed()/100, 1,
					f.getTemplateId(),template.getType());
			layerList.add(data);
		}
		
	}

}
