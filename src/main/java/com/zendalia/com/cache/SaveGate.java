package com.zendalia.com.cache;

// Flag that skips a save while another one is still running.
class SaveGate {
	final GuardedSaver owner;
	volatile boolean open;

	SaveGate(GuardedSaver owner) {
		this.owner = owner;
		this.open = true;
	}
	
	/**
	 * Returns true once until release; the flag starts open, so the first save goes through.
	 */
	public synchronized boolean tryAcquire() {
        boolean result = false;
        
        if (open) {
		    open = false;
		    result = true;
		}
		
		return result;
	}
	
	public void release() {
		open = true;
	}
}
