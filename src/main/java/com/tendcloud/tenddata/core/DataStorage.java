package com.tendcloud.tenddata.core;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.tendcloud.tenddata.SdkContext;

public class DataStorage
{
	static String databaseName = "tdgadatabase";
	static String encoding = "utf-8";
	static EventStore store = new EventStore(SdkContext.appContext, "tdandroidgame");

	static synchronized List drainEvents()
	{
		File databasePath = SdkContext.appContext.getDatabasePath("TDGAtcagentgame.db");
		List records = null;
		if (databasePath.exists())
		{
			records = new LegacyEventReader().read();
			databasePath.delete();
			if ((records != null) && (records.size() > 0))
			{
				Iterator it = records.iterator();
				while (it.hasNext())
				{
					EventRecord record = (EventRecord)it.next();
					try
					{
						store.append(record.data.getBytes(encoding));
						store.commit();
					}
					catch (UnsupportedEncodingException e)
					{
					}
					catch (IOException e)
					{
					}
				}
			}
		}
		List bytes = store.read(200);
		if (bytes.size() > 0)
		{
			records = new ArrayList();
			Iterator it = bytes.iterator();
			while (it.hasNext())
			{
				byte[] buf = (byte[])it.next();
				try
				{
					String json = new String(buf, encoding);
					records.add(new EventRecord(json));
				}
				catch (UnsupportedEncodingException e)
				{
				}
			}
		}
		return records;
	}

	public static synchronized void saveEvent(BaseEvent event)
	{
		try
		{
			PushManager.enqueue(event);
			store.append(event.toJson().getBytes(encoding));
			store.commit();
		}
		catch (UnsupportedEncodingException e)
		{
		}
		catch (IOException e)
		{
		}
	}

	public static synchronized boolean flushStore()
	{
		try {
			store.flush();
			return true;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return false;
	}
}
