package com.tendcloud.tenddata.core;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

class EventLoader extends BaseTask
{
	private List events;

	private void loadEvents(String table, int size)
	{
		Cursor cursor = null;
		try
		{
			cursor = database.query(table, null, null, null, null, null, "_id", String.valueOf(size));

			if (cursor.moveToFirst())
			{
				while (!cursor.isAfterLast())
				{
					EventRecord record = new EventRecord();
					record.id = cursor.getInt(0);
					record.data = cursor.getString(1);
					record.saved = true;
					this.events.add(record);
					cursor.moveToNext();
				}
			}
		}
		finally
		{
			if (cursor != null)
				cursor.close();
		}
	}

	public List getEvents()
	{
		return this.events;
	}

	@Override
	public void run()
	{
		this.events = new ArrayList();
		loadEvents("normal_event", 100);
		loadEvents("exception_event", 10);
	}
}
