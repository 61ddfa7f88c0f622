/*
 * Formats a date as zero-padded year-month-day text; Locale.US keeps the digits ASCII whatever the
 * device locale.
 */
package com.galsalia.myjb.common.util;

import java.util.Locale;

public class DateUtil {

    /**
     * month runs 1 to 12; (2024, 3, 5) gives "2024-03-05".
     */
    public static String getDate(int year, int month, int day) {
        return String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
    }
}
