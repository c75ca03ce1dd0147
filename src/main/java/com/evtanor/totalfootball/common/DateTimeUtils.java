/*
 * Parses and formats match date strings and compares them with the device clock. Most methods read
 * "dd.MM.yyyy HH:mm"; formatBirthDate reads "dd/MM/yyyy". Cache stamps use "dd-MM-yyyy HH:mm", the
 * pattern getCurrentDateTime prints, which isCacheExpired, isGreaterThanCurrentDate and
 * isLessThanCurrentDate parse back. The Joda-Time methods treat the input as UTC and shift it to
 * the default zone. The SimpleDateFormat methods read it as default-zone time without any shift.
 * On an unparseable string each method returns the input, an empty string, 0 or false rather than
 * throwing.
 */
package com.evtanor.totalfootball.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateTimeUtils {

    /**
     * Convert a UTC date time to the default time zone
     *
     * @param inputDate Date
     * @return String Date
     */
    public static String convertToLocalTimezone(String inputDate) {
        // If parsing fails, the input is returned unchanged.
        String outputDate = inputDate;
        try {
            DateTimeZone dtz = DateTimeZone.getDefault();
            // LocalDateTime keeps the written wall-clock fields with no zone, and its toString
            // gives ISO form such as yyyy-MM-ddT18:00:00.000.
            LocalDateTime localDateTime = LocalDateTime.parse(inputDate, DateTimeFormat.forPattern("dd.MM.yyyy HH:mm").withZone(dtz));
            String convertedDate = localDateTime.toString();

            DateTimeZone fromTimeZone = DateTimeZone.UTC;
            // That ISO text is read as a UTC instant and printed in the default zone. For example,
            // 18:00 in with the default zone at UTC+2 gives 20:00 out.
            DateTime dateTime = new DateTime(convertedDate, fromTimeZone);
            DateTimeFormatter outputFormatter = DateTimeFormat.forPattern("dd.MM.yyyy HH:mm").withZone(dtz);
            outputDate = outputFormatter.print(dateTime);
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return outputDate;
    }

    /**
     * Get Date
     *
     * @param inputDate Date
     * @return String Date
     */
    public static String getDate(String inputDate) {
        String tempTime = "";
        try {
            // Locale.US keeps weekday and month names in English whatever the device locale is.
            SimpleDateFormat sd = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.US);
            Date date = sd.parse(inputDate);
            SimpleDateFormat sdf = new SimpleDateFormat("EEEE, dd MMMM yyyy", Locale.US);
            tempTime = sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tempTime;
    }

    /**
     * Get Time
     *
     * @param inputDate Date
     * @return String Date
     */
    public static String getTime(String inputDate,boolean is24HourFormat) {
        String time = "";
        try {
            SimpleDateFormat sd = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.US);
            Date date = sd.parse(inputDate);
            SimpleDateFormat sdf;
            if (is24HourFormat) {
                sdf = new SimpleDateFormat("HH:mm", Locale.US);
            } else {
                // 12-hour form with a marker, so 18:05 becomes "06:05 PM".
                sdf = new SimpleDateFormat("hh:mm a", Locale.US);
            }
            time = sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Returns the epoch millis of the input read as UTC. Printing in the default zone and parsing
     * back in that same zone returns to that instant at minute precision. Gives 0 on failure.
     */
    public static long getStartTimeMillis(String inputDate) {
        long millis= 0;
        try {
            DateTimeZone dtz = DateTimeZone.getDefault();
            LocalDateTime localDateTime = LocalDateTime.parse(inputDate, DateTimeFormat.forPattern("dd.MM.yyyy HH:mm").withZone(dtz));
            String convertedDate = localDateTime.toString();

            DateTimeZone fromTimeZone = DateTimeZone.UTC;
            DateTime dateTime = new DateTime(convertedDate, fromTimeZone);
            DateTimeFormatter outputFormatter = DateTimeFormat.forPattern("dd.MM.yyyy HH:mm").withZone(dtz);
            String outputDate = outputFormatter.print(dateTime);
            millis = outputFormatter.parseMillis(outputDate);
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return millis;
    }

    public static long getEndTimeMillis(String inputDate) {

        long millis= 0;
        try {
            DateTimeZone dtz = DateTimeZone.getDefault();
            LocalDateTime localDateTime = LocalDateTime.parse(inputDate, DateTimeFormat.forPattern("dd.MM.yyyy HH:mm").withZone(dtz));
            String convertedDate = localDateTime.toString();

            DateTimeZone fromTimeZone = DateTimeZone.UTC;
            // Two hours past the UTC start, so an 18:00 input yields the instant of 20:00 UTC; the
            // calendar event's end uses this.
            DateTime dateTime = new DateTime(convertedDate, fromTimeZone).plusHours(2);
            DateTimeFormatter outputFormatter = DateTimeFormat.forPattern("dd.MM.yyyy HH:mm").withZone(dtz);
            String outputDate = outputFormatter.print(dateTime);
            millis = outputFormatter.parseMillis(outputDate);
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return millis;
    }

    public static String formatMonthDate(String pDate) {
        String tempTime = "";
        try {
            SimpleDateFormat sd = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.US);
            Date date = sd.parse(pDate);
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.US);
            tempTime = sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tempTime;
    }

    public static String formatBirthDate(String pDate) {
        String tempTime = "";
        try {
            // Unlike the match methods, this reads slash-separated day, month and year with no
            // time, and prints them with dashes.
            SimpleDateFormat sd = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            Date date = sd.parse(pDate);
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
            tempTime = sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tempTime;
    }

    public static String formatTime24(String pDate) {
        String tempTime = "";
        try {
            SimpleDateFormat sd = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.US);
            Date date = sd.parse(pDate);
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.US);
            tempTime = sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tempTime;
    }

    /**
     * Get Current System Date Time in dd-MM-yyyy HH:mm
     * @return String DateTime
     */
    public static String getCurrentDateTime() {
        DateTime dateTime = DateTime.now();
        // No zone is given, so the device default applies. Seconds are dropped, giving the minute
        // precision the cache checks compare at.
        DateTimeFormatter outputFormatter = DateTimeFormat.forPattern("dd-MM-yyyy HH:mm");
        return outputFormatter.print(dateTime);

    }

    public static boolean isCacheExpired(String date) {
        System.out.println("last updated: "+date);
        boolean result = false;

        // One hour is 3,600,000 ms.
        final long MILLIS_PER_HOUR = 1 * 60 * 60 * 1000;

        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.US);
        try {

            // Parse saved datetime
            Date dtSaved = sdf.parse(date);

            // Parse system datetime
            Date dtCurrent = sdf.parse(DateTimeUtils.getCurrentDateTime());
            // The difference is absolute, so a stamp more than an hour in the future also counts
            // as expired. Saved 10:00 against now 11:01 is 61 minutes and gives true; 11:00 is
            // exactly 60 and gives false.
            if (Math.abs(dtSaved.getTime() - dtCurrent.getTime()) > MILLIS_PER_HOUR) {
                // Expired
                result = true;
            } else {
                result = false;
            }

        }catch (Exception ex){
            // An unparseable stamp counts as not expired.
            result = false;
        }
        return result;
    }
    public static boolean isGreaterThanCurrentDate(String date) {
        System.out.println("last updated: "+date);
        boolean result = false;

        final long MILLIS_PER_MINUTE = 1 * 60 * 1000;

        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.US);
        try {

            // Parse saved datetime
            Date dtSaved = sdf.parse(date);

            // Parse system datetime
            Date dtCurrent = sdf.parse(DateTimeUtils.getCurrentDateTime());
            // The difference is absolute: stamps two minutes before or after now give true, while
            // the same or the next minute gives false.
            if (Math.abs(dtSaved.getTime() - dtCurrent.getTime()) > MILLIS_PER_MINUTE) {
                // More than one minute apart
                result = true;
            } else {
                result = false;
            }

        }catch (Exception ex){
            result = false;
        }
        return result;
    }

    public static boolean checkMatchTime(String dt) {
        boolean isMatchOver = false;
        try {
            // The time is read in the default zone with no UTC shift, unlike getStartTimeMillis.
            SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.US);
            Calendar calendar = Calendar.getInstance();
            Date currentTime = calendar.getTime();
            Date startTime = sdf.parse(dt);
            Calendar cal = Calendar.getInstance();
            cal.setTime(startTime);
            // A match counts as over two hours after kick-off. A start at 18:00 gives true at
            // 20:01 and false at 19:59.
            cal.add(Calendar.HOUR, 2);
            Date endTime = cal.getTime();
            if(endTime.compareTo(currentTime) < 0){
                isMatchOver = true;
            }
        }catch (Exception ex){
            isMatchOver = false;
            ex.printStackTrace();
        }
        return isMatchOver;
    }

    public static long getTimerInLongs(String dateTime) {

        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.US);
        Calendar cal = Calendar.getInstance();
        long millis = 0;
        try {
            Date dtStart = cal.getTime();
            Date dtEnd = sdf.parse(dateTime);
            // Positive while the time is ahead, negative once it has passed, and 0 on a parse
            // failure.
            millis = dtEnd.getTime() - dtStart.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    public static int getHour(String dt) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format1 = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.US);
        int hours = 0;
        try {
            Date date = format1.parse(dt);
            calendar.setTime(date);
            // HOUR_OF_DAY runs 0 to 23; a parse failure also gives 0, the same as midnight.
            hours = calendar.get(Calendar.HOUR_OF_DAY);
        } catch (Exception e) {

        }
        return hours;
    }

    public static int getMinute(String dt) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format1 = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.US);
        int minute = 0;
        try {
            Date date = format1.parse(dt);
            calendar.setTime(date);
            // A parse failure gives 0, the same as minute zero.
            minute = calendar.get(Calendar.MINUTE);
        } catch (Exception e) {

        }
        return minute;
    }

    public static boolean isLessThanCurrentDate(String dt) {
        boolean isLess = false;
        SimpleDateFormat format1 = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.US);
        try {
            Date date = format1.parse(dt);
            // The current time is reformatted to whole minutes, so a stamp in the current minute
            // compares equal.
            Date curDate = format1.parse(getCurrentDateTime());

            // True only when the stamp is strictly later than now; equal, earlier or unparseable
            // gives false.
            if (date.after(curDate)) {
                isLess = true;
            } else if (date.before(curDate)) {
                isLess = false;
            } else {
                isLess = false;
            }
        } catch (Exception e) {

        }
        return isLess;
    }
}
