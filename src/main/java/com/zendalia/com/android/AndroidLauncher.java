/*
 * Runs MainGame in this activity through libGDX with a default configuration, then gives the
 * game's singleton managers their Android-backed parts: file and preference stores, a vibrator
 * adapter, a device-id source, statistics, an MmCharge callback and a shutdown callback. The
 * static ChargeManager.channel and GameConfig.platform are set last. A StubClient is opened in
 * onCreate and closed in onDestroy, and h is called on each pause and resume.
 */
package com.zendalia.com.android;

import android.content.Intent;
import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.zendalia.game.MainGame;
import com.zendalia.com.config.GameConfig;
import com.zendalia.com.g.support.CacheManager;
import com.zendalia.com.g.support.CounterManager;
import com.zendalia.com.g.support.ResourceVersion;
import com.zendalia.com.utility.AppUtility;
import com.zendalia.com.utility.ShakeManager;
import com.zendalia.charge.Channel;
import com.zendalia.charge.ChargeManager;
import com.zendalia.charge.MmCharge;
import com.zendalia.charge.StatisticManager;
import com.zendalia.charge.StatisticsImpl;
import com.zendalia.device.CuidProvider;
import com.zendalia.storage.FileStore;
import com.zendalia.storage.PrefsStore;
import com.zendalia.vibrate.ShutdownCallback;
import com.zendalia.vibrate.VibratorAdapter;
import com.zendalia.stub.StubClient;
import com.tendcloud.tenddata.h;

public class AndroidLauncher extends AndroidApplication {

	/**
	 * Stays null until onCreate reaches its creation, which is why onDestroy checks it.
	 */
	private StubClient stub = null;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		// The back key is ignored.
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		initialize(new MainGame(), config);
		
		stub = new StubClient(this);
		stub.open();
		
		CacheManager.getInstance().setStore(new FileStore(getApplicationContext()));
		CounterManager.getInstance().setSwitcher(new PrefsStore(getApplicationContext()));
		ShakeManager.getInstance().setListener(new VibratorAdapter(getApplicationContext()));

		CuidProvider source = new CuidProvider(getApplicationContext());
		ResourceVersion.getInstance().setSource(source);

		StatisticManager.getInstance().setStatistics(StatisticsImpl.getInstance());

		MmCharge mm = new MmCharge(this);
		ChargeManager.getInstance().setCallback(mm);

		AppUtility.getInstance().setCache(new ShutdownCallback());
		// These static fields are global, so code that reads them before onCreate finishes sees
		// their earlier values.
		ChargeManager.channel = Channel.MM;
		GameConfig.platform = 1;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (stub != null) {
			stub.close();
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// These calls come after each super lifecycle call, pairing pause with resume.
		h.b(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		h.a(this);
	}
}
