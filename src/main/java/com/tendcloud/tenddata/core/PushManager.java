package com.tendcloud.tenddata.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

import org.json.JSONObject;

import com.tendcloud.tenddata.SdkContext;

public class PushManager
{
	  private static String baseUrl = "http://10.10.32.105:9092/api/inappMsg/";
	  
	  static boolean enabled = true;
	  static JSONObject config = null;
	  static JSONObject messageJson = null;
	  private static Handler handler = new EventHandler(SdkContext.receiveThread.getLooper());
	  static String tag = PushManager.class.getSimpleName();
	  
	  private static String getAppKeyName(PushPlatform platform)
	  {
	    String appKeyName = "PUSH_APPID";
	    switch (platform)
	    {
	    case baidu: 
	      appKeyName = "api_key";
	      break;
	    case jpush: 
	      appKeyName = "JPUSH_APPKEY";
	      break;
	    case nick: 
	      appKeyName = "MPUSH_APPKEY";
	    case getui: 
	    default: 
	      break;
	    }
	    return appKeyName;
	  }
	  
	  public static void requestMessages()
	  {
	    handler.sendEmptyMessage(1);
	  }
	  
	  public synchronized static void savePushId(Context context, String pushId, PushPlatform platform)
	  {
	    Logger.debug(tag, "onPushIdReceived()#platform:" + platform + "----pushid:" + pushId);
	    if (saveIfChanged(context, platform + "id", pushId))
	    {
	      String appKey = AndroidUtils.getMetaValue(context, getAppKeyName(platform));
	      if (appKey != null)
	      {
	        PushMessage message = new PushMessage(appKey, pushId, platform.name());
	        Handler handler = CardActor.getHandler();
	        handler.sendMessage(Message.obtain(handler, 16, message));
	        handler.sendMessageDelayed(Message.obtain(handler, 16, message), 3000L);
	      }
	    }
	  }
	  
	  public static void enqueue(BaseEvent event)
	  {
	    Message msg = Message.obtain();
	    msg.what = 2;
	    msg.obj = event;
	    handler.sendMessage(msg);
	  }
	  
	  public static boolean saveIfChanged(Context context, String key, String value)
	  {
	    boolean result = false;
	    SharedPreferences prefs = context.getSharedPreferences("TalkingData_Push_SharedPreferences", 0);
	    String old = prefs.getString(key, "-1");
	    if (!old.equalsIgnoreCase(value))
	    {
	      SharedPreferences.Editor editor = prefs.edit();
	      editor.putString(key, value);
	      editor.commit();
	      result = true;
	    }
	    return result;
	  }
}
