/*
 * Checks DateUtils.IsYesterday, which takes Unix seconds, at noon today, at one day before and at
 * two days before.
 */
package com.talnozo.ritemarkuser.Utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Calendar;

public class DateUtilsTest {

    /**
     * The sign-in streak stays only when the last sign-in (Unix seconds) was yesterday.
     */
    @Test
    public void isYesterdayOnlyForTheDayBeforeToday() throws Exception {
        Calendar day = Calendar.getInstance();
        // Noon keeps each one-day step inside a single calendar day, even across an hour's
        // daylight-saving shift.
        day.set(Calendar.HOUR_OF_DAY, 12);
        long todayNoon = day.getTimeInMillis() / 1000;
        long oneDay = 24 * 60 * 60;

        assertTrue(DateUtils.IsYesterday(todayNoon - oneDay));
        assertFalse(DateUtils.IsYesterday(todayNoon));
        assertFalse(DateUtils.IsYesterday(todayNoon - 2 * oneDay));
    }
}
