/*
 * Callback that LuckDetailDialog's close and confirm listeners call after they remove the dialog.
 */
package com.zendalia.com.ui;

public interface DismissCallback {
	void onDismiss();
}
