/*
 * A missile that rises to y 700 over one second and, each frame, tests whether its tip has entered
 * the fixed rectangle from (565, 559) to (736, 700). On a hit it charges the player five times the
 * current stage's base cost, capped at their gold. It then shows a gold-fall effect with the
 * amount spent, shakes the camera and removes itself. If it never hits, BulletRemoveListener
 * removes it when the rise ends.
 */
package com.zendalia.com.effect;

import com.badlogic.gdx.utils.Align;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.cache.Cache;
import com.zendalia.com.fishing2.FishingStrategy;
import com.zendalia.com.fishing2.StageSession;
import com.zendalia.com.ui.BaseGroup;
import com.zendalia.com.ui.TextLabel;
import com.zendalia.com.util.FishMath;
import com.zendalia.com.util.ScheduleGroup;
import com.zendalia.com.assets.AssetRegistry;
import com.zendalia.com.util.ActorAccessor;

public class GoldDropBullet extends BaseGroup
{
	private Image image;
	
	private TweenManager tweens;
	
	Vector2 spawnPoint;
    Vector2 targetPoint;
	
	Vector2 rectMin;
	Vector2 rectMax;
	
	public GoldDropBullet(float x, float y)
	{
		tweens = new TweenManager();
		
		setPosition(x, y);
        image = new Image(manager.get("fish/light/daodan.png", Texture.class));
        
        Timeline.createSequence()
        		.push(Tween.to(this, ActorAccessor.POSITION_Y, 1.0f).target(700))
        		.setCallback(new BulletRemoveListener(this))
                .start(tweens);
        
        addActor(image);
        
        rectMin = new Vector2(565, 559);
        rectMax = new Vector2(736, 700);
	}
	
	public void checkHit()
	{
		// The tested point is the image's horizontal centre at its top edge, in the parent's
		// coordinates, found by adding the group's position to the image's centre x and height.
		if(FishMath.pointInRec(new Vector2(this.getX() + image.getX(Align.center), this.getY() + image.getHeight()), rectMin, rectMax))
        {
        	// cost stays 0 when there is no current stage, so spendGold is then asked for nothing.
        	int cost = 0;
        	int costBase = 0;
        	StageSession currentStage = GameManager.getInstance().getCurrentStage();
        	if(currentStage != null)
        	{
        		if(currentStage instanceof FishingStrategy)
        		{
        			costBase = ((FishingStrategy)currentStage).getBaseReward();
        			// For example, a base of 10 gives a cost of 50; a player holding only 30 gold
        			// is charged 30.
        			cost = costBase * 5;
        		}
        		else
        		{
        			costBase = currentStage.getStageTemplate().getCostGold();
        			cost = costBase * 5;
        		}
        		
        		if(cost > GameManager.getInstance().getPlayerData().getGold())
        		{
        			cost = GameManager.getInstance().getPlayerData().getGold();
        		}
        	}
        	int realCost = GameManager.getInstance().spendGold(cost);
        	
        	// The effects appear only when spendGold reports a positive amount spent, but the
        	// bullet is removed on any hit.
        	if(realCost > 0)
        	{
        		ParticleActor goldFallEffect = (ParticleActor) AssetRegistry.getEffects().get("fish/gold_fall");
        		goldFallEffect.setPosition(0, 0);
        		
        		ScheduleGroup group = new ScheduleGroup(1.5f);
        		group.setPosition(580,  559);
        		group.addActor(goldFallEffect);
        		TextLabel textLabel = new TextLabel("1234567890./-+Xx:", 50, Color.YELLOW);
    		    textLabel.setText("-" + realCost);
    		    textLabel.setPosition(10, -50);
    		    group.addActor(textLabel);
        		
        		CameraShake cameraShake = new CameraShake(Cache.mainGame.currentScene.getCamera());
        		Cache.mainGame.addActor2(group);
        		Cache.mainGame.addActor2(cameraShake);
        	}
        	
        	remove();
        }
	}
	
	@Override
    public void act(float delta)
    {
        super.act(delta);

        tweens.update(delta);
        
        // The check runs after the tween step, so it tests this frame's new position.
        checkHit();
    }
}
