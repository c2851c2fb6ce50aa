/*
 * Stand-in for jCharts 1.0's org.krysalis.jcharts.properties.ChartProperties, which no registry
 * serves: the general properties of a chart, held as jCharts 0.7.5's ChartProperties.
 */
package org.krysalis.jcharts.properties;

public class ChartProperties {
    public final org.jCharts.properties.ChartProperties eigenschaften = new org.jCharts.properties.ChartProperties();
}
