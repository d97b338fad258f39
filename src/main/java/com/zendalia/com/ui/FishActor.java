/*
 * Draws a swimming fish as a scene2d group: a tween timeline moves it step by step along a route
 * of Step points, and each frame swaps a flipped animation frame into a child body image. setRoute
 * starts the first step, and RouteStepListener advances routeIndex on each finished step, then
 * restarts or removes the fish at the end of the route. reverseDirection and moveAway replace the
 * timeline outright. The actions, route, routeIndex, state and earnedGold fields are
 * package-private and are changed by those listener classes. Optional extras sit on top: an
 * attachment image with a looping flash, a reward banner, and a repeating gold timer for special
 * type 31.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.utils.Align;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Linear;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.zendalia.com.animation.AnimationLoader;
import com.zendalia.com.animation.AnimationSet;
import com.zendalia.com.assets.AssetRegistry;
import com.zendalia.com.effect.LightFlashEffect;
import com.zendalia.com.effect.ParticleActor;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.motion.Step;
import com.zendalia.com.util.FishGun;
import com.zendalia.com.util.RandomUtil;
import com.zendalia.com.util.Schedule;

import java.util.List;

public class FishActor extends Group {
	private Image bodyImage;

	private int bonusLevel;
	private int bonusGroup;
	private TextureRegion attachmentRegion;
	private int attachmentId;
	private int specialType;

	private LightFlashEffect rewardBanner;

	/**
	 * Gold taken so far by the repeating gold timer; reverseDirection adds it back to the game's
	 * gold.
	 */
	int earnedGold;

	/**
	 * Ordered Step targets; routeIndex points at the one being swum to and must stay below
	 * route.size().
	 */
	List route;

	private float imageRotation;

	FishGun fishGun;

	float spawnX;
	float spawnY;
	List fishGroup;

	/**
	 * Facing: 1 is handled as one side and any other value as the other; it also signs the tilt,
	 * the reverse jump and the coin-stream offset.
	 */
	int direction = -1;
	private float speedScale = 1.0f;
	private float speed = 100f;
	private float stateTime = 0;
	private float scaleX = 1;
	private float scaleY = 1;

	private float rotation = 0;

	/**
	 * Animation speed multiplier and mode: 1 is normal, 3 marks an escaping fish, which plays
	 * frames three times as fast, is flipped vertically and is not removed at route end.
	 */
	int state = 1;

	private float pauseTimer = 1;

	private TweenManager tween = new TweenManager();

	private boolean ready = true;

	int routeIndex = 0;

	private boolean animating = true;

	private Animation<TextureRegion> animation;

	private int typeId;

	/**
	 * Clock for the attachment's flash animation; it advances only while an attachment region is
	 * set and wraps in draw.
	 */
	private float flashTime = 0;

	private AssetManager assets = AssetRegistry.getAssetManager();
	private Animation<TextureRegion> flashAnimation = AnimationLoader.loadAnimation(
			"specially/flash/flash.pack", 0.3f);

	private AnimationSet fishData;

	/**
	 * Seconds before the fish starts moving or animating; act counts it down first.
	 */
	private float delay;

	/**
	 * Current timeline; startMoveAlongRoute pushes onto it, so callers replace it with a fresh
	 * sequence before each step.
	 */
	Timeline actions;

	/**
	 * Starts with the normal animation; the initial size is frame 0 scaled, and updateFrame
	 * recomputes it once frames run.
	 */
	public FishActor(AnimationSet animationSet, float xScale, float yScale,
			float rate, float startDelay) {
		tween = new TweenManager();
		this.fishData = animationSet;
		this.animation = animationSet.getNormal();
		this.scaleX = xScale;
		this.scaleY = yScale;
		this.speedScale = rate;
		this.delay = startDelay;

		actions = Timeline.createSequence();
		TextureRegion region = animation.getKeyFrame(0);
		setWidth(region.getRegionWidth() * xScale);
		setHeight(region.getRegionHeight() * yScale);
	}

	/**
	 * When the timer rests at 1, a random check may set it to getRandom(10, 20); otherwise it
	 * counts down by one per frame and never goes below 1.
	 */
	private void updatePauseTimer() {
		if (pauseTimer == 1) {
			if (RandomUtil.getSuccess(20, 100)) {
				pauseTimer = RandomUtil.getRandom(10, 20);
			}
		} else {
			pauseTimer = pauseTimer < 1 ? 1 : pauseTimer - 1;
		}
	}

	/**
	 * Starts one round of the gold loop: bubbles now and GoldScheduleListener in 3 seconds, which
	 * starts the next round while the fish's x is between 200 and 1000.
	 */
	final void startGoldTimer() {
		showBubbleBreak();
		new Schedule(3f, new GoldScheduleListener(this)).start(this);
	}

	/**
	 * The particles appear at the fish's horizontal centre, 20 units below its top, and are
	 * removed after 0.9 seconds.
	 */
	private void showBubbleBreak() {
		ParticleActor particleActor = new ParticleActor(310, 110,
				Gdx.files.internal("game/bubble_broken.p"),
				Gdx.files.internal("game"));
		particleActor.setPosition(getWidth() / 2, getHeight() - 20);
		addActor(particleActor);
		new Schedule(0.9f, new BubbleRemoveListener(this, particleActor))
				.start(this);
	}

	/**
	 * Builds one parallel step: a linear move to the step's point plus a tilt tween out and back.
	 * Step direction 3 tilts by direction*30 and 4 by the opposite; any other direction restores
	 * the normal animation. Precondition: route is set and routeIndex is in range.
	 */
	public void startMoveAlongRoute() {
		Step currentStep = (Step) route.get(routeIndex);

		Timeline current = Timeline.createParallel();
		int degree = 0;
		if (currentStep.getDirection() == 3) {
			degree = direction * 30;
		} else if (currentStep.getDirection() == 4) {
			degree = direction * -30;
		} else if (!animation.equals(fishData.getNormal())) {
			animation = fishData.getNormal();
		}

		// Duration is the longer axis distance over speedScale*speed: from (0,0) to (300,100) at
		// scale 1 and speed 100 it is max(3, 1) = 3 seconds.
		float period = Math.abs(getX() - currentStep.getX())
				/ (speedScale * speed);
		float period2 = Math.abs(getY() - currentStep.getY())
				/ (speedScale * speed);
		float duration = period > period2 ? period : period2;
		current.push(Tween.to(this, 3, duration).ease(Linear.INOUT)
				.target(currentStep.getX(), currentStep.getY()));
		// Type 4 is tweened to degree in the first half and back to 0 by the end of the step.
		current.push(Timeline.createSequence()
				.push(Tween.to(this, 4, duration / 2).target(degree))
				.push(Tween.to(this, 4, duration / 2).target(0)));
		// always false: the scale tween is never added
		if (0.0f != 0.0f || 0.0f != 0.0f) {
			current.push(Tween.to(this, 5, duration).target(0, 0));
		}
		actions.push(current);
		// The callback fires when the timeline completes and picks the next step.
		actions.setCallback(new RouteStepListener(this));
		actions.start(tween);
	}

	/**
	 * Frames advance by Gdx's frame delta times state, not by the delta argument, so an escaping
	 * fish (state 3) animates three times as fast; a finished animation restarts at 0.
	 */
	public void updateFrame(float delta) {
		if (!animating) {
			return;
		}

		updatePauseTimer();

		stateTime += Gdx.graphics.getDeltaTime() * state;

		if (animation.isAnimationFinished(stateTime)) {
			stateTime = 0;
		}

		TextureRegion currentFrame = animation.getKeyFrame(stateTime);

		// A copy is flipped so the animation's shared key frame stays unflipped.
		TextureRegion flipFrame = new TextureRegion(currentFrame);

		boolean flipX = false;
		boolean flipY = false;

		// Direction 1 mirrors horizontally unless the fish is escaping, other directions only when
		// it is; an escaping fish is always flipped vertically.
		if (direction == 1) {
			flipX = state != 3;

			if (state == 3) {
				flipY = true;
			}

		} else {
			flipX = state == 3;

			if (state == 3) {
				flipY = true;
			}
		}

		flipFrame.flip(flipX, flipY);
		// The body image is created on the first frame, not in the constructor.
		if (bodyImage == null) {
			bodyImage = new Image(flipFrame);
			addActor(bodyImage);
		} else {
			bodyImage.setDrawable(new TextureRegionDrawable(flipFrame));
		}

		bodyImage.setRotation(imageRotation);

		bodyImage.setScaleX(scaleX);
		bodyImage.setScaleY(scaleY);
		setWidth(bodyImage.getWidth() * scaleX);
		setHeight(bodyImage.getHeight() * scaleY);
		bodyImage.setOrigin(getWidth() / 2, getHeight() / 2);
		bodyImage.setRotation(rotation);

		// Special types 9, 1 and 4 override the stored scale with a fixed 0.6.
		if (specialType == 9 || specialType == 1 || specialType == 4) {
			bodyImage.setScale(0.6f);
		}

	}

	public void setSpawnPosition(float x, float y) {
		this.spawnX = x;
		this.spawnY = y;
	}

	/**
	 * The banner finishes through BubbleBreakListener, which drops gold at the fish's position.
	 */
	public void showRewardBanner(float firstThreshold, float secondDuration,
			float thirdDuration) {
		rewardBanner = new LightFlashEffect(firstThreshold, secondDuration,
				thirdDuration, new BubbleBreakListener(this));
		rewardBanner.setPosition(getWidth() / 2 - rewardBanner.getX(Align.center),
				getHeight() - 20);
		addActor(rewardBanner);
	}

	public void setTypeId(int fishId) {
		this.typeId = fishId;
	}

	/**
	 * Drops the route timeline and rises 50 units over 0.7 seconds; FleeListener then calls
	 * callback, which may be null.
	 */
	public void moveAway(FleeCallback callback) {
		actions.kill();

		actions = Timeline.createSequence();
		actions.beginSequence()
				.push(Tween.to(this, 3, 0.7f).ease(Linear.INOUT)
						.target(getX(), getY() + 50));
		actions.start(tween);
		actions.setCallback(new FleeListener(this, callback));
	}

	public void setFishGun(FishGun fishGun) {
		this.fishGun = fishGun;
	}

	/**
	 * Setting a route at once starts swimming toward its routeIndex entry, so routeIndex must
	 * already be valid.
	 */
	public void setRoute(List route) {
		this.route = route;
		startMoveAlongRoute();
	}

	/**
	 * Nothing moves or animates until delay runs out; in the frame where it crosses zero it is
	 * only reduced. Exceptions are printed and swallowed, so they do not leave act.
	 */
	public void act(float delta) {
		super.act(delta);
		try {
			if (delay <= 0) {
				tween.update(delta);
				updateFrame(delta);
			} else {
				delay -= delta;
			}

			if (this.attachmentRegion != null)
				flashTime += delta;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Example with direction -1 at x 500: the fish jumps to 400, then glides to 300 and 10 units
	 * down over 0.7 seconds, and RouteResetListener then starts a new route. Any gold the timer
	 * took is added back to the game's gold here.
	 */
	public void reverseDirection() {
		actions.pause();
		actions.kill();
		setX(getX() + direction * 100);
		actions = Timeline.createSequence();
		actions.beginSequence()
				.push(Tween.to(this, 3, 0.7f).ease(Linear.INOUT)
						.target(getX() + direction * 100, getY() - 10));
		actions.setCallback(new RouteResetListener(this));
		actions.start(tween);

		if (earnedGold > 0) {
			GameManager.getInstance().addGold(earnedGold);
		}
	}

	/**
	 * A fish that gets off the hook turns back the same way as reverseDirection.
	 */
	public void setSpeedScale(float speedScale) {
		this.speedScale = speedScale;
	}

	public void setDirection(int direction) {
		this.direction = direction;
	}

	public void setFishGroup(List fishGroup) {
		this.fishGroup = fishGroup;
	}

	/**
	 * Only sets state; the flip, the faster frames and staying alive at route end follow from
	 * state 3 elsewhere.
	 */
	public void escape() {
		state = 3;
	}

	public void setBonusLevel(int bonusLevel) {
		this.bonusLevel = bonusLevel;
	}

	public boolean isEscaping() {
		return state == 3;
	}

	public void setBonusGroup(int bonusGroup) {
		this.bonusGroup = bonusGroup;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);

		// The attachment is drawn at half scale about its centre, centred horizontally on the fish
		// near its top; the flash frame sits 8 units lower and loops by resetting flashTime.
		if (this.attachmentRegion != null) {
			batch.draw(this.attachmentRegion, this.getX()
					+ (this.getWidth() - this.attachmentRegion.getRegionWidth())
					/ 2, this.getY() + this.getHeight() - 25,
					this.attachmentRegion.getRegionWidth() / 2,
					this.attachmentRegion.getRegionHeight() / 2,
					this.attachmentRegion.getRegionWidth(),
					this.attachmentRegion.getRegionHeight(), 0.5f, 0.5f, 0);
			TextureRegion flashRegion = this.flashAnimation
					.getKeyFrame(flashTime);
			batch.draw(flashRegion, this.getX()
					+ (this.getWidth() - flashRegion.getRegionWidth()) / 2,
					this.getY() + this.getHeight() - 33);
			
			if(this.flashAnimation.isAnimationFinished(flashTime)) {
				flashTime = 0;
			}
		}

	}

	public int getTypeId() {
		return typeId;
	}

	/**
	 * 0 clears the attachment; 1009 shows a reward banner with random timings and leaves any
	 * region unchanged; any other id loads attachment/<id>.png, which the AssetManager must
	 * already have loaded or get throws.
	 */
	public void setAttachment(int attachmentId) {
		this.attachmentId = attachmentId;
		if (attachmentId != 0) {
			if (attachmentId != 1009) {
				attachmentRegion = new TextureRegion(assets.get(
						"attachment/" + attachmentId + ".png", Texture.class));
			} else {
				showRewardBanner(RandomUtil.getRandom(1, 4),
						RandomUtil.getRandom(1, 3), RandomUtil.getRandom(1, 2));
			}
		} else {
			attachmentRegion = null;
		}
	}

	public int getDirection() {
		return direction;
	}

	/**
	 * Type 31 starts the repeating gold timer at once.
	 */
	public void setSpecialType(int specialType) {
		this.specialType = specialType;
		if (specialType == 31) {
			startGoldTimer();
		}
	}

	public int getBonusLevel() {
		return bonusLevel;
	}

	public float getRotation() {
		return rotation;
	}

	public int getBonusGroup() {
		return bonusGroup;
	}

	/**
	 * The timeline pauses and the frames freeze; act still updates the tween manager.
	 */
	public void stopAnimating() {
		actions.pause();
		animating = false;
	}

	public int getAttachmentId() {
		return attachmentId;
	}

	public TextureRegion getAttachmentRegion() {
		return attachmentRegion;
	}

	/**
	 * Also drops the attachment region, which stops its drawing and the flash clock.
	 */
	public void removeRewardBanner() {
		if (rewardBanner != null) {
			rewardBanner.remove();
			rewardBanner = null;
		}
		this.attachmentRegion = null;
	}

	public int getSpecialType() {
		return specialType;
	}

	public int getEarnedGold() {
		return earnedGold;
	}

	/**
	 * Stores the angle for the body image only; the group's own rotation is left unchanged, and
	 * getRotation returns this value.
	 */
	public void setRotation(float rotation) {
		this.rotation = rotation;

	}

	/**
	 * Only the body image uses these values; the group keeps its own scale because super is not
	 * called.
	 */
	@Override
	public void setScale(float xScale, float yScale) {
		this.scaleX = xScale;
		this.scaleY = yScale;
	}
}
