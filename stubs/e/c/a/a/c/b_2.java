// Stand-in for MPAndroidChart's viewport offsets job (shrunk name e.c.a.a.c.b_2), which no
// registry here serves: run() gives the chart its offsets (left, top, right, bottom).
package e.c.a.a.c;

import com.github.mikephil.charting.charts.LineChart;

public class b_2 implements Runnable {
    private final LineChart chart;
    private final float left;
    private final float top;
    private final float right;
    private final float bottom;

    public b_2(LineChart chart, float left, float top, float right, float bottom) {
        this.chart = chart;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void run() {
        chart.setViewPortOffsets(left, top, right, bottom);
    }
}
