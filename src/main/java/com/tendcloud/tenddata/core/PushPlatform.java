package com.tendcloud.tenddata.core;

public enum PushPlatform
{
	baidu,  getui,  jpush,  nick;
	private PushPlatform() {}
}
