/*
 * Billing channels; ChargeManager.channel selects the catalog and payment path to use.
 */
package com.zendalia.charge;

/**
 * 支持计费的渠道
 * 
 */
public enum Channel {
	
	TGKJ,
	
	MM,
	
	DW,
	
	YFT
}
