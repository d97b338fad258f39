/*
 * Callback that StartDialogCallback invokes with a stage id once entering that stage succeeds.
 */
package com.zendalia.com.ui;

public interface StageSelectCallback {
	/**
	 * 关卡选择回调
	 * @param stageId 关卡ID
	 */
	public void onStageSelected(int stageId);
}
