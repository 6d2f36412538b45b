/*
 * Checks CalendarUtil's cyclical year name followed by the lunar month and day, and
 * SolarTermsUtil's solar term in effect, at boundary dates: the lunar new year, the days around
 * 2023's leap second month, and the days around 冬至 and 小寒.
 */
package com.pelraren.acupoint.lunar;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Calendar;

public class LunarCalendarTest {

    private static Calendar date(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time of day, so every date is midnight. month is 1-based here
        // and shifted to Calendar's 0-based month.
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar;
    }

    private static String lunar(int year, int month, int day) {
        CalendarUtil util = new CalendarUtil(date(year, month, day));
        // For example, 10 Feb 2024 gives "甲辰" plus "正月初一".
        return util.cyclical() + util.getDay();
    }

    @Test
    public void lunarYearMonthAndDay() {
        assertEquals("癸卯腊月三十", lunar(2024, 2, 9));
        assertEquals("甲辰正月初一", lunar(2024, 2, 10));
        // 2023年闰二月：二月之后的闰月
        assertEquals("癸卯二月三十", lunar(2023, 3, 21));
        assertEquals("癸卯闰二月初一", lunar(2023, 3, 22));
        assertEquals("癸卯三月初一", lunar(2023, 4, 20));
        assertEquals("甲辰冬月廿一", lunar(2024, 12, 21));
        assertEquals("星期六", new CalendarUtil(date(2024, 12, 21)).getWeek(date(2024, 12, 21)));
    }

    @Test
    public void solarTermInEffect() {
        // The term changes on its own day: 20 Dec 2024 is still 大雪, and 冬至 starts on the 21st.
        assertEquals("大雪", new SolarTermsUtil(date(2024, 12, 20)).getSolartermsMsg());
        assertEquals("冬至", new SolarTermsUtil(date(2024, 12, 21)).getSolartermsMsg());
        // 小寒之前仍属上一年的冬至
        assertEquals("冬至", new SolarTermsUtil(date(2025, 1, 4)).getSolartermsMsg());
        assertEquals("小寒", new SolarTermsUtil(date(2025, 1, 5)).getSolartermsMsg());
    }
}
