/*
 * Gives subclasses a reflective toString that reads each field the runtime class itself declares,
 * formats it, and joins the values with "|". Inherited fields are skipped, and a failure partway
 * keeps whatever text was built so far.
 */
package com.zendalia.entity;

import com.zendalia.com.util.TimeUtil;

import java.lang.reflect.Field;
import java.util.Date;

public class DataObject {
	/**
	 * Only String, Date, int, short and long are formatted. Other types, or any read failure, give
	 * "". A null String gives null, which toString appends as the text "null".
	 */
	private static String format(Field field, Object obj) {
		String rs = "";
		try {

			switch (field.getType().getName()) {
			case "java.lang.String":
				rs = (String) field.get(obj);
				break;
			case "java.util.Date":
				rs = TimeUtil.getDateFormat((Date) field.get(obj));
				break;
			case "int":
				rs = String.valueOf(field.getInt(obj));
				break;
			case "short":
				rs = String.valueOf(field.getShort(obj));
				break;
			case "long":
				rs = String.valueOf(field.getLong(obj));
				break;
			}

		} catch (Exception e) {
		}
		return rs;
	}

	public static void main(String args[]) {
		DataObject item = new DataObject();
		System.out.println(item);
	}

	@Override
	public String toString() {
		String rs = "";
		try {
			Field[] fields = getClass().getDeclaredFields();
			Field field = null;
			for (int i = 0; i < fields.length; i++) {
				field = fields[i];
				field.setAccessible(true);
				// Fields holding 7 and then "a" build "7|a|", and the trim below turns it into
				// "7|a".
				rs += format(field, this) + "|";
			}
		} catch (Exception e) {
		}
		// 去掉末尾的分隔符
		return rs.isEmpty() ? rs : rs.substring(0, rs.length() - 1);
	}
}
