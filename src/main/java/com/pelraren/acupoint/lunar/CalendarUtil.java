/*
 * Converts a Gregorian date to the Chinese lunar calendar. It counts days from a fixed base, then
 * subtracts whole lunar years and then months, whose lengths are read from the bit-packed
 * LUNAR_INFO table. The constructor does all the work once and stores year, month, day and the
 * leap flag in fields. cyclical and getDay only format those fields, while getWeek ignores them
 * and reads the Calendar it is given.
 */
package com.pelraren.acupoint.lunar;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * 公历日期换算农历（1900年1月31日 至 2100年）：年干支、农历月日、星期。
 */
public class CalendarUtil {
    /**
     * 1900~2100 年每个农历年的信息：低4位为闰月月份（0 为无闰月），第15~4位依次为正月~腊月的大小
     * （1 为大月30天，0 为小月29天），第16位为闰月的大小。
     */
    private static final int[] LUNAR_INFO = {
            0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2,  // 1900
            0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x0ada2, 0x095b0, 0x14977,  // 1910
            0x04970, 0x0a4b0, 0x0b4b5, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970,  // 1920
            0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950,  // 1930
            0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557,  // 1940
            0x06ca0, 0x0b550, 0x15355, 0x04da0, 0x0a5b0, 0x14573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0,  // 1950
            0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0,  // 1960
            0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6,  // 1970
            0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x0af46, 0x0ab60, 0x09570,  // 1980
            0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096d5, 0x092e0,  // 1990
            0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5,  // 2000
            0x0a950, 0x0b4a0, 0x0baa4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x052b0, 0x0a930,  // 2010
            0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4e0, 0x0d260, 0x0ea65, 0x0d530,  // 2020
            0x05aa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45,  // 2030
            0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0,  // 2040
            0x14b63, 0x09370, 0x049f8, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06b20, 0x1a6c4, 0x0aae0,  // 2050
            0x092e0, 0x0d2e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0a6d0, 0x055d4,  // 2060
            0x052d0, 0x0a9b8, 0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0, 0x052b0,  // 2070
            0x0b273, 0x06930, 0x07337, 0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054e4, 0x0d160,  // 2080
            0x0e968, 0x0d520, 0x0daa0, 0x16aa6, 0x056d0, 0x04ae0, 0x0a9d4, 0x0a2d0, 0x0d150, 0x0f252,  // 2090
            0x0d520  // 2100
    };
    private static final String GAN = "甲乙丙丁戊己庚辛壬癸";
    private static final String ZHI = "子丑寅卯辰巳午未申酉戌亥";
    private static final String MONTH = "正二三四五六七八九十冬腊";
    private static final String NUM = "十一二三四五六七八九";
    private static final String WEEK = "日一二三四五六";
    // 1970年1月1日 距 1900年1月31日（庚子年正月初一）的天数
    private static final int DAYS_FROM_BASE = 25537;

    private int lunarYear;
    private int lunarMonth;
    private int lunarDay;
    private boolean leapMonth;

    /**
     * The date must fall between the base date and the last year in LUNAR_INFO, because both
     * yearDays and the month loop index the table by lunarYear - 1900.
     */
    public CalendarUtil(Calendar calendar) {
        // Rebuilding the date at midnight UTC makes the milliseconds an exact multiple of a day.
        // The division therefore yields whole days since 1970-01-01 whatever the device's time
        // zone or daylight saving. For 1970-01-01 the offset becomes 0 + 25537.
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        int offset = (int) (utc.getTimeInMillis() / 86400000L) + DAYS_FROM_BASE;
        lunarYear = 1900;
        // Whole lunar years are removed while the remainder still covers a full year, which leaves
        // offset as the zero-based day within lunarYear.
        while (offset >= yearDays(lunarYear)) {
            offset -= yearDays(lunarYear);
            lunarYear++;
        }
        int info = LUNAR_INFO[lunarYear - 1900];
        int leap = info & 0xf;
        for (lunarMonth = 1; ; lunarMonth++) {
            // Month m's size sits at bit 0x10000 >> m: 0x8000 for the first month, down to 0x10
            // for the twelfth.
            int days = (info & (0x10000 >> lunarMonth)) != 0 ? 30 : 29;
            if (offset < days) break;
            offset -= days;
            // A leap month follows the ordinary month with the same number, so its days are
            // counted right after that month. When leap is 0, no month matches. The leap month's
            // own size comes from bit 0x10000.
            if (lunarMonth == leap) {
                days = (info & 0x10000) != 0 ? 30 : 29;
                if (offset < days) {
                    leapMonth = true;
                    break;
                }
                offset -= days;
            }
        }
        // The remainder is zero-based, so adding 1 gives the day of the month.
        lunarDay = offset + 1;
    }

    private static int yearDays(int year) {
        int info = LUNAR_INFO[year - 1900];
        // Starts from twelve 29-day months (348) and adds one day for each 30-day month flagged in
        // bits 0x8000 to 0x10. If the low four bits name a leap month, its 29 or 30 days are added
        // too. For example, 7 long months and no leap month give 355 days.
        int sum = 348;
        for (int bit = 0x8000; bit > 0x8; bit >>= 1) {
            if ((info & bit) != 0) sum++;
        }
        if ((info & 0xf) != 0) sum += (info & 0x10000) != 0 ? 30 : 29;
        return sum;
    }

    /**
     * 星期几，如 “星期一”
     */
    public String getWeek(Calendar calendar) {
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes WEEK
        // starting at 日.
        return "星期" + WEEK.charAt(calendar.get(Calendar.DAY_OF_WEEK) - 1);
    }

    /**
     * 农历年的干支，如 “甲辰”（公元4年为甲子年）
     */
    public String cyclical() {
        // Offsetting by 4 aligns the cycle with year 4 as 甲子. For 2024, n = 2020; 2020 % 10 = 0
        // picks 甲 and 2020 % 12 = 4 picks 辰.
        int n = lunarYear - 4;
        return "" + GAN.charAt(n % 10) + ZHI.charAt(n % 12);
    }

    /**
     * 农历月日，如 “正月初一”、“闰二月初一”、“腊月廿三”
     */
    public String getDay() {
        String prefix;
        // The prefix supplies the tens word and NUM[lunarDay % 10] the units, with NUM[0] being 十.
        // Day 10 gives 初十, 15 gives 十五, 20 gives 二十, 23 gives 廿三 and 30 gives 三十.
        if (lunarDay <= 10) {
            prefix = "初";
        } else if (lunarDay < 20) {
            prefix = "十";
        } else if (lunarDay == 20) {
            prefix = "二";
        } else if (lunarDay < 30) {
            prefix = "廿";
        } else {
            prefix = "三";
        }
        return (leapMonth ? "闰" : "") + MONTH.charAt(lunarMonth - 1) + "月" + prefix + NUM.charAt(lunarDay % 10);
    }
}
