/*
 * StageStartDialog callbacks: start with three bubble selections, or exit.
 */
package com.zendalia.com.ui;

public interface StageDialogListener
{
	void onStart(int stageId,boolean bub,boolean bjy,boolean bsd);
	void onExit();
}
