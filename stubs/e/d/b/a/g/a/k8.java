// Stand-in for Google Mobile Ads' ad web view (shrunk name e.d.b.a.g.a.k8), which no registry here
// serves: i runs a script, f and y send an event with JSON (as object or text).
package e.d.b.a.g.a;

import org.json.JSONObject;

public interface k8 {
    void i(String script);

    void f(String event, JSONObject json);

    void y(String event, String json);
}
