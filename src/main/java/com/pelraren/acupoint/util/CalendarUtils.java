/*
 * Reads the current device time and returns parts of it as display strings: clock fields, a
 * formatted date, the weekday, the lunar year and day, and the solar term. Each method reads a
 * fresh Calendar or Date, so separate calls can fall on either side of a second or minute boundary
 * and disagree. Clock fields pass through formatTwoDigit for zero padding.
 */
package com.pelraren.acupoint.util;

import com.pelraren.acupoint.lunar.CalendarUtil;
import com.pelraren.acupoint.lunar.SolarTermsUtil;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CalendarUtils {

    /**
     * 上下午
     */
    public static String getAmOrPm() {
        return Calendar.getInstance().get(Calendar.AM_PM) == Calendar.AM ? "AM" : "PM";
    }

    /**
     * 12小时制的小时数
     */
    public static String getHourTwelveTwoDigit() {
        // Calendar.HOUR runs from 0 to 11; noon and midnight read 12 on a 12-hour clock.
        int hour = Calendar.getInstance().get(Calendar.HOUR);
        return formatTwoDigit(hour == 0 ? 12 : hour);
    }

    /**
     * 24小时制的小时数
     */
    public static String getHour24Digit() {
        return formatTwoDigit(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
    }

    /**
     * 分钟数
     */
    public static String getMinuteTwoDigit() {
        return formatTwoDigit(Calendar.getInstance().get(Calendar.MINUTE));
    }


    /**
     * 秒数
     */
    public static String getSecondTwoDigit() {
        return formatTwoDigit(Calendar.getInstance().get(Calendar.SECOND));
    }

    /**
     * 日期
     */
    public static String getFormatDate() {
        // M and d are unpadded, so month 3 day 5 prints as 3月5日 rather than 03月05日.
        return new SimpleDateFormat("yyyy年M月d日", Locale.getDefault()).format(new Date());
    }

    /**
     * 星期
     */
    public static String getWeekChinese() {
        return new CalendarUtil(Calendar.getInstance()).getWeek(Calendar.getInstance());
    }

    /**
     * 农历年
     */
    public static String getLunarYear() {
        return new CalendarUtil(Calendar.getInstance()).cyclical() + "年";
    }

    /**
     * 农历月日期
     */
    public static String getLunarMonthAndDay() {
        return new CalendarUtil(Calendar.getInstance()).getDay();
    }

    /**
     * 获得节气信息
     */
    public static String getSolarTerm() {
        return new SolarTermsUtil(Calendar.getInstance()).getSolartermsMsg();
    }


    /**
     * Pads to at least two digits. For example, 7 gives 07, 12 stays 12, and 123 keeps all three
     * digits.
     */
    public static String formatTwoDigit(int data) {
        return new DecimalFormat("00").format(data);
    }


}
