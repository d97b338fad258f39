package com.tendcloud.tenddata.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class SendHandler extends Handler
{
	SendHandler(Looper looper)
	{
		super(looper);
	}

	@Override
	public void handleMessage(Message msg)
	{
		try
		{
			Logger.info("Send data handler message what : " + DataSender.messageNames[msg.what]);

			DataSender.sendData();

			switch (msg.what)
			{
			case 1:
				DataSender.scheduleSend(120000);
			}
		}
		catch (Exception e)
		{
			Logger.error("Post handleMessage() error : " + e.getMessage());

			e.printStackTrace();
		}
	}
}
