package com.talnozo.ritemarkuser.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The server sends times as Unix seconds; these turn them into the texts the screens show.
 */
public class DateUtils {

    /**
     * Seconds to "yyyy-MM-dd HH:mm"; no time (null) gives an empty text.
     */
    public static String timedateLong(Long time) {
        if (time == null) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time * 1000));
    }

    /**
     * Seconds, written as text, to "yyyy-MM-dd".
     */
    public static String timesYear(String time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(Long.parseLong(time) * 1000));
    }

    /**
     * The same day text as timesYear: the birthday box shows it before and after a new pick.
     */
    public static String timesTwo(String time) {
        return timesYear(time);
    }

    /**
     * Whether the time (seconds) falls on the day before today, in the device's time zone.
     */
    public static boolean IsYesterday(long time) throws ParseException {
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(time * 1000);
        return day.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR)
                && day.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR);
    }
}
