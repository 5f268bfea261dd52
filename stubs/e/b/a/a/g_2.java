// Stand-in for Play Billing (BillingResult with its builder, shrunk name e.b.a.a.g_2).
package e.b.a.a;

public final class g_2 {
    /** Response code: 0 OK, 1 user canceled, 3 billing unavailable, -1 disconnected ... */
    public int a;
    /** Debug message. */
    public String b;

    public static a a() {
        return new a();
    }

    public static final class a {
        public int a;
        public String b = "";

        public g_2 a() {
            g_2 result = new g_2();
            result.a = a;
            result.b = b;
            return result;
        }
    }

    @Override
    public String toString() {
        return "Response Code: " + a + ", Debug Message: " + b;
    }
}
