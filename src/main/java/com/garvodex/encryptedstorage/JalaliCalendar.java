package com.garvodex.encryptedstorage;

import com.ibm.icu.util.PersianCalendar;

import java.util.Date;
import java.util.Locale;

/** The Jalali (Persian solar) date of a day, through ICU4J's PersianCalendar. */
public class JalaliCalendar {
    /** As yyyy/MM/dd, e.g. 1403/01/01 for 20 March 2024. */
    public String getJalaliDate(Date date) {
        PersianCalendar calendar = new PersianCalendar();
        calendar.setTime(date);
        return String.format(Locale.US, "%04d/%02d/%02d", calendar.get(PersianCalendar.YEAR),
                calendar.get(PersianCalendar.MONTH) + 1, calendar.get(PersianCalendar.DAY_OF_MONTH));
    }
}
