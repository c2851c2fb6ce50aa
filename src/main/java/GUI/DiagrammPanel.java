/*
 * Draws a translucent 3D pie chart of right, wrong and unanswered counts with the jCharts library,
 * sized to the panel at each paint. The setters fill one shared array and nothing repaints on a
 * set, so new values show on the next paint.
 */
package GUI;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;

import javax.swing.GroupLayout;
import javax.swing.JPanel;

import org.krysalis.jcharts.chartData.ChartDataException;
import org.krysalis.jcharts.chartData.PieChartDataSet;
import org.krysalis.jcharts.nonAxisChart.PieChart3D;
import org.krysalis.jcharts.properties.ChartProperties;
import org.krysalis.jcharts.properties.PieChart3DProperties;
import org.krysalis.jcharts.properties.PropertyException;
import org.krysalis.jcharts.types.PieLabelType;

class DiagrammPanel extends JPanel {

    /**
     * Slice values by index: 0 is right, 1 is wrong and 2 is unanswered, in the same order as the
     * labels and paints in paintComponent.
     */
    private double [] data;

    DiagrammPanel() {
        super();
        data = new double[] { 0, 0, 0};
        initComponents();
    }

    void setDataR(int r){
        data[0]=r;
    }
    void setDataF(int f){
        data[1]=f;
    }
    void setDataU(int u){
        data[2]=u;
    }
    /**
     * Sets all three slices at once, for example (6, 2, 2) for 10 questions.
     */
    void setData(int r, int f, int u){
        data[0]=r;
        data[1]=f;
        data[2]=u;
    }

    @Override
    protected void paintComponent(Graphics g) {
        try {
            this.initComponents();

            String [] labels = {"richtig", "falsch", "unbeantwortet"};
            // Alpha 50 of 255 leaves each slice mostly transparent.
            final Color r =new Color(0,255,0,50);
            final Color f =new Color(255,0,0,50);
            final Color u =new Color(100,100,100,50);
            Paint [] paints = { r, f, u };

            PieChart3DProperties pieChart3DProperties = new PieChart3DProperties();
            // Labels are passed to the data set, but NO_LABELS keeps them off the chart.
            pieChart3DProperties.setPieLabelType(PieLabelType.NO_LABELS);

            PieChartDataSet pieChartDataSet = new PieChartDataSet(null, data, labels, paints, pieChart3DProperties);

            // Sized to the panel's current width and height and rendered onto the given Graphics.
            // If one of the two caught exceptions is thrown, this paint draws no chart.
            PieChart3D pieChart2D = new PieChart3D(pieChartDataSet, null, new ChartProperties(), this.getWidth(), this.getHeight() );
            pieChart2D.setGraphics2D((Graphics2D)g);
            pieChart2D.render();


      }catch(ChartDataException ex){
      }catch(PropertyException ex){
      }
    }

    private void initComponents() {
        setOpaque(false);
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 175, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 135, Short.MAX_VALUE)
        );
    }
}
