/*
 * Builds a selectable item shown in a bubble: the constructor lays out the item picture, a hidden
 * check mark, an optional icon and a particle ring, then attaches a BubbleToggleListener. Each
 * click flips the selection and calls refreshState, which either plays the bubble frames once and
 * shows the check, or restores the ring. act drives a TweenManager that shakes the bubble image at
 * random intervals.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Animation.PlayMode;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zendalia.com.animation.AnimationLoader;
import com.zendalia.com.effect.ParticleActor;
import com.zendalia.com.util.RandomUtil;
import com.zendalia.com.util.SpecialUtil;

import aurelienribon.tweenengine.TweenManager;

public class BubbleItem extends BaseGroup
{
	private Animation<TextureRegion> frames;
	private ParticleActor circleEffect;
	
	private Image itemImage,bubbleImage,checkImage;
	private Image itemIcon;
	private AnimationActor animationActor;
	boolean selected;
	private TweenManager shaker=new TweenManager();
	// 上下抖动的时间
	private float shakeCountdown=0;
	private int propId;
	public BubbleItem(int id) {
		this.propId=id;
		frames=AnimationLoader.loadAnimation("wordmap/paopao/upaopao.pack", 0.1f);
		
		//新建气泡道具的图片
		itemImage=new Image(manager.get("item/"+id+".png", Texture.class));
		// x = -width/2 centres the picture on the group's origin, and y 30 lifts it.
		itemImage.setPosition(itemImage.getWidth()/2*-1, 30);
		
		//新建气泡背景图片
		bubbleImage=new Image(frames.getKeyFrame(0));
		bubbleImage.setPosition(bubbleImage.getWidth()/2*-1, 0);
		bubbleImage.setOrigin(bubbleImage.getX(Align.center), bubbleImage.getY(Align.center));
		
		
		checkImage=new Image(manager.get("game/accept.png",Texture.class));
		// Centres the check on the item: while the check is still at x 0, getX(center) is half its
		// width, so an 80-wide item at -40 and a 40-wide check give x -20.
		checkImage.setPosition(itemImage.getX(Align.center)-checkImage.getX(Align.center),itemImage.getY(Align.center)-checkImage.getY(Align.center));
		checkImage.setVisible(false);
		
		this.addActor(itemImage);
		this.addActor(checkImage);
		
		circleEffect = new ParticleActor(0f, 0f,Gdx.files.internal("fish/prop_circle.p"),Gdx.files.internal("fish"));
		circleEffect.setPosition(0, 30);
		
		
		//根据ID选择道具图片
		itemIcon=createIcon(id);
		if(itemIcon!=null)
		{
			itemIcon.setPosition(-50,20);
			this.addActor(itemIcon);
		}
		this.addActor(circleEffect);
		this.addListener(new BubbleToggleListener(this));
	}
	/**
	 * Ids 8, 9 and 10 get their own texture; any other id returns null and the constructor adds no
	 * icon.
	 */
	private Image createIcon(int i){
		Image image;
		switch(i){
		case 8:
				image=new Image(manager.get("fish/2bjb.png",Texture.class));
				return image;
		case 9:
				image=new Image(manager.get("fish/2bjy.png",Texture.class));
				return image;
		case 10:
				image=new Image(manager.get("fish/2bsd.png",Texture.class));
				return image;
		default:
				return null;
		}
		
	}
	/**
	 * Each selection builds a fresh AnimationActor, so the frames replay from the first one.
	 * Unselecting re-adds the ring, which scene2d moves to the end of the children, so it is drawn
	 * last.
	 */
	final void refreshState()
	{
		if(selected)
		{
			//描边显示
			animationActor=new AnimationActor(frames, PlayMode.NORMAL, 0);
			animationActor.setPosition(bubbleImage.getWidth()/2*-1, 0);
			animationActor.setLooping(false);
			this.addActor(animationActor);
			this.removeActor(circleEffect);
			checkImage.setVisible(true);
		}
		else
		{
			if(animationActor!=null)
			{
				animationActor.remove();
				animationActor=null;
			}
			this.addActor(circleEffect);
			checkImage.setVisible(false);
		}
	}
	public void setSelected(boolean b)
	{
		// Skips refreshState when the value is unchanged, so repeated calls don't stack
		// animations.
		if(selected!=b)
		{
			selected=b;
			refreshState();
		}
	}
	public boolean isSelected()
	{
		return this.selected;
	}
	@Override
	public void act(float delta) 
	{
		super.act(delta);
		shaker.update(delta);
		shakeCountdown-=delta;
		// The countdown starts at 0, so the first frame shakes at once; after that the wait is
		// getRandom(10, 30) tenths of a second, e.g. 25 gives 2.5 s.
		if(shakeCountdown<0)
		{
			SpecialUtil.Shake(bubbleImage, shaker,bubbleImage.getX(), 0, 2);
			shakeCountdown=RandomUtil.getRandom(10, 30)/10.0f;
		}
	}
	public int getPropId() {
		
		return propId;
	}
	
}
