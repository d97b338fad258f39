/*
 * Runs a list of Gun objects each frame and routes their new fish into the shared fish list and
 * three display groups. It also passes fish removals back to the gun that spawned them.
 */
package com.zendalia.com.util;

import com.zendalia.com.ui.FishActor;
import com.zendalia.com.ui.FishGroup;

import java.util.ArrayList;
import java.util.List;

public class FishGunUtil {
	private int stageId;
	private List gunList = new ArrayList();

	public FishGunUtil(List gunList) {
		this.gunList = gunList;
	}

	/**
	 * Matches on bonus level, which update sets to the spawning gun's index; if several guns share
	 * that index, each is decremented.
	 */
	public void removeFish(FishActor fish) {
		for (int i = 0; i < gunList.size(); i++) {
			Gun gun=(Gun) gunList.get(i);
			if (gun.getIndex() == fish.getBonusLevel()) {
				gun.removeFish();
			}
		}
	}

	public void update(float delta, List fishList, FishGroup fishGroup, FishGroup fishGroup2,
			FishGroup fishGroup3) {
		for (int i = 0; i < gunList.size(); i++) {
			Gun gun=(Gun) gunList.get(i);
			List list = gun.shoot(delta);
			if (list != null) {
				for (int j = 0; j < list.size(); j++) {
					FishActor fishActor = (FishActor) list.get(j);
					fishActor.setBonusLevel(gun.getIndex());
					fishActor.setFishGroup(fishList);
					fishList.add(fishActor);
					// typeId 1, 2 or 3 picks the group; any other value leaves the fish in
					// fishList only.
					switch (fishActor.getTypeId()) {
					case 1:
						fishGroup.addActor(fishActor);
						break;
					case 2:
						fishGroup2.addActor(fishActor);
						break;
					case 3:
						fishGroup3.addActor(fishActor);
						break;
					default:
						break;
					}
				}
			}
		}
	}

}
