/*
 * Callback that receives the picked date as a single text value.
 */
package com.dalneto.czdl.event;

public interface YearMonthDayListener {
    /**
     * 选中的日期文字
     */
    void Pickedtext(String date);
}
