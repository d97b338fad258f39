package com.tendcloud.tenddata.core;

public enum MissionStatus {
	START(1), COMPLETED(2), FAILED(3);

	final int value;

	MissionStatus(int value) {
		this.value = value;
	}
}
