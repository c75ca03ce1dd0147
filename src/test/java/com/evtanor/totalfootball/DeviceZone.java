package com.evtanor.totalfootball;

import org.joda.time.DateTimeZone;
import org.junit.rules.ExternalResource;

import java.util.TimeZone;

/**
 * Puts the device in a fixed zone, for both the JDK and Joda, for one test; restores it after.
 */
public class DeviceZone extends ExternalResource {

    private final int offsetHours;
    private TimeZone savedZone;
    private DateTimeZone savedJodaZone;

    public DeviceZone(int offsetHours) {
        this.offsetHours = offsetHours;
    }

    @Override
    protected void before() {
        savedZone = TimeZone.getDefault();
        savedJodaZone = DateTimeZone.getDefault();
        // A fixed offset with two digits, e.g. 2 gives "GMT+02:00" and -5 gives "GMT-05:00".
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offsetHours)));
        DateTimeZone.setDefault(DateTimeZone.forOffsetHours(offsetHours));
    }

    @Override
    protected void after() {
        // ExternalResource runs this even when the test fails, so a failing test leaves no zone
        // behind.
        TimeZone.setDefault(savedZone);
        DateTimeZone.setDefault(savedJodaZone);
    }
}
