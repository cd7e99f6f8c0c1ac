package com.prisatix.help;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 签到日历: points of the coming days and the day labels of the sign-in cells.
 */
public class SignUtils {
	private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

	/** The point of the next day of a sign-in run: twice this one; a run starts at 1. */
	public static String doublePoint(String point) {
		int p = Integer.parseInt(point);
		return String.valueOf(p > 0 ? p * 2 : 1);
	}

	/** A server date ("yyyy-MM-dd…" or "yyyy/MM/dd…") as "yyyy-MM-dd". */
	public static String formatDate(String date) {
		return formatDate(date, 0);
	}

	/** The date days later, as "yyyy-MM-dd". */
	public static String formatDate(String date, int days) {
		Calendar c = parse(date);
		c.add(Calendar.DAY_OF_MONTH, days);
		return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
	}

	/** The weekday of the day after date (the cell after today's). */
	public static String weekOf(String date) {
		Calendar c = parse(formatDate(date, 1));
		return WEEK[c.get(Calendar.DAY_OF_WEEK) - 1];
	}

	private static Calendar parse(String date) {
		Calendar c = Calendar.getInstance();
		try {
			c.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date.replace('/', '-')));
		} catch (ParseException e) {
			throw new IllegalArgumentException(date, e);
		}
		return c;
	}
}
