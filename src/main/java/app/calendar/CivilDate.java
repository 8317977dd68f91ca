package app.calendar;

import android.annotation.SuppressLint;

/**
 * Civil Date
 */
public class CivilDate {

    public int day;
    public int month;
    public int year;
    public int jdn = 0;
    public int _24hour;
    public int minutes;
    public int seconds;
    public int milliseconds;
    public int dayOfWeek;
    public int dayOfYear;
    /** The steps of MessageAdapter's Gregorian to Persian conversion, and its result. */
    public int gregorianYear, gregorianMonth, marchDay, leap;
    public int persianYear, persianMonth, persianDay, dayOfMonth;

    public CivilDate() { }

    /**
     * Returns the Julian Day Number of the given date.
     *
     * @param day: Numbers of days to be added to the JDN
     * @param gregorian: 0 if the date belongs to the Julian calendar, any other value for a gregorian date
     */
    public final int toJulianDay(int year, int month, int day, int gregorian) {
        // Java division truncates toward zero, so a is -1 for January and February and 0 for other
        // months, moving those two months to the end of the previous year.
        int a = (month - 14) / 12;
        int b = year + 4800 + a;
        int c = ((1461 * b) / 4);
        int d = month - 2 - a * 12;
        int e = ((367 * d) / 12);
        int f = year + 4900 + a;
        int g = f / 100;
        int h = (3 * g) / 4;
        // Example: 2000-01-01 Gregorian gives 2483334 + 336 - 51 + 1 - 32075 = 2451545.
        int jd = c + e - h + day - 32075;
        if (gregorian == 0) {
            int I = ((month - 8) / 6) + (year + 100100);
            int J = 3 * (I / 100) / 4;
            jd = jd + J - 752;
        }
        return jd;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public String toString() {
        return String.format("%04d-%02d-%02d", year, month, day);
    }
}
