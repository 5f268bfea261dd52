// Stand-in for MPAndroidChart's LineData (shrunk name e.c.a.a.e.g_2), which no registry here
// serves: it keeps the data sets it is given.
package e.c.a.a.e;

import java.util.Arrays;
import java.util.List;

public class g_2 {
    public final List<h_2> dataSets;

    public g_2(h_2... dataSets) {
        // This only keeps the sets; MPAndroidChart's LineData also works out the data's minimum
        // and maximum when it is built.
        this.dataSets = Arrays.asList(dataSets);
    }
}
