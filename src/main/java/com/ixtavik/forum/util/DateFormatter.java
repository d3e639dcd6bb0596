/*
 * Formats a date relative to now. Both formatters compare calendar year and day-of-year with today
 * and then yesterday, and fall back to a this-year or full-date pattern. formatTime always adds
 * hours and minutes, while format drops them for anything older than today. getDays only
 * substitutes a default.
 */
package com.ixtavik.forum.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 聊天和会话列表里的时间文字：今天只显示时分，昨天显示“昨天 时分”，今年显示月日，更早带年份
 */
public class DateFormatter {

    public static String formatTime(Date date) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        if (sameDay(now, then)) {
            return new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        }
        // Stepping back one day across 1 January also changes the year, so 31 December of last
        // year still counts as yesterday.
        now.add(Calendar.DAY_OF_YEAR, -1);
        if (sameDay(now, then)) {
            return "昨天 " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        }
        // A fresh Calendar is used because now has already been moved back a day; on 1 January
        // that would give last year.
        if (Calendar.getInstance().get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(date);
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }

    public static String format(Date date) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        if (sameDay(now, then)) {
            return new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        }
        now.add(Calendar.DAY_OF_YEAR, -1);
        if (sameDay(now, then)) {
            return "昨天";
        }
        if (Calendar.getInstance().get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            return new SimpleDateFormat("MM-dd", Locale.CHINA).format(date);
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /** 配置的有效天数；不大于 0 时按 30 天 */
    public static int getDays(int days) {
        return days > 0 ? days : 30;
    }

    public static boolean sameDay(Calendar a, Calendar b) {
        // Compares calendar days, not elapsed hours: 23:59 and 00:01 the next morning are
        // different days.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
