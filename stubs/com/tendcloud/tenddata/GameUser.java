// Stand-in for the analytics SDK (com.tendcloud.tenddata, not served by any registry): the
// player account that events are reported for.
package com.tendcloud.tenddata;

public class GameUser {

	String userId;
	int level;
	String server;

	public String getUserId() {
		return userId;
	}

	public int getLevel() {
		return level;
	}

	public String getServer() {
		return server;
	}
}
