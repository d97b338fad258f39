package com.tendcloud.tenddata.core;

public final class EmptyEvent extends BaseEvent
{
	public EmptyEvent()
	{
		super("G2");
	}

	@Override
	protected void buildParams()
	{
	}
}
