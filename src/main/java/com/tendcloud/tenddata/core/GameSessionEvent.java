package com.tendcloud.tenddata.core;

import com.tendcloud.tenddata.GameUser;

public class GameSessionEvent extends BaseEvent
{
	private String sessionId;
	private String userId;
	private int level;
	private String server;
	private String mission;
	private String cause;
	private MissionStatus status;
	private long duration;

	public GameSessionEvent(String sessionId, GameUser user, String mission, String cause, long duration, MissionStatus status)
	{
		super("G6");
		this.sessionId = sessionId;
		this.userId = user.getUserId();
		this.level = user.getLevel();
		this.server = user.getServer();
		this.mission = mission;
		this.cause = cause;
		this.status = status;
		this.duration = duration;
	}

	@Override
	protected void buildParams()
	{
		addParam("gameSessionID", this.sessionId).addParam("userID", this.userId).addParam("level", this.level).addParam("gameServer", this.server).addParam("mission", this.mission).addParam("cause", this.cause).addParam("status", this.status.value).addParam("timeConsuming", this.duration / 1000L);
	}
}
