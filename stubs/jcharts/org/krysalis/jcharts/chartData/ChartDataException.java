/*
 * Stand-in for jCharts 1.0's org.krysalis.jcharts.chartData.ChartDataException, which no registry
 * serves: the error that the pie data or its drawing can raise. The drawing itself is done by
 * jCharts 0.7.5.
 */
package org.krysalis.jcharts.chartData;

public class ChartDataException extends Exception {
    public ChartDataException(String message) {
        super(message);
    }
}
