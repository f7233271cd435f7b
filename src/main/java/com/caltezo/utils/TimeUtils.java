/*
 * Formats a millisecond epoch timestamp string as a date string in the default time zone and
 * locale.
 */
package com.caltezo.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {
    public static String timeStamp2Date(String timeStamp, String simpleDateFormat) {

        // Null, empty or "null" yield an empty string; other non-numeric text makes Long.valueOf
        // throw NumberFormatException.
        if ((timeStamp == null) || timeStamp.isEmpty() || timeStamp.equals("null")) {
            return "";
        }
        if ((simpleDateFormat == null) || simpleDateFormat.isEmpty()) {
            simpleDateFormat = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat format = new SimpleDateFormat(simpleDateFormat);
        return format.format(new Date(Long.valueOf(timeStamp)));
    }
}
