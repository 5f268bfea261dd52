// Stand-in for MPAndroidChart's Entry, which no registry here serves: one point, x and y.
package com.github.mikephil.charting.data;

public class Entry {
    /**
     * Public final fields, where MPAndroidChart's Entry keeps x and y behind getX, getY and their
     * setters.
     */
    public final float x;
    public final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
