package com.zendalia.com.util;

import com.zendalia.com.motion.MotionBase;
import com.zendalia.com.motion.SlideMotion;
import com.zendalia.com.motion.Step;
import com.zendalia.com.ui.FishActor;
import com.zendalia.entity.FishData;

import java.util.ArrayList;
import java.util.List;

/**
 * Releases the queued fishList entries in order, one per interval, each on a short path.
 * currentNumber is the live count and nextIndex the next list index.
 */
public class FishGunSingle implements Gun {
	private int direction;
	private int index;
	private float interval;
	private List fishList;
	private int number;
	private int exportX;
	private int exportY;
	private float time;
	private int currentNumber = 0;
	private int nextIndex = 0;

	public FishGunSingle(float interval, List fishList, int index,
			int direction, int number, int exportX, int exportY) {
		this.interval = interval;
		this.fishList = fishList;
		this.index = index;
		this.direction = direction;
		this.number = number;
		this.exportX = exportX;
		this.exportY = exportY;
	}

	/**
	 * speed goes to getFish as startFrameTime. The route comes from points, while the position is
	 * pinned to the exit.
	 */
	private FishActor createFish(int type, List<Step> points, float speed,
			int typeId, int bonusId) {
		FishActor fish = FishUtil.getFish(direction, type, speed);
		fish.setPosition(exportX, exportY);
		fish.setSpawnPosition(exportX, exportY);
		fish.setDirection(direction);
		fish.setRoute(points);
		fish.setPosition(exportX, exportY);
		fish.setTypeId(typeId);
		fish.setBonusGroup(bonusId);
		return fish;
	}

	/**
	 * Appending extends the queue, and shoot sends it once earlier entries are out.
	 */
	public void addFish(FishData fishData) {
		fishList.add(fishData);
	}

	@Override
	public int getIndex() {
		return index;
	}

	@Override
	public void removeFish() {
		// Only the live count drops; the next index stays, so no entry is sent twice.
		currentNumber--;
	}

	@Override
	public List shoot(float delta) {
		time -= delta;
		List fishActorList = null;
		// Fires once the countdown is below zero and nextIndex is still inside the list.
		if (time < 0 && nextIndex < fishList.size()) {
			fishActorList = new ArrayList();
			MotionBase motion = SlideMotion.getInstance(direction, exportX,
					exportY);
			FishData fishData = (FishData) fishList.get(nextIndex++);
			fishData.getFormation();
			int bonusGroup = RandomUtil.getRandom(1, 3);
			List<Step> path = motion.buildShortPath();
			fishActorList.add(createFish(fishData.getType(), path,
					0, bonusGroup, fishData.getFishConfigId()));
			currentNumber++;
			time = interval;
		}
		return fishActorList;
	}
}
