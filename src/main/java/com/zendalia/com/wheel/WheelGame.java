/*
 * Runs one wheel round inside a group. The constructor fills the payout table, adds a bet screen
 * whose BetScreenHandler routes back and confirm, and logs a statistics event. Confirming shows a
 * WheelPanel with the stakes, and computeWin pays the winning stake and returns the net result.
 * The bets, betScreen, wheel and completionListener fields are shared with the handlers.
 */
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

	/**
	 * Stake per result id for the current round, replaced by BetScreenHandler on each confirm and
	 * on back.
	 */
	Map bets ;
	WheelScreen betScreen ;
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

		createBetScreen();
		reportStats();
	}

	// Pays out the bet on the winning result and returns the net gain over all bets
	int computeWin(int result)
	{
		// Throws if bets lacks the winning key. Example: stakes {1: 10, 3: 5} with result 3 pay
		// 5 × 20 = 100 and return 100 - 15 = 85.
		int payout = ((Integer)this.bets.get(Integer
				.valueOf(result))).intValue()
				* ((Integer) this.multipliers.get(Integer
						.valueOf(result))).intValue();
		
		int staked = 0;
		// A stake of 0 on the winning result adds no gold, but the other stakes are still
		// subtracted, e.g. {3: 0, 1: 10} with result 3 returns -10.
		if (payout > 0)
		{
			GameManager.getInstance().addGold(payout);
		}
		for (Integer key : (Set<Integer>) this.bets.keySet())
		{
			staked = ((Integer) this.bets.get(key)).intValue() + staked;
		}
		return payout - staked;
	}

	final void createBetScreen()
	{
		this.betScreen = new WheelScreen(new BetScreenHandler(this));
		addActor(this.betScreen);
	}

	void showWheel(Map bets)
	{

		// One panel is reused across rounds. Only its labels change, since reset() already rolled
		// the next result.
		if (this.wheel == null) {
			this.wheel = new WheelPanel(bets,new ResultHandler(this));
			
		}else {
			this.wheel.updateLabels(bets);
		}
		// Runs every round; scene2d removes an actor from its current parent before adding it, so
		// this moves the panel to the top rather than duplicating it.
		addActor(this.wheel);
	}

	private void reportStats()
	{

		HashMap params = new HashMap();

		params.put("stage", ""
				+ GameManager.getInstance().getPlayerData().getStage());
		params.put("level", ""
				+ GameManager.getInstance().getPlayerData().getLevel());
		// One "wheel_game" event per screen, tagged with the player's stage and level as strings.
		StatisticManager.getInstance().recordEventWithParams(
				"wheel_game", params);
	}

	/**
	 * BetScreenHandler.onBack calls this listener after the refund; it may be left null.
	 */
	public void setCompletionListener(
			CompletionListener listener)
	{
		this.completionListener = listener;
	}
}
