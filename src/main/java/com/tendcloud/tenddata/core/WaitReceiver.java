package com.tendcloud.tenddata.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class WaitReceiver extends BroadcastReceiver
{
	final Object lock;
	final Context context;

	WaitReceiver(Object lock, Context context)
	{
		this.lock = lock;
		this.context = context;
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		try
		{
			synchronized (this.lock)
			{
				try
				{
					this.lock.notifyAll();
				}
				catch (Exception e)
				{
				}
				finally
				{
					this.context.unregisterReceiver(this);
				}
			}
		}
		catch (Exception e)
		{
		}
	}
}
