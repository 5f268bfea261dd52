// Stand-in for Google Mobile Ads' URL flags (shrunk name e.d.b.a.g.a.z), which no registry here
// serves: S/T click and impression URL patterns (empty matches nothing), U event id goes into the
// placeholder V, c0 skips adding the event id.
package e.d.b.a.g.a;

public final class z {
    public static final o<String> S = new o<>("click_url_pattern", "");
    public static final o<String> T = new o<>("impression_url_pattern", "");
    public static final o<Boolean> U = new o<>("event_id_in_placeholder", false);
    public static final o<String> V = new o<>("event_id_placeholder", "{event_id}");
    public static final o<Boolean> c0 = new o<>("skip_event_id", false);

    private z() {
    }
}
