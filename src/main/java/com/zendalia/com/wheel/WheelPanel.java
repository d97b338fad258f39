/*
 * Draws a wheel of sixteen fish slots with a rotating pointer and decides the outcome before the
 * pointer moves. The constructor and reset roll a weighted result from 1 to 8, slotForResult maps
 * it to one slot, and angleForSlot turns that slot into a target angle. Each frame, act first
 * spins fast for 72 steps, then creeps toward the target. On arrival it briefly enlarges the
 * slot's image and reports the rolled result to the ResultListener once. updateLabels shows the
 * values of a map keyed 1 to 8 along the bottom edge.
 */
package com.zendalia.com.wheel;

import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zendalia.com.ui.BaseGroup;
import com.zendalia.com.ui.TextLabel;
import com.zendalia.com.util.RandomUtil;
import com.zendalia.com.util.Schedule;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class WheelPanel extends BaseGroup {

	private ResultListener resultListener ;
	private Image background ;
	private Image pointer ;
	private TotalBetLabel balanceLabel ;

	private Image dmFish1;
	private Image dmFish2;
	private Image dmFish3;
	private Image fpFish1;
	private Image fpFish2;
	private Image fpFish3;
	private Image jcyFish1;
	private Image jcyFish2;
	private Image jcyFish3;
	private Image sxyFish1;
	private Image sxyFish2;
	private Image sxyFish3;
	private Image huyuFish;
	private Image longFish;
	private Image maoyuFish;
	private Image yangyuFish;
	
	private TextLabel valueLabel1;
	private TextLabel valueLabel2;
	private TextLabel valueLabel3;
	private TextLabel valueLabel4;
	private TextLabel valueLabel5;
	private TextLabel valueLabel6;
	private TextLabel valueLabel7;
	private TextLabel valueLabel8;
	
	/**
	 * Accumulated pointer rotation in degrees. It only ever decreases and is never zeroed, so each
	 * spin starts from where the last one stopped.
	 */
	private float angle ;
	/**
	 * Target rotation modulo 360, from 0 down to -318, compared with the truncated angle in act.
	 */
	private int targetAngle ;
	/**
	 * Cleared on arrival so onResult fires once per spin; reset sets it again.
	 */
	private boolean awaitingResult = true ;
	/**
	 * Rolled result from 1 to 8; the -1 default is replaced before the constructor returns.
	 */
	private int resultIndex = -1 ;
	/**
	 * Maps slot numbers 1 to 16 to the image drawn at that slot.
	 */
	private Map slotImages = new HashMap() ;
	/**
	 * While false, act only runs the base class behaviour and leaves the pointer alone.
	 */
	private boolean spinning = true ;
	/**
	 * Counts the fast 10-degree steps. Seventy-two of them make 720 degrees, two full turns, which
	 * leaves angle modulo 360 unchanged.
	 */
	private int spinSteps = 0 ;

	/**
	 * Loads every texture through manager, lays out the images and labels, fills the labels from
	 * betMap and rolls the first target. betMap must meet the rule that updateLabels sets.
	 */
	public WheelPanel(Map betMap, ResultListener listener)
	{
		this.resultListener = listener;
		this.background = new Image((Texture)this.manager.get("game/wheel/bc2.jpg", Texture.class));
		this.pointer = new Image((Texture)this.manager.get("game/wheel/guanzhu.png", Texture.class));
		this.pointer.setPosition(this.background.getX(Align.center) - this.pointer.getX(Align.center), 
				this.background.getY(Align.center) - this.pointer.getX(Align.center)+10);
		
		 // The origin is the pivot about which act's setRotation turns the pointer.
		 this.pointer.setOrigin(119, 140);
		this.balanceLabel = new TotalBetLabel();
		this.balanceLabel.setPosition(120.0F, 705.0F);
		
		this.dmFish1 = new Image((Texture)this.manager.get("game/wheel/fish/" + "dm.png", Texture.class));
		this.dmFish2 = new Image((Texture)this.manager.get("game/wheel/fish/" + "dm.png", Texture.class));
		this.dmFish3 = new Image((Texture)this.manager.get("game/wheel/fish/" + "dm.png", Texture.class));
		
		this.fpFish1 = new Image((Texture)this.manager.get("game/wheel/fish/" + "fp.png", Texture.class));
		this.fpFish2 = new Image((Texture)this.manager.get("game/wheel/fish/" + "fp.png", Texture.class));
		this.fpFish3 = new Image((Texture)this.manager.get("game/wheel/fish/" + "fp.png", Texture.class));
		
		this.jcyFish1 = new Image((Texture)this.manager.get("game/wheel/fish/" + "jcy.png", Texture.class));
		this.jcyFish2 = new Image((Texture)this.manager.get("game/wheel/fish/" + "jcy.png", Texture.class));
		this.jcyFish3 = new Image((Texture)this.manager.get("game/wheel/fish/" + "jcy.png", Texture.class));
		
		this.sxyFish1 = new Image((Texture)this.manager.get("game/wheel/fish/" + "sxy.png", Texture.class));
		this.sxyFish2 = new Image((Texture)this.manager.get("game/wheel/fish/" + "sxy.png", Texture.class));
		this.sxyFish3 = new Image((Texture)this.manager.get("game/wheel/fish/" + "sxy.png", Texture.class));
		
		this.huyuFish = new Image((Texture)this.manager.get("game/wheel/fish/" + "huyu.png", Texture.class));
		this.longFish = new Image((Texture)this.manager.get("game/wheel/fish/" + "long.png", Texture.class));
		this.maoyuFish = new Image((Texture)this.manager.get("game/wheel/fish/" + "maoyu.png", Texture.class));
		this.yangyuFish = new Image((Texture)this.manager.get("game/wheel/fish/" + "yangyu.png", Texture.class));
		
		this.huyuFish.setPosition(580, 580);
		this.longFish.setPosition(80, 340);
		this.maoyuFish.setPosition(580, 70);
		this.yangyuFish.setPosition(1010, 320);
		
		this.dmFish1.setPosition(130, 460);
		this.fpFish1.setPosition(250, 545);
		this.jcyFish1.setPosition(390, 570);
		this.sxyFish1.setPosition(790, 560);
		
		this.dmFish2.setPosition(920, 545);
		this.fpFish2.setPosition(1020, 460);
		this.jcyFish2.setPosition(1010, 200);
		this.sxyFish2.setPosition(940, 100);
		
		this.dmFish3.setPosition(760, 90);
		this.fpFish3.setPosition(390, 90);
		this.jcyFish3.setPosition(250, 100);
		this.sxyFish3.setPosition(160, 190);
		
		
		// Slot numbers run clockwise from the top fish at (580, 580), in step with angleForSlot.
		// For example, slot 9, the bottom fish at (580, 70), sits at -180 degrees.
		this.slotImages.put(Integer.valueOf(1), this.huyuFish);
		this.slotImages.put(Integer.valueOf(2), this.sxyFish1);
		this.slotImages.put(Integer.valueOf(3), this.dmFish2);
		this.slotImages.put(Integer.valueOf(4),this.fpFish2);
		this.slotImages.put(Integer.valueOf(5), this.yangyuFish);
		this.slotImages.put(Integer.valueOf(6), this.jcyFish2);
		this.slotImages.put(Integer.valueOf(7), this.sxyFish2);
		this.slotImages.put(Integer.valueOf(8), this.dmFish3);
		this.slotImages.put(Integer.valueOf(9), this.maoyuFish);
		this.slotImages.put(Integer.valueOf(10), this.fpFish3);
		this.slotImages.put(Integer.valueOf(11), this.jcyFish3);
		this.slotImages.put(Integer.valueOf(12), this.sxyFish3);
		this.slotImages.put(Integer.valueOf(13), this.longFish);
		this.slotImages.put(Integer.valueOf(14), this.dmFish1);
		this.slotImages.put(Integer.valueOf(15), this.fpFish1);
		this.slotImages.put(Integer.valueOf(16), this.jcyFish1);
		
		this.valueLabel1 = new TextLabel("1234567890./-+Xx:", 30, Color.valueOf("fed851"));
		this.valueLabel2 = new TextLabel("1234567890./-+Xx:", 30, Color.valueOf("fed851"));
		this.valueLabel3 = new TextLabel("1234567890./-+Xx:", 30, Color.valueOf("fed851"));
		this.valueLabel4 = new TextLabel("1234567890./-+Xx:", 30, Color.valueOf("fed851"));
		this.valueLabel5 = new TextLabel("1234567890./-+Xx:", 30, Color.valueOf("fed851"));
		this.valueLabel6 = new TextLabel("1234567890./-+Xx:", 30, Color.valueOf("fed851"));
		this.valueLabel7 = new TextLabel("1234567890./-+Xx:", 30, Color.valueOf("fed851"));
		this.valueLabel8 = new TextLabel("1234567890./-+Xx:", 30, Color.valueOf("fed851"));
		
		updateLabels(betMap);
		
		// Children draw in the order they are added, so the background goes first, the pointer
		// goes over the fish, and the labels go on top.
		addActor(this.background);
		addActor(this.huyuFish);
		addActor(this.longFish);
		addActor(this.maoyuFish);
		addActor(this.yangyuFish);
		addActor(this.dmFish1);
		addActor(this.fpFish1);
		addActor(this.jcyFish1);
		addActor(this.sxyFish1);
		addActor(this.dmFish2);
		addActor(this.fpFish2);
		addActor(this.jcyFish2);
		addActor(this.sxyFish2);
		addActor(this.dmFish3);
		addActor(this.fpFish3);
		addActor(this.jcyFish3);
		addActor(this.sxyFish3);
		
		addActor(this.pointer);
		addActor(this.balanceLabel);
		
		addActor(this.valueLabel1);
		addActor(this.valueLabel2);
		addActor(this.valueLabel3);
		addActor(this.valueLabel4);
		addActor(this.valueLabel5);
		addActor(this.valueLabel6);
		addActor(this.valueLabel7);
		addActor(this.valueLabel8);
		
		// The first result is rolled here, so act has a target on its very first frame without any
		// reset call.
		this.resultIndex = rollResult();
		this.targetAngle = angleForSlot(slotForResult(this.resultIndex));
	}
	
	// Pointer angle (degrees, modulo 360) at which the given slot is selected
	private int angleForSlot(int index)
	{
		// Slot 1 and any number outside 2 to 16 keep 0. Angles fall as slot numbers rise because a
		// negative scene2d rotation turns clockwise.
		int result=0;
		switch (index)
		{
		
			case 2:  result  =-42;break;
			case 3:  result  =-62;break;
			case 4:  result  =-77;break;
			case 5:  result  =-93;break;
			case 6:  result  =-109;break;
			case 7:  result  =-126;break;
			case 8:  result  =-145;break;
			case 9:  result  =-180;break;
			case 10:  result  =-216;break;
			case 11:  result  =-234;break;
			case 12:  result  =-251;break;
			case 13:  result  =-269;break;
			case 14:  result  =-282;break;
			case 15:  result  =-299;break;
			case 16:  result  =-318;break;
		}
		return result;
	}

	
	/**
	 * Weighted pick among results 1 to 8. The weights sum to 1000; result 5 has the smallest
	 * weight, 15, and results 1, 2, 4 and 7 have the largest, 200 each.
	 */
	private int rollResult()
	{
		return RandomUtil.getRandomByRate(new int []{1 , 2 , 3 , 4 , 5 , 6 , 7 , 8 } , new int []{200 , 200 , 50 , 200 , 15 , 75 , 200 , 60 });
	}
	
	// Inverse of angleForSlot; -1 for an angle that matches no slot
	private int slotForAngle(int angle)
	{
		int result ;
		{
			// Only exact matches count, so act must pass an angle that has landed exactly on a
			// target; for example, -145 gives slot 8.
			switch (angle)
			{
				default:
					result = -1;
					break;
				case 0:
					result = 1;
					break;
				case -42:
					result = 2;
					break;
				case -62:
					result = 3;
					break;
				case -77:
					result = 4;
					break;
				case -93:
					result = 5;

					break;
				case -109:
					result = 6;

					break;

				case -126:
					result = 7;


					break;
				case -145:
					result = 8;

					break;
				case -180:
					result = 9;

					break;

				case -216:
					result = 10;

					break;

				case -234:
					result = 11;

					break;

				case -251:
					result = 12;

					break;
				case -269:
					result = 13;

					break;
				case -282:
					result = 14;

					break;
				case -299:
					result = 15;

					break;

				case -318:
					result = 16;

					break;
			}
		}
		
		return result;
	}
	
	// Picks one of the wheel slots that shows the rolled result
	private int slotForResult(int result)
	{
		// Results 5, 6 and 8 each own one single-image slot (13, 9 and 5). Results 1, 2, 4 and 7
		// take RandomUtil.getRandom's pick from the three slots that hold copies of one image.
		int psition=1;
		switch (result)
		{
		case 5:
			psition = 13;
			break;
		case 6:
			psition = 9;
			break;
		case 8:
			psition = 5;
			break;
		case 1:
			psition = RandomUtil.getRandom(new int[] { 3, 8, 14 }, 1)[0];
			break;
		case 2:
			psition = RandomUtil.getRandom(new int[] { 4, 10, 15 }, 1)[0];
			break;
		case 4:
			psition= RandomUtil.getRandom(new int[] { 6, 11, 16 }, 1)[0];
			break;
		case 7:
			psition = RandomUtil.getRandom(new int[] { 2, 7, 12 }, 1)[0];
			break;
		// The empty case 3 leaves the switch with the default, so result 3, like any unlisted
		// value, lands on slot 1, the top image.
		case 3:
		}
		return psition;
		
	}
	
	/**
	 * Scales the image at the given slot to 1.2 and hands a ScaleResetTask to a Schedule set to
	 * 0.2F to restore it. A slot with no key, such as -1 from slotForAngle, changes nothing.
	 */
	private void highlightSlot(int slot)
	{
		// Scans every key; because map keys are unique, at most one image matches.
		Iterator iterator = this.slotImages.keySet().iterator();
		while (iterator.hasNext())
		{
			Integer key = (Integer)iterator.next();
			Image image = (Image)this.slotImages.get(key);
			if (key.intValue() == slot)
			{
				image.setScale(1.2F);
				new Schedule(0.2F, new ScaleResetTask(this, image)).start(this);
			}
		}
	}

	
	/**
	 * Prepares the next spin: rerolls the result and target, rearms both flags and zeros
	 * spinSteps. It keeps angle, so the next fast phase starts from the previous stop.
	 * PopupCallback.onContinue calls it.
	 */
	public void reset()
	{
		this.targetAngle = 0;
		this.spinSteps = 0 ;
		this.spinning = true;
		this.awaitingResult = true;
		this.resultIndex = this.rollResult();
		this.targetAngle = this.angleForSlot(this.slotForResult(this.resultIndex));
	}

	/**
	 * Each of eight labels shows the map value for one key, with keys 5, 3, 8, 6, 1, 2, 4, 7 from
	 * left to right. The label centres sit at x = 80 to 1200 in steps of 160, at y = 35, and a
	 * zero value shows as empty text. Every key from 1 to 8 must map to an Integer; a missing key
	 * makes intValue throw a NullPointerException.
	 */
	public void updateLabels(Map map){
		
		
		String str1;
		
		str1="";
		if(((Integer)(map.get((Integer) 5))).intValue()!=0)
			str1="" + map.get(5);
		
		this.valueLabel1.setText(str1);
		// The width allows 15 units per character so the label centres on its x. For example, a
		// value of 250 gives width 45 and x = 80 - 22.5 = 57.5.
		this.valueLabel1.setWidth(15*(str1.length()));
		this.valueLabel1.setPosition((80-this.valueLabel1.getWidth()/2), 35);
		str1="";
		if(((Integer)(map.get((Integer) 3))).intValue()!=0)
			str1="" + map.get(3);
		
		this.valueLabel2.setText(str1);
		this.valueLabel2.setWidth(15*(str1.length()));
		this.valueLabel2.setPosition((240-this.valueLabel2.getWidth()/2), 35);
		str1="";
		if(((Integer)(map.get((Integer) 8))).intValue()!=0)
			str1="" + map.get(8);
		
		this.valueLabel3.setText(str1);
		this.valueLabel3.setWidth(15*(str1.length()));
		this.valueLabel3.setPosition((400-this.valueLabel3.getWidth()/2), 35);
		str1="";
		if(((Integer)(map.get((Integer) 6))).intValue()!=0)
			str1="" + map.get(6);
		
		this.valueLabel4.setText(str1);
		this.valueLabel4.setWidth(15*(str1.length()));
		this.valueLabel4.setPosition((560-this.valueLabel4.getWidth()/2), 35);
		str1="";
		if(((Integer)(map.get((Integer) 1))).intValue()!=0)
			str1="" + map.get(1);
		
		this.valueLabel5.setText(str1);
		this.valueLabel5.setWidth(15*(str1.length()));
		this.valueLabel5.setPosition((720-this.valueLabel5.getWidth()/2), 35);
		str1="";
		if(((Integer)(map.get((Integer) 2))).intValue()!=0)
			str1="" + map.get(2);
		
		this.valueLabel6.setText(str1);
		this.valueLabel6.setWidth(15*(str1.length()));
		this.valueLabel6.setPosition((880-this.valueLabel6.getWidth()/2), 35);
		str1="";
		if(((Integer)(map.get((Integer) 4))).intValue()!=0)
			str1="" + map.get(4);
		
		this.valueLabel7.setText(str1);
		this.valueLabel7.setWidth(15*(str1.length()));
		this.valueLabel7.setPosition((1040-this.valueLabel7.getWidth()/2), 35);
		str1="";
		if(((Integer)(map.get((Integer) 7))).intValue()!=0)
			str1="" + map.get(7);
		
		this.valueLabel8.setText(str1);
		this.valueLabel8.setWidth(15*(str1.length()));
		this.valueLabel8.setPosition((1200-this.valueLabel8.getWidth()/2), 35);
		
	}
	@Override
	public void act(float delta)
	{
		super.act(delta);
		if (this.spinning)
		{
			// i is taken before this frame's step, and for a non-positive angle Java's remainder
			// keeps it in -359 to 0. Because of this, arrival is seen one frame after angle
			// reaches the target.
			int i = (int)this.angle % 360;
			// Fast phase: 72 steps of 10 degrees make two full turns, so i is back at its starting
			// value when the slow phase begins.
			if (this.spinSteps != 72)
			{
				angle -= 10;
				spinSteps += 1;
			}
			else if (i != this.targetAngle)
			{
				// Slow phase: steps of 3 while more than 50 degrees away, then steps of 1, so the
				// angle lands exactly. For example, from i = 0 toward -145, the 3-steps stop at
				// -96 (49 away) and the 1-steps finish at -145.
				if (Math.abs(i - this.targetAngle) > 50)
					this.angle -= 3;
				else
					this.angle -= 1;
			}
			else if (this.awaitingResult) {
				// Both flags are cleared before notifying, so later frames skip all spin logic
				// until reset rearms them.
				this.awaitingResult = false;
				this.spinning = false;
				// slotForAngle yields the slot number here, which is what slotImages is keyed
				// by.
				highlightSlot(slotForAngle(i));
				if (this.resultListener != null)
					this.resultListener.onResult(this.resultIndex);
			}
			
			// Runs only while spinning, so the frame that clears spinning still sets the final
			// rotation, and later frames leave the pointer where it stopped.
			this.pointer.setRotation(this.angle - 1);
		}
		
	}
}
