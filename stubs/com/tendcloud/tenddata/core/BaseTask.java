// Stand-in for the analytics SDK (com.tendcloud.tenddata, not served by any registry): a task run
// against an open SQLite database.
package com.tendcloud.tenddata.core;

import android.database.sqlite.SQLiteDatabase;

abstract class BaseTask implements Runnable {

	SQLiteDatabase database;
}
