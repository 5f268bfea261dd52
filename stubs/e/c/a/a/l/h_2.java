// Stand-in for MPAndroidChart's Utils (shrunk name e.c.a.a.l.h_2), which no registry here serves:
// d converts dp to pixels with the screen's density.
package e.c.a.a.l;

import android.content.res.Resources;

public final class h_2 {
    private h_2() {
    }

    public static float d(float dp) {
        // This always uses the system density; MPAndroidChart's Utils needs init first and
        // otherwise returns the dp value unconverted.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
