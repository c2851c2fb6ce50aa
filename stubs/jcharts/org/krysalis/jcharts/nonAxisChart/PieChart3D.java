/*
 * Stand-in for jCharts 1.0's org.krysalis.jcharts.nonAxisChart.PieChart3D, which no registry
 * serves: a pie drawn onto a given Graphics2D. jCharts 0.7.5's PieChart2D does the drawing, so the
 * pie is flat. The legend is not supported: its properties must be null.
 */
package org.krysalis.jcharts.nonAxisChart;

import java.awt.Graphics2D;

import org.krysalis.jcharts.chartData.ChartDataException;
import org.krysalis.jcharts.chartData.PieChartDataSet;
import org.krysalis.jcharts.properties.ChartProperties;
import org.krysalis.jcharts.properties.PropertyException;

public class PieChart3D {
    private final org.jCharts.nonAxisChart.PieChart2D diagramm;

    public PieChart3D(PieChartDataSet dataSet, Object legendProperties, ChartProperties chartProperties,
            int width, int height) {
        diagramm = new org.jCharts.nonAxisChart.PieChart2D(dataSet.daten, null, chartProperties.eigenschaften, width, height);
    }

    public void setGraphics2D(Graphics2D graphics2D) {
        diagramm.setGraphics2D(graphics2D);
    }

    public void render() throws ChartDataException, PropertyException {
        try {
            diagramm.render();
        } catch (org.jCharts.chartData.ChartDataException ex) {
            throw new ChartDataException(ex.getMessage());
        } catch (org.jCharts.properties.PropertyException ex) {
            throw new PropertyException(ex.getMessage());
        }
    }
}
