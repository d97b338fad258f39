package com.tendcloud.tenddata.core;

public interface StateListener {

	public void onShake();

}
