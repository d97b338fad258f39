// Stand-in for the analytics SDK (com.tendcloud.tenddata, not served by any registry): the local event
// store: a file in the app's files dir holding length-prefixed records. append queues a record,
// commit writes the queue to the file, read takes up to max records out of the file.
package com.tendcloud.tenddata.core;

import android.content.Context;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class EventStore {

	private final File file;
	private final List<byte[]> pending = new ArrayList<byte[]>();

	EventStore(Context context, String name) {
		this.file = new File(context.getFilesDir(), name);
	}

	synchronized void append(byte[] record) {
		pending.add(record);
	}

	synchronized void commit() throws IOException {
		write(pending, true, false);
		pending.clear();
	}

	synchronized void flush() throws IOException {
		write(pending, true, true);
		pending.clear();
	}

	synchronized List<byte[]> read(int max) {
		List<byte[]> all = new ArrayList<byte[]>();
		try {
			commit();
			if (file.exists()) {
				DataInputStream in = new DataInputStream(new FileInputStream(file));
				try {
					while (true) {
						byte[] record = new byte[in.readInt()];
						in.readFully(record);
						all.add(record);
					}
				} catch (EOFException end) {
				} finally {
					in.close();
				}
			}
			List<byte[]> taken = new ArrayList<byte[]>(all.subList(0, Math.min(max, all.size())));
			write(all.subList(taken.size(), all.size()), false, false);
			return taken;
		} catch (IOException e) {
			return new ArrayList<byte[]>();
		}
	}

	private void write(List<byte[]> records, boolean append, boolean sync) throws IOException {
		FileOutputStream fos = new FileOutputStream(file, append);
		try {
			DataOutputStream out = new DataOutputStream(fos);
			for (byte[] record : records) {
				out.writeInt(record.length);
				out.write(record);
			}
			out.flush();
			if (sync) {
				fos.getFD().sync();
			}
		} finally {
			fos.close();
		}
	}
}
