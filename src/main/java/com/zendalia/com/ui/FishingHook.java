/*
 * Animates a cord that extends and retracts with a spear tip at its end, carrying fish actors
 * stacked under the tip. startGrowing and startShrinking set direction under lock. Each act calls
 * listener.onUpdate, then updateHeight changes the cord region's height by one step and moves the
 * spear, the flash and effect panels, and the hook's size with it. When retraction reaches the
 * minimum height, the hook turns to 180 degrees and reports onShrinkComplete. While idle in sway
 * mode 2 and phase 1 it swings back and forth. direction and items are shared through lock.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Animation.PlayMode;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zendalia.com.animation.AnimationLoader;
import com.zendalia.com.assets.AssetRegistry;
import com.zendalia.com.effect.GunFireEffect;
import com.zendalia.com.effect.GunIceEffect;

import java.util.ArrayList;
import java.util.List;

public class FishingHook extends BaseGroup
{
	
	private int growStep = 1;

	private Image cordImage;
	private TextureRegion cordRegion;
	private Image spearImage;
	
	private AnimationActor flashAnimation;
	
	// 伸缩方向：1伸长，-1收缩，0静止
	private int direction = 0;
	// 速度
	private int speed = 5;
	
	private float scale = 1;
	// 缩放比例
	private float scaleFactor = 1;
	// 步长
	private int gapSize = 1;
	// 鱼叉最大长度
	private float maxLength = 120;
	// 鱼叉的摇摆方向，1表示从左向右摆动，-1表示相反
	private int swayDirection = 1;
	// 摇摆模式
	private int swayMode = 1;
	// 鱼线最短长度
	private int minRegionHeight;
	private Object lock = new Object();
	// 鱼列表
	private List items;

	// 显示模式
	// 1：光效
	private int displayMode = 1;
	private GunFireEffect fireEffect;
	private GunIceEffect iceEffect;
	
	private FishingHookListener listener;
	
	// 钓竿阶段，为1时允许摇摆
	private int phase;

	private AssetManager assets;

	@Override
	protected void init()
	{
		assets = AssetRegistry.getAssetManager();
		
		// 鱼线初始长度
		minRegionHeight = 10;

		items = new ArrayList();
		// 一开始就要现实鱼钩和钓竿了

		spearImage = new Image(assets.get("fish/sper.png",
				Texture.class));
		cordRegion = new TextureRegion(assets.get(
				"fish/cord.png", Texture.class));
		// The cord is drawn from a region whose height changes each step, so the image height is
		// always copied from the region height.
		cordRegion.setRegionHeight(minRegionHeight);
		cordImage = new Image(cordRegion);
		cordImage.setHeight(cordRegion.getRegionHeight());
		// 动画初始化
		Animation loadAnimation = (Animation) AnimationLoader.splitAnimations("fish/flash.png",
				0.5f, 120, 120).get(0);
		flashAnimation = new AnimationActor(loadAnimation, PlayMode.NORMAL, 0);
		// 初始化两个效果面板
		fireEffect= new GunFireEffect();
		fireEffect.setVisible(false);
		iceEffect = new GunIceEffect();
		iceEffect.setVisible(false);
	}

	@Override
	protected void setPositions()
	{
		// Depends on the images built in init; the spear starts at a y equal to the initial cord
		// height.
		spearImage
				.setPosition(spearImage.getWidth() / -2, minRegionHeight);
		cordImage.setPosition(cordImage.getWidth() / -2, 0);
		layoutChildren();
	}
	
	/**
	 * 对需要按位置排版的子元素进行排版
	 */
	private void layoutChildren()
	{
		// Offsets are relative to the spear, so this must run after every spear move to keep the
		// flash and effects attached.
		flashAnimation.setPosition(spearImage.getX() - 46, spearImage.getY() - 20);
		fireEffect.setPosition(spearImage.getX()+17, spearImage.getY() + 55);
		iceEffect.setPosition(spearImage.getX()+17, spearImage.getY() + 55);
	}

	public void updateHeight()
	{

		synchronized (lock)
		{
			int regionHeight = cordRegion.getRegionHeight();
			if (this.direction == 1)
			{
				// 1表示向上增长
				this.scale = 1;
				// Growth per frame is speed * growStep * scaleFactor, truncated after adding: from
				// 10 with factor 1.5, 10 + 7.5 truncates to 17. Setting scale to 1 here discards
				// any setGrowScale made before or during growth.
				cordRegion.setRegionHeight((int) (regionHeight + speed * growStep * scaleFactor));
				cordImage.setHeight(cordRegion.getRegionHeight());
				spearImage.setPosition(spearImage.getX()
						, cordImage.getHeight() - 2);
				layoutChildren();
				setHeight(cordImage.getHeight() + spearImage.getHeight());
				setWidth(spearImage.getWidth());
			}

			if (this.direction == -1)
			{
				// 向下缩小
				if (regionHeight > minRegionHeight)
				{
					// 长于最短长度时继续缩小

					int i = (int) (speed * this.scale);
					// The shrink step is speed * scale truncated, and at least 1: scale 0.1 gives
					// (int)0.5 = 0, so 1 pixel. At scale 1 a height of 12 drops to 7 and is
					// clamped to 10.
					int h = regionHeight - (i > 0 ? i : 1);
					h = h >= 10 ? h : 10;
					cordRegion.setRegionHeight(h);
					cordImage.setHeight(cordRegion.getRegionHeight());
					// 尖头要跟随下坠
					spearImage.setPosition(spearImage.getX()
							, cordImage.getHeight());
					layoutChildren();
					setHeight(cordImage.getHeight() + spearImage.getHeight());
					setWidth(spearImage.getWidth());

				} else if (regionHeight == minRegionHeight)
				{
					// 说明收缩完成，要通知
					direction = 0;
					// 不管是成功连鱼了还是没有连到鱼都要通知
					if (listener != null)
					{
						// The turn and the callback only happen with a listener; direction returns
						// to 0 either way.
						this.setRotation(180);
						listener.onShrinkComplete(this);
					}
				}
			}
		}
	}

	/**
	 * 设置收缩时的速度比例
	 */
	public void setGrowScale(float scale)
	{
		this.scale = scale;
	}

	public void setPhase(int phase)
	{
		this.phase = phase;
	}

	public void addItem(FishActor actor)
	{
		synchronized (lock)
		{
			items.add(actor);
			this.addActor(actor);
		}
	}

	public void setListener(FishingHookListener listener)
	{
		this.listener = listener;
	}

	@Override
	public void act(float delta)
	{
		super.act(delta);
		{
			if (listener != null)
			{
				listener.onUpdate(this);
			}
			// 更新尺寸和位置
			updateHeight();
			for (int i = 0; i < items.size(); i++)
			{
				// Stacks caught actors down from the spear, centred on it: index 0 at the spear's
				// y, index 1 30 below, and so on.
				FishActor actor = (FishActor) items.get(i);
				actor.setPosition(
						spearImage.getX() + this.spearImage.getWidth() / 2
								- actor.getWidth() / 2, spearImage.getY()-i*30);
			}
			// 更新角度或逐渐旋转到一个稳定状态
			if (swayMode == 2)
			{
				if (this.direction == 0 && this.phase == 1)
				{
					float rotate = this.getRotation();
					// Reverses past 265 or below 95 and moves 0.8 degrees per frame; starting from
					// 180 after a retraction, it swings within that range.
					if (rotate > 265)
						swayDirection = -1;
					if (rotate < 95)
						swayDirection = 1;
					// 向某个方向
					rotate += swayDirection * 0.8f;
					this.setRotation(rotate);
				}
				
			}
		}

	}

	@Override
	protected void addActors()
	{
		this.addActor(this.spearImage);
		this.addActor(this.cordImage);
		// 添加一个闪烁动画
		this.addActor(flashAnimation);
		// 添加两个面板，只显示其一
		this.addActor(fireEffect);
		this.addActor(iceEffect);
	}

	public void startGrowing()
	{
		synchronized (lock)
		{
			direction = 1;
		}
	}

	/**
	 * 设置增长的time比例
	 */
	public void setScaleFactor(float i)
	{
		scaleFactor = i;
	}

	/**
	 * 设置摇摆模式
	 */
	public void setSwayMode(int i)
	{
		this.swayMode = i;
	}

	public  void startShrinking()
	{
		synchronized (lock)
		{
			// The listener is notified before direction flips, and both happen inside the lock.
			listener.onShrinkStart();
			direction = -1;
		}

	}

	/**
	 * This locks on the hook itself, not on lock. Mode 1 shows the flash, 2 shows fireEffect, 3 shows
	 * iceEffect; any other value leaves visibility unchanged.
	 */
	public synchronized void setDisplayMode(int value)
	{
		this.displayMode = value;
		if (displayMode == 1)
		{
			iceEffect.setVisible(false);
			flashAnimation.setVisible(true);
			fireEffect.setVisible(false);
		}
		else if (displayMode == 2)
		{
			iceEffect.setVisible(false);
			flashAnimation.setVisible(false);
			fireEffect.setVisible(true);
		}
		else if (displayMode == 3)
		{
			iceEffect.setVisible(true);
			flashAnimation.setVisible(false);
			fireEffect.setVisible(false);
		}

	}

	public void clearItems()
	{
		synchronized (lock)
		{
			// Only the tracked list is emptied, so act stops placing these actors; they stay
			// children of the hook.
			items.clear();
		}
	}

	/**
	 * 获取当前的伸缩状态
	 */
	public int getDirection()
	{
		synchronized (lock)
		{
			return this.direction;
		}
	}

	public int getPhase()
	{
		return this.phase;
	}

	public List getItems()
	{
		synchronized (lock)
		{
			return this.items;
		}
	}

	public int getSwayMode()
	{
		synchronized (lock)
		{
			return this.swayMode;
		}
	}
	public int getDisplayMode()
	{
		
		return this.displayMode;
	}

}
