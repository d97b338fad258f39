/*
 * Spawns fish from a rate-weighted data list at a fixed interval while capping how many are alive.
 * Each shoot call counts the timer down by delta. Once the timer is below zero and fewer than
 * number fish are alive, it picks a FishData and builds one path (formation 1) or several layered
 * paths (formations 2 and 3) from the exit point. It returns the new FishActors, or null when
 * nothing was attempted. removeFish lowers the live count so later calls can spawn again.
 */
package com.zendalia.com.util;

import com.badlogic.gdx.math.Vector2;
import com.zendalia.com.cache.Cache;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.motion.MotionBase;
import com.zendalia.com.motion.RandomHelper;
import com.zendalia.com.motion.SlideMotion;
import com.zendalia.com.motion.Step;
import com.zendalia.com.ui.FishActor;
import com.zendalia.entity.FishData;

import java.util.ArrayList;
import java.util.List;

public class FishGun implements Gun {
	private int direction;
	private int index;
	private float interval;
	private GameManager gamePlayer;
	private List fishList;
	private int number;
	private float exportX;
	private float exportY;
	/**
	 * Fish spawned here and not yet reported through removeFish; shoot spawns only while this is
	 * below number.
	 */
	private float currentNumber;
	/**
	 * Countdown to the next spawn. It starts at 0, so the first shoot call with a positive delta
	 * spawns.
	 */
	private float time;
	RandomHelper random = new RandomHelper();

	public FishGun(float interval, List fishList, int index, int direction,
			int number, int exportX, int exportY) {
		this.interval = interval;
		this.index = index;
		this.direction = direction;
		this.number = number;
		this.exportX = exportX;
		this.exportY = exportY;
		this.fishList = fishList;
		gamePlayer = GameManager.getInstance();
	}

	/**
	 * Places the actor at the first step of points, so points must be non-empty, and keeps
	 * exportX/exportY as its spawn position. The speed argument reaches FishUtil.getFish as the
	 * start frame time.
	 */
	private FishActor createFish(int type, List<Step> points, float speed,
			int typeId, int bonusId,float speedScale,int style) {
		FishActor fish = FishUtil.getFish(direction, type, speed);
		Step beginPoint = points.get(0);
		fish.setPosition(beginPoint.getX(), beginPoint.getY());
		fish.setSpawnPosition(exportX, exportY);
		fish.setDirection(direction);
		fish.setRoute(points);
		fish.setTypeId(typeId); 
		fish.setBonusGroup(bonusId);
		fish.setSpeedScale(speedScale);
		fish.setFishGun(this);
		// The attachment is looked up by bonusId on the current stage, when there is one.
		if (gamePlayer.getCurrentStage() != null)
			fish.setAttachment(gamePlayer.getCurrentStage().rollReward(bonusId));
		return fish;
	}

	public int getDirection() {
		return direction;
	}

	@Override
	public int getIndex() {
		return index;
	}

	public float getInterval() {
		return interval;
	}

	public int getNumber() {
		return number;
	}

	@Override
	public void removeFish() {
		currentNumber--;
	}

	public void setDirection(int direction) {
		this.direction = direction;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void setInterval(float interval) {
		this.interval = interval;
	}

	public void setNumber(int number) {
		this.number = number;
	}

	@Override
	public List shoot(float delta) {
		this.time -= delta;
		List fishActorList = null;
		// Both gates must pass. A formation can overshoot the cap because a whole group is added
		// once one slot is free. For example, number 5 with 4 alive and a group of 6 leaves 10
		// alive.
		if (this.time < 0 && currentNumber < number) {
			fishActorList = new ArrayList();
			MotionBase motion = SlideMotion.getInstance(direction, (int) exportX,
					(int) exportY);
			FishData fishData = RandomUtil.getFishDateRandom(fishList);
			// No entry's rate reached the roll, so it waits a full interval before trying again.
			if (fishData == null) {
				time = interval;
				return null;
			}
			int formation = fishData.getFormation();
			// A random 1..3 that is passed as the actor's typeId, which FishGunUtil.update uses to
			// pick one of three FishGroups; the config id goes in as bonusId.
			int bonusGroup = RandomUtil.getRandom(1, 3);
			float speedScale = fishData.getSpeed();
			if(gamePlayer.getCurrentStage()!=null){
				// Only with a current stage does the jitter apply: a roll between -20 and 60 is
				// added as hundredths, e.g. speed 1.0 and roll 30 give 1.3. The formation branches
				// below use the unjittered speed.
				speedScale+=(random.nextIntBetween(-20, 60)/100f);
			}
			if (formation == 1) {
				List<Step> path = motion.buildRandomPath();
				fishActorList.add(createFish(fishData.getType(), path,
						0, bonusGroup, fishData.getFishConfigId(),speedScale,fishData.getStyle()));
				currentNumber++;
			} else if (formation == 2) {
				// 阵法鱼
				int number = RandomUtil.getRandom(3, 6);
				Vector2 size = Cache.getFishSize(fishData.getType());
				List<List<Step>> paths = motion.buildLayered(number,
						(int) size.x, (int) size.y);
				for (int i = 0; i < number; i++) {
					fishActorList.add(createFish(fishData.getType(),
							paths.get(i), 0, bonusGroup,
							fishData.getFishConfigId(),fishData.getSpeed(),fishData.getStyle()));
					currentNumber++;
				}
			} else if (formation == 3) {
				int number = RandomUtil.getRandom(1, 3);
				Vector2 size = Cache.getFishSize(fishData.getType());
				List<List<Step>> paths = motion.buildLayered(number,
						(int) size.x, (int) size.y);
				for (int i = 0; i < number; i++) {
					fishActorList.add(createFish(fishData.getType(),
							paths.get(i), 0, bonusGroup,
							fishData.getFishConfigId(),fishData.getSpeed(),fishData.getStyle()));
					currentNumber++;
				}
			}
			// Reset after every attempt, including an unknown formation that added nothing, in
			// which case an empty list is returned rather than null.
			time = interval;
		}
		return fishActorList;
	}
}
