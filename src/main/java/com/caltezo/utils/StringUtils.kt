/*
 * Current-date helpers and date formatting. Each getter reads a fresh Calendar for the default
 * time zone, and the formatters turn a Date into a string in the default locale.
 */
package com.caltezo.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class StringUtils {
    companion object {

        /**
         * 返回当年
         */
        fun getYear(): Int {
            return Calendar.getInstance().get(Calendar.YEAR)
        }
        /**
         * 返回当月
         */
        fun getMonth(): Int {
            // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12; March yields 3.
            return Calendar.getInstance().get(Calendar.MONTH) +1
        }
        /**
         * 返回当前月份（从0开始）
         */
        fun getCalendarMonth(): Int {
            // The value is left zero-based so it can be passed straight to Calendar.set.
            return Calendar.getInstance().get(Calendar.MONTH)
        }


        /**
         * 返回当月的某一天
         */
        fun getDay(): Int {
            return Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        }
        /**
         * 返回时间日期格式：yyyy-MM-dd
         */
        fun getDate(date: Date): String {
            // A new formatter is built on each call, so no formatter instance is shared between
            // callers.
            return SimpleDateFormat("yyyy-MM-dd").format(date)
        }

        /**
         * 返回时间日期格式：yyyy-MM-dd HH:mm
         */
        fun getYmdhmsDate(date: Date): String {
            return SimpleDateFormat("yyyy-MM-dd HH:mm").format(date)
        }
    }

}
