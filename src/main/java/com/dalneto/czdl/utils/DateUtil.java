/*
 * Date helpers around the yyyy-MM-dd pattern: a date picker preset to today that reports the
 * chosen day through YearMonthDayListener.Pickedtext, a whole-day difference between two such
 * strings, and a year-month formatter.
 */
package com.dalneto.czdl.utils;

import android.app.Activity;
import android.app.DatePickerDialog;

import com.dalneto.czdl.event.YearMonthDayListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    public static final String YMD = "yyyy-MM-dd";

    /**
     * 年月日选择，选中后回调"yyyy-MM-dd"
     */
    public static void onYearMonthDayPicker(Activity activity, final YearMonthDayListener listener) {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(activity, (view, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            // DatePickerDialog reports a zero-based month, the same convention Calendar.set
            // expects, so it is passed on unchanged.
            picked.set(year, month, dayOfMonth);
            listener.Pickedtext(new SimpleDateFormat(YMD, Locale.CHINA).format(picked.getTime()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * 两个"yyyy-MM-dd"日期相差的天数（to - from），无法解析时为0
     */
    public static int differentDays(String from, String to) {
        SimpleDateFormat format = new SimpleDateFormat(YMD, Locale.CHINA);
        try {
            long diff = format.parse(to).getTime() - format.parse(from).getTime();
            // Rounding rather than truncating absorbs a 23- or 25-hour day; from one day to three
            // days later gives 3, and swapping the arguments gives -3.
            return (int) Math.round(diff / (24d * 60 * 60 * 1000));
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * 年月，如"202405"
     */
    public static String formatDateToYM(Date date) {
        return new SimpleDateFormat("yyyyMM", Locale.CHINA).format(date);
    }
}
