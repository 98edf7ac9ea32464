package com.project.baseres.charts.BarChart;

/**
 * Handed to {@link BarChartView#setDragListener}; the chart keeps it while its bars are dragged.
 */
public interface BarChartDragListener {
}
