/*
 * Stand-in for jCharts 1.0's org.krysalis.jcharts.properties.PieChart3DProperties, which no
 * registry serves: the properties of a pie, held as jCharts 0.7.5's PieChart2DProperties, since
 * 0.7.5 draws flat pies only.
 */
package org.krysalis.jcharts.properties;

import org.krysalis.jcharts.types.PieLabelType;

public class PieChart3DProperties {
    public final org.jCharts.properties.PieChart2DProperties eigenschaften = new org.jCharts.properties.PieChart2DProperties();

    public void setPieLabelType(PieLabelType pieLabelType) {
        eigenschaften.setPieLabelType(pieLabelType.typ);
    }
}
