/*
 * Parses numbers leniently, returning zero instead of throwing.
 */
package com.galsalia.myjb.common.util;

public class StringUtil {

    public static int parseInt(String para) {
        int value = 0;
        try {
            // Null, blank, non-numeric or out-of-range input such as "2147483648" all give 0,
            // which cannot be told apart from a real "0".
            value = Integer.parseInt(para);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static long parseLong(String para) {
        long value = 0L;
        try {
            value = Long.parseLong(para);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }
}
