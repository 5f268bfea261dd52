// Stand-in for MPAndroidChart's LineChart, which no registry here serves: a plain View that keeps
// the data, the touch settings, the viewport offsets and its parts (description, legend, axes).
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
    private e.c.a.a.e.g_2 data;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private final float[] viewPortOffsets = new float[4];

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

    public void setData(e.c.a.a.e.g_2 data) {
        this.data = data;
        invalidate();
    }

    public e.c.a.a.e.g_2 getData() {
        return data;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return scaleEnabled;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return pinchZoom;
    }

    /** Offsets in pixels: left, top, right, bottom. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        viewPortOffsets[0] = left;
        viewPortOffsets[1] = top;
        viewPortOffsets[2] = right;
        viewPortOffsets[3] = bottom;
        invalidate();
    }

    public float[] getViewPortOffsets() {
        return viewPortOffsets.clone();
    }
}
