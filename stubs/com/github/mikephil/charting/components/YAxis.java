// Stand-in for com.github.mikephil.charting.components.YAxis (MPAndroidChart, not on Maven
// Central). DayChartFragment only declares a field of this type; nothing is called on it.
package com.github.mikephil.charting.components;

/**
 * Empty here. MPAndroidChart's YAxis carries axis settings such as its range and labels.
 */
public class YAxis {
}
