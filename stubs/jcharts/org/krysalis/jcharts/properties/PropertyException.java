/*
 * Stand-in for jCharts 1.0's org.krysalis.jcharts.properties.PropertyException, which no registry
 * serves: the error for invalid chart properties, raised by jCharts 0.7.5 underneath.
 */
package org.krysalis.jcharts.properties;

public class PropertyException extends Exception {
    public PropertyException(String message) {
        super(message);
    }
}
