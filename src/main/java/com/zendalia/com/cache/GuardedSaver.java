package com.zendalia.com.cache;

import java.util.Collection;

public abstract class GuardedSaver {
	SaveGate gate = new SaveGate(this);
	
	/**
	 * A call made while another save holds the gate is dropped, not queued, and the caller gets no
	 * sign of it.
	 */
	public void save(Object info) {
		if (gate.tryAcquire()) {
			try {
				persist(info);
			} finally {
				// Reopens the gate so the next save can run, also after persist throws.
				gate.release();
			}
		}
	}
	
	public void save(Collection infoList) {
		if (gate.tryAcquire()) {	
			try {
				persist(infoList);
			} finally {
				gate.release();
			}
		}
	}
	
	public abstract void persist(Object info);
	public abstract void persist(Collection infoList);
}
