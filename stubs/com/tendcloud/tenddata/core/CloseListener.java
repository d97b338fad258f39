// Stand-in for the analytics SDK (com.tendcloud.tenddata, not served by any registry): location and cell
// look-ups for the environment report. The stand-in reads neither: no location, no cells.
package com.tendcloud.tenddata.core;

import android.content.Context;

final class CloseListener {

	static Object getLocation(Context context) {
		return null;
	}

	static Long[][] getCellInfo(Context context) {
		return new Long[][] { new Long[0], new Long[0] };
	}
}
