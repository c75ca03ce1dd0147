/*
 * Checks DateTimeUtils conversions between feed times and device-local time, and the fallback each
 * method gives for unparseable input. Under the DeviceZone(2) rule, every expected conversion is
 * two hours ahead of the feed value. The helpers build time strings relative to the real clock, so
 * the cache and match checks test windows around now rather than fixed instants.
 */
package com.evtanor.totalfootball.common;

import com.evtanor.totalfootball.DeviceZone;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.junit.Rule;
import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class DateTimeUtilsTest {

    private static final long MINUTE = 60_000L;
    private static final long UTC_13_08_2016_1400 = 1471096800000L; // 2016-08-13T14:00Z

    @Rule
    public final DeviceZone deviceZone = new DeviceZone(2);

    /**
     * Formats now plus the offset in the dd-MM-yyyy HH:mm pattern the cache check reads, at minute
     * precision, in the JVM's default zone.
     */
    private static String cacheStamp(long offsetMinutes) {
        return DateTimeFormat.forPattern("dd-MM-yyyy HH:mm").print(DateTime.now().plusMinutes((int) offsetMinutes));
    }

    /**
     * Gives a kick-off string in the dd.MM.yyyy HH:mm pattern, offset minutes from now; the
     * seconds are dropped, so the string is up to a minute earlier than the exact offset.
     */
    private static String matchTime(long offsetMinutes) {
        return new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.US)
                .format(new Date(System.currentTimeMillis() + offsetMinutes * MINUTE));
    }

    @Test
    public void convertsFeedTimesAndFormats() {
        assertEquals("13.08.2016 16:00", DateTimeUtils.convertToLocalTimezone("13.08.2016 14:00"));
        // The two-hour shift also rolls the day, month and year: 23:30 on 31 December becomes
        // 01:30 on 1 January.
        assertEquals("01.01.2017 01:30", DateTimeUtils.convertToLocalTimezone("31.12.2016 23:30"));
        // Unparseable input comes back unchanged rather than failing, while getTime below gives an
        // empty string for it.
        assertEquals("garbage", DateTimeUtils.convertToLocalTimezone("garbage"));

        assertEquals("16:00", DateTimeUtils.getTime("13.08.2016 16:00", true));
        // The false flag selects the 12-hour clock with an AM/PM marker.
        assertEquals("04:00 PM", DateTimeUtils.getTime("13.08.2016 16:00", false));
        assertEquals("", DateTimeUtils.getTime("garbage", true));

        assertEquals("25-12-1990", DateTimeUtils.formatBirthDate("25/12/1990"));
        // Only the slash-separated day/month/year layout is reformatted; any other layout gives an
        // empty string.
        assertEquals("", DateTimeUtils.formatBirthDate("1990-12-25"));
    }

    @Test
    public void startAndEndAreTheUtcInstantAndTwoHoursLater() {
        assertEquals(UTC_13_08_2016_1400, DateTimeUtils.getStartTimeMillis("13.08.2016 14:00"));
        assertEquals(UTC_13_08_2016_1400 + 120 * MINUTE, DateTimeUtils.getEndTimeMillis("13.08.2016 14:00"));
        assertEquals(0, DateTimeUtils.getStartTimeMillis("garbage"));
        assertEquals(0, DateTimeUtils.getEndTimeMillis("garbage"));
    }

    @Test
    public void cacheExpiresAfterMoreThanAnHourEitherWay() {
        assertFalse(DateTimeUtils.isCacheExpired(DateTimeUtils.getCurrentDateTime()));
        // Stamps 45 minutes on either side of now are fresh and 75 minutes on either side are
        // expired, so the limit lies between them and a future stamp counts the same as a past
        // one.
        assertFalse(DateTimeUtils.isCacheExpired(cacheStamp(-45)));
        assertFalse(DateTimeUtils.isCacheExpired(cacheStamp(45)));
        assertTrue(DateTimeUtils.isCacheExpired(cacheStamp(-75)));
        assertTrue(DateTimeUtils.isCacheExpired(cacheStamp(75)));
        assertFalse(DateTimeUtils.isCacheExpired("garbage"));
    }

    @Test
    public void matchIsOverTwoHoursAfterKickOffAndTimerCountsDown() {
        // 150 minutes after kick-off the match is over; 90 minutes after, and any time before
        // kick-off, it is not.
        assertTrue(DateTimeUtils.checkMatchTime(matchTime(-150)));
        assertFalse(DateTimeUtils.checkMatchTime(matchTime(-90)));
        assertFalse(DateTimeUtils.checkMatchTime(matchTime(60)));
        assertFalse(DateTimeUtils.checkMatchTime("garbage"));

        long left = DateTimeUtils.getTimerInLongs(matchTime(120));
        // Dropping the seconds makes the remaining time at most 120 minutes and slightly less; the
        // 118-minute lower bound leaves room for a slow run.
        assertTrue("left " + left, left > 118 * MINUTE && left <= 120 * MINUTE);
        assertTrue(DateTimeUtils.getTimerInLongs(matchTime(-120)) < 0);
        assertEquals(0, DateTimeUtils.getTimerInLongs("garbage"));
    }
}
