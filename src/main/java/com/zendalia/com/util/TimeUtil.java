/*
 * Date helpers built on Calendar and SimpleDateFormat in the default time zone. They shift a date
 * by a field, compare calendar days, format to two fixed patterns and parse the full pattern back.
 * Every method makes its own Calendar or formatter, so no state is shared between calls.
 */
package com.zendalia.com.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间工具类
 */
public class TimeUtil {
	/**
	 * Used by both getDateFormat and parseDate, so text written by one reads back with the other,
	 * to the second.
	 */
	private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
	/**
	 * Display-only pattern with no year or seconds; parseDate does not accept it.
	 */
	private static final String DATE_FORMAT_SIMPLE = "MM-dd HH:mm";

	/**
	 * Returns date moved by amount units of the Calendar field (e.g. Calendar.MINUTE = 12).
	 */
	public static Date addTime(Date date, int field, int amount) {
		Calendar calendar = getCalendar(date);
		calendar.add(field, amount);
		return calendar.getTime();
	}

	/**
	 * True when both dates fall on the same calendar day.
	 */
	public static boolean dataCompare(Date date1, Date date2) {
		// Compares whole days only, so 23:59 and 00:01 of the next day give false.
		return dateCompare(getCalendar(date1), getCalendar(date2)) == 0;
	}

	/**
	 * Whole calendar days from c1 to c2: 0 the same day, 1 the next day, negative when c2 is
	 * earlier. The times of day are ignored and the arguments are not changed.
	 */
	public static int dateCompare(Calendar c1, Calendar c2) {
		Calendar day1 = (Calendar) c1.clone();
		Calendar day2 = (Calendar) c2.clone();
		// Both copies drop their time of day before the difference is taken, e.g. 23:00 on one day
		// to 01:00 the next gives 1, not 0.
		clearTime(day1);
		clearTime(day2);
		// Rounded, so a day of 23 or 25 hours (daylight saving) still counts as one.
		return (int) Math.round((day2.getTimeInMillis() - day1.getTimeInMillis()) / 86400000.0);
	}

	private static void clearTime(Calendar calendar) {
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
	}

	public static Calendar getCalendar(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		return calendar;
	}

	public static String getDateFormat(Date date) {
		return new SimpleDateFormat(DATE_FORMAT).format(date);
	}

	public static String getDateFormatSimple(Date date) {
		return new SimpleDateFormat(DATE_FORMAT_SIMPLE).format(date);
	}

	/**
	 * The "never" date (2000-01-01 00:00), for dates that have not happened yet; not 0, which the
	 * stores read back as unset.
	 */
	public static Date getDefaultDate() {
		Calendar calendar = Calendar.getInstance();
		// clear() runs first, so no current time of day or milliseconds carry into the result.
		calendar.clear();
		calendar.set(2000, Calendar.JANUARY, 1);
		return calendar.getTime();
	}

	public static int getHOUR_OF_DAY(Date date) {
		return getCalendar(date).get(Calendar.HOUR_OF_DAY);
	}

	/**
	 * Reads a date written as yyyy-MM-dd HH:mm:ss (the form getDateFormat writes); null if the
	 * text is not in that form.
	 */
	public static Date parseDate(String value) {
		try {
			return new SimpleDateFormat(DATE_FORMAT).parse(value);
		} catch (ParseException e) {
			return null;
		}
	}
}
