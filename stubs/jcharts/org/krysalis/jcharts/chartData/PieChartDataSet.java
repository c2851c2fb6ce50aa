/*
 * Stand-in for jCharts 1.0's org.krysalis.jcharts.chartData.PieChartDataSet, which no registry
 * serves: the values, legend labels and colours of a pie, handed on to jCharts 0.7.5.
 */
package org.krysalis.jcharts.chartData;

import java.awt.Paint;

import org.krysalis.jcharts.properties.PieChart3DProperties;

public class PieChartDataSet {
    public final org.jCharts.chartData.PieChartDataSet daten;

    public PieChartDataSet(String title, double[] data, String[] legendLabels, Paint[] paints,
            PieChart3DProperties properties) throws ChartDataException {
        try {
            daten = new org.jCharts.chartData.PieChartDataSet(title, data, legendLabels, paints, properties.eigenschaften);
        } catch (org.jCharts.chartData.ChartDataException ex) {
            throw new ChartDataException(ex.getMessage());
        }
    }
}
