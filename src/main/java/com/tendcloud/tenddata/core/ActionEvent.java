package com.tendcloud.tenddata.core;

public class ActionEvent extends BaseEvent
{
	private String msgSign;
	private ActionType action;
	private String url;
	private int duration;

	public ActionEvent(String msgSign, ActionType action)
	{
		this(msgSign , null, action );
	}

	public ActionEvent(String msgSign, String url, ActionType action) {
		this(msgSign, url, action, 0);
	}
	
	public ActionEvent(String msgSign, String url, ActionType action, int duration)
	{
		super("G17");
		this.msgSign = msgSign;
		this.action = action;
		this.url = url;
		this.duration = duration;
	}

	@Override
	protected void buildParams() {
		if (url == null) {
			addParam("msgSign", msgSign).addParam("action", action.getValue());
		} else {
			addParam("msgSign", msgSign).addParam("action", action.getValue()).addParam("url", url);
		}
		
		if (duration > 0)
			addParam("duration", duration);
	}
}
