/*
 * Stand-in for jCharts 1.0's org.krysalis.jcharts.types.PieLabelType, which no registry serves:
 * how the slices of a pie are labelled, handed on to jCharts 0.7.5's type of the same name.
 */
package org.krysalis.jcharts.types;

public class PieLabelType {
    public static final PieLabelType NO_LABELS = new PieLabelType(org.jCharts.types.PieLabelType.NO_LABELS);

    public final org.jCharts.types.PieLabelType typ;

    private PieLabelType(org.jCharts.types.PieLabelType typ) {
        this.typ = typ;
    }
}
