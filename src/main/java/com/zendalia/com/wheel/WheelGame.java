package com.zendalia.com.wheel;

import com.zendalia.charge.StatisticManager;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.ui.BaseGroup;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Hosts one wheel game: bet entry, the spinning panel and the result popup.
 */
public class WheelGame extends BaseGroup {

	
	/**
	 * Result to payout per unit staked; result 5 pays 50, results 1, 2, 4 and 7 pay 5.
	 */
	private Map multipliers = new HashMap();
	
	CompletionListener completionListener;
	int lastWin;

	Map counts ;
	WheelScreen startButton ;
	WheelPanel wheel ;
	
	public WheelGame(){
		multipliers.put(Integer.valueOf(1), Integer.valueOf(5));
		multipliers.put(Integer.valueOf(2), Integer.valueOf(5));
		multipliers.put(Integer.valueOf(3), Integer.valueOf(20));
		multipliers.put(Integer.valueOf(4), Integer.valueOf(5));
		multipliers.put(Integer.valueOf(5), Integer.valueOf(50));
		multipliers.put(Integer.valueOf(6), Integer.valueOf(10));
		multipliers.put(Integer.valueOf(7), Integer.valueOf(5));
		multipliers.put(Integer.valueOf(8), Integer.valueOf(15));

		createStartButton();
		reportStats();
	}

	// Pays out the bet on the winning result and returns the net gain over all bets
	int computeWin(int paramInt)
	{
		// Throws if counts lacks the winning key. Example: stakes {1: 10, 3: 5} with result 3 pay
		// 5 × 20 = 100 and return 100 - 15 = 85.
		int localInt1 = ((Integer)this.counts.get(Integer
				.valueOf(paramInt))).intValue()
				* ((Integer) this.multipliers.get(Integer
						.valueOf(paramInt))).intValue();
		
		int localInt3 = 0;
		if (localInt1 > 0)
		{
			GameManager.getInstance().addGold(localInt1);
		}
		for (Integer key : (Set<Integer>) this.counts.keySet())
		{
			localInt3 = ((Integer) this.counts.get(key)).intValue() + localInt3;
		}
		return localInt1 - localInt3;
	}

	final void createStartButton()
	{
		this.startButton = new WheelScreen(new BetScreenHandler(this));
		addActor(this.startButton);
	}

	void showWheel(Map paramMap)
	{

		// One panel is reused across rounds. Only its labels change, since reset() already rolled
		// the next result.
		if (this.wheel == null) {
			this.wheel = new WheelPanel(paramMap,new ResultHandler(this));
			
		}else {
			this.wheel.updateLabels(paramMap);
		}
		addActor(this.wheel);
	}

	private void reportStats()
	{

		HashMap localHashMap = new HashMap();

		localHashMap.put("stage", ""
				+ GameManager.getInstance().getPlayerData().getStage());
		localHashMap.put("level", ""
				+ GameManager.getInstance().getPlayerData().getLevel());
		// One "wheel_game" event per screen, tagged with the player's stage and level as strings.
		StatisticManager.getInstance().recordEventWithParams(
				"wheel_game", localHashMap);
	}

	public void setCompletionListener(
			CompletionListener paramCompletionListener)
	{
		this.completionListener = paramCompletionListener;
	}
}
