package com.tendcloud.tenddata.core;

import android.os.Handler;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import org.json.JSONObject;

import com.tendcloud.tenddata.SdkContext;

public final class DataSender
{
	private static Handler handler = null;

	static final String[] messageNames = new String[] {"unknow", "Loop", "Resume", "Pause", "Right Now" };

	static
	{
		handler = new SendHandler(SdkContext.handlerThread.getLooper());
	}

	public static void scheduleDefault()
	{
		scheduleSend(120000);
	}

	static void scheduleRetry()
	{
		scheduleSend(120000);

		handler.removeMessages(3);
		handler.sendEmptyMessageDelayed(2, 3000L);
	}

	static synchronized void scheduleSend(int delay)
	{

		if (!handler.hasMessages(1))
		{
			handler.sendEmptyMessageDelayed(1, delay);
		}
	}

	static void cancelAndRetry()
	{
		handler.removeMessages(1);
		handler.sendEmptyMessageDelayed(3, 3000L);
	}

	public static void sendNow()
	{
		handler.sendEmptyMessage(4);
	}
	
	static Random random = new Random();
	
	public static void reportEnvironment() {
		int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		int prob = 1 <= hour && hour <= 6 ? 200 : 950;
		int i = random.nextInt(1000);
		if (i > prob) {
			return;
		}
		Map<String, Object> params = new TreeMap<String, Object>();
		params.put("loc", CloseListener.getLocation(SdkContext.getContext()));
		params.put("net", NetworkUtils.getNetworkType(SdkContext.getContext()).toString());
		if (i % 4 == 0) {
			Long[][] cellInfo = CloseListener.getCellInfo(SdkContext.getContext());
			params.put("ruas", Arrays.toString(cellInfo[0]));
			params.put("ras", Arrays.toString(cellInfo[1]));
		}
		SdkContext.trackEvent("__tx.env", params);
	}

	static void sendData()
	{
		boolean success = false;
		try
		{
			{
				if (!NetworkUtils.isConnected(SdkContext.appContext)) {
					Logger.info("Network is not connected!");
					return;
				}

				if (SdkContext.appContext == null) {
					Logger.info("TalkingDataGA.sContext is null...");
					return;
				}

				List recordList = DataStorage.drainEvents();
				EventBuilder builder = new EventBuilder();
				String json = builder.build(recordList);
				if (json == null) {
					return;
				}
				success = HttpSender.send(json);
				if (success) {
					builder.onSuccess(recordList);
					Logger.info("success post:\n" + new JSONObject(json).toString(4));
				} else
					builder.onFailure(recordList);
				Logger.debug("Send success : " + success);

				if (success) {
					return;
				}
			}
		}
		catch (Exception e)
		{
			Logger.error("send() error : " + e.getMessage());

			e.printStackTrace();
		} finally {
			if (!success)
				reportEnvironment();
		}
	}
}
