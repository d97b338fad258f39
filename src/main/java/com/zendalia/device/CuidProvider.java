package com.zendalia.device;

import android.content.Context;

import com.zendalia.com.g.support.VersionSource;

/** 
 * 提供机器标识(CUID)
 */
public class CuidProvider implements VersionSource {

	private Context context=null;
	
	public CuidProvider(Context context){
		this.context=context;
	}
	
	@Override
	public String getVersion(){
		// This returns the CUID, not a version. The first call builds CommonInfo.
		return CommonInfo.getInstance(context).getCuid();
	}
}
