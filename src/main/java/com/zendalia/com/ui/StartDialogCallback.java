/*
 * Connects a StageStartDialog to its WorldMap: exiting removes the dialog and calls
 * Cache.removeMack, and starting asks the map's GameManager to enter the stage.
 */
package com.zendalia.com.ui;

import com.zendalia.com.cache.Cache;

class StartDialogCallback implements StageDialogListener {
	final WorldMap map;

	StartDialogCallback(WorldMap worldMap, StageStartDialog dialog) {
		map = worldMap;
		this.dialog = dialog;
	}

	private final StageStartDialog dialog;

	@Override
	public void onExit() {
		dialog.remove();
		/*
		 * 删除对话框
		 */
		Cache.removeMack();
	}

	@Override
	public void onStart(int stageId, boolean one,boolean two,boolean three) {
		// With no select listener nothing is attempted; the listener hears of the stage only when
		// enterStage returns 1, and the dialog is not removed here.
		if(map.selectListener!=null){
			// 开始游戏
			int result = map.player.enterStage(stageId, one,two,three);
			if(result == 1)
				map.selectListener.onStageSelected(stageId);
		}
	}
}
