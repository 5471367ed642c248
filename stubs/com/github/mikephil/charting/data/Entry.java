// Stand-in for com.github.mikephil.charting.data.Entry (MPAndroidChart, not on Maven Central).
// DayChartFragment only declares a List of this type; nothing is called on it.
package com.github.mikephil.charting.data;

/**
 * Empty here. MPAndroidChart's Entry holds an x and a y value.
 */
public class Entry {
}
