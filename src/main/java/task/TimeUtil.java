package task;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Date and time helpers: formatting of times, durations and dates, birthdays and constellations,
 * and time-window checks.
 */
public class TimeUtil {
    /** Chat messages closer together than this share one time label. */
    public static final long CHAT_TIME_GAP_MS = 5 * 60 * 1000L;

    public static long now() {
        return System.currentTimeMillis();
    }

    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Formats milliseconds with the pattern. For duration patterns (no year or day, such as
     * "mm:ss") the value is read as a length of time, otherwise as a moment.
     */
    public static String formatTime(long millis, String pattern) {
        if (!pattern.contains("y") && !pattern.contains("d") && !pattern.contains("M")) {
            SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.getDefault());
            f.setTimeZone(TimeZone.getTimeZone("GMT"));
            return f.format(new Date(Math.max(0, millis)));
        }
        return format(millis, pattern);
    }

    public static String formatTime(int millis, String pattern) {
        return formatTime((long) millis, pattern);
    }

    public static String timestampToStringFormat(Long millis, String pattern) {
        return format(millis == null ? now() : millis, pattern);
    }

    public static String formatCurrentTime(String pattern) {
        return format(now(), pattern);
    }

    public static String getCurrentDate(String pattern) {
        return format(now(), pattern);
    }

    /** Today as yyyy-MM-dd when no pattern is given. */
    public static String formatDate(String pattern) {
        return format(now(), TextUtils.isEmpty(pattern) ? "yyyy-MM-dd" : pattern);
    }

    public static String getCurrentTime() {
        return format(now(), "yyyy-MM-dd HH:mm:ss");
    }

    public static String getNowTime() {
        return format(now(), "yyyy-MM-dd HH:mm:ss");
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** Day of month, two digits, e.g. "07". */
    public static String formatDay(long millis) {
        return format(millis, "dd");
    }

    /** Month, e.g. "3月". */
    public static String formatMonth(long millis) {
        return format(millis, "M月");
    }

    /** A length in seconds as m:ss, or h:mm:ss from one hour on. */
    public static String formatDuration(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        long h = seconds / 3600;
        long m = (seconds % 3600) / 60;
        long s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }

    /** A length in seconds as a voice-message label, e.g. 12". */
    public static String formatSeconds(int seconds) {
        if (seconds < 60) {
            return seconds + "\"";
        }
        return seconds / 60 + "'" + seconds % 60 + "\"";
    }

    public static long toDays(long millis) {
        return TimeUnit.MILLISECONDS.toDays(millis);
    }

    public static boolean isSameDay(long millis1, long millis2) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(millis1);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(millis2);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /** Whether two chat message times are close enough to share one time label. */
    public static boolean isWithinInterval(long time, long previousTime) {
        return Math.abs(time - previousTime) < CHAT_TIME_GAP_MS;
    }

    private static long toMillis(long time) {
        // server times come in seconds; a value this small cannot be milliseconds
        return time < 100000000000L ? time * 1000 : time;
    }

    /** Whether now lies between start and end (seconds or milliseconds; 0 means open). */
    public static boolean isInTimeRange(long start, long end) {
        long now = now();
        return (start <= 0 || now >= toMillis(start)) && (end <= 0 || now <= toMillis(end));
    }

    public static boolean isInTimeRange(String start, String end) {
        return isInTimeRange(parseLong(start), parseLong(end));
    }

    public static boolean isInPeriod(long start, long end) {
        return isInTimeRange(start, end);
    }

    public static boolean isInPeriod(String start, String end) {
        return isInTimeRange(start, end);
    }

    private static long parseLong(String s) {
        try {
            return TextUtils.isEmpty(s) ? 0 : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Date parseBirthday(String birthday) {
        if (TextUtils.isEmpty(birthday)) {
            return null;
        }
        try {
            return new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).parse(birthday.trim().replace("-", "/"));
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * A birthday (yyyy/MM/dd or yyyy-MM-dd) as seconds since the epoch, or "" when it can't be read.
     */
    public static String getBirthdayValue(String birthday) {
        Date date = parseBirthday(birthday);
        return date == null ? "" : String.valueOf(date.getTime() / 1000);
    }

    private static final int[] CONSTELLATION_EDGE_DAYS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    private static final String[] CONSTELLATIONS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};

    /** The constellation of a birthday (yyyy/MM/dd or yyyy-MM-dd), or "" when it can't be read. */
    public static String getConstellation(String birthday) {
        Date date = parseBirthday(birthday);
        if (date == null) {
            return "";
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        return day < CONSTELLATION_EDGE_DAYS[month] ? CONSTELLATIONS[month] : CONSTELLATIONS[month + 1];
    }

    /** The calendar day of a moment as yyyyMMdd, e.g. 20240131, for telling days apart. */
    public static int getDay(long millis) {
        return Integer.parseInt(format(millis, "yyyyMMdd"));
    }

    /** A moment as yyyy-MM-dd HH:mm. */
    public static String format(Date date) {
        return date == null ? "" : format(date.getTime(), "yyyy-MM-dd HH:mm");
    }

    /** A moment in milliseconds as yyyy-MM-dd HH:mm. */
    public static String format(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm");
    }
}
