// Stand-in for Google Mobile Ads' timing tracker (shrunk name e.d.b.a.g.a.n0), which no registry
// here serves: a says whether it records; each record is the labels and the time since the tick.
package e.d.b.a.g.a;

import java.util.LinkedHashMap;
import java.util.Map;

public final class n0 {
    public final boolean a;
    public final Map<String, Long> records = new LinkedHashMap<>();

    public n0(boolean enabled) {
        this.a = enabled;
    }

    public void a(l0 tick, long now, String... labels) {
        for (String label : labels) {
            records.put(label, now - tick.a);
        }
    }
}
