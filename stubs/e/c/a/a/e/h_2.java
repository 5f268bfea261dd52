// Stand-in for MPAndroidChart's LineDataSet (shrunk name e.c.a.a.e.h_2), which no registry here
// serves: it keeps its entries, label and the style fields the caller sets.
package e.c.a.a.e;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public class h_2 {
    public final List<Entry> entries;
    public final String label;
    /** Line colours. */
    public List<Integer> a_4;
    /** Fill colour and fill drawable. */
    public int B;
    public Drawable C;
    /** Line width in pixels. */
    public float E;
    /** Whether the area under the line is filled. */
    public boolean F;
    /** Circle colours. */
    public List<Integer> H;
    /** Circle radius and hole radius in pixels. */
    public float J;
    public float K;
    /** Whether the values are drawn. */
    public boolean m = true;

    /**
     * E, J and K start at 0 here, while MPAndroidChart starts a LineDataSet with a nonzero line
     * width and nonzero circle radii.
     */
    public h_2(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }
}
