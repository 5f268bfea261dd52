// Stand-in for MPAndroidChart's LineChart, which no registry here serves: a plain View that keeps
// its parts (description, legend, axes); it draws nothing, so data, touch settings and viewport
// offsets only ask for a redraw or are taken as given.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LineChart extends View {
    /** A display flag the caller sets; kept as given. */
    public boolean m0;

    private final e.c.a.a.d.b_2 description = new e.c.a.a.d.b_2();
    private final e.c.a.a.d.b_2 legend = new e.c.a.a.d.b_2();
    private final e.c.a.a.d.b_2 xAxis = new e.c.a.a.d.b_2();
    private final e.c.a.a.d.i_2 axisLeft = new e.c.a.a.d.i_2();
    private final e.c.a.a.d.i_2 axisRight = new e.c.a.a.d.i_2();

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public e.c.a.a.d.b_2 getDescription() {
        return description;
    }

    public e.c.a.a.d.b_2 getLegend() {
        return legend;
    }

    public e.c.a.a.d.b_2 getXAxis() {
        return xAxis;
    }

    public e.c.a.a.d.i_2 getAxisLeft() {
        return axisLeft;
    }

    public e.c.a.a.d.i_2 getAxisRight() {
        return axisRight;
    }

    /**
     * The data is dropped and only a redraw is asked, where MPAndroidChart's setData keeps the
     * data for getData and for drawing.
     */
    public void setData(e.c.a.a.e.g_2 data) {
        invalidate();
    }

    /**
     * These four setters ignore their argument, where MPAndroidChart stores each flag and applies
     * it to touch handling.
     */
    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    /** Offsets in pixels: left, top, right, bottom. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        invalidate();
    }
}
