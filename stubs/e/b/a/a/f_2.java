// Stand-in for Play Billing (BillingFlowParams with its builder f_2.a, shrunk name e.b.a.a.f_2).
package e.b.a.a;

import java.util.ArrayList;

public final class f_2 {
    /** Obfuscated account id. */
    public String a;
    /** Account id. */
    public String b;
    /** SKU that the purchase replaces. */
    public String c;
    /** Purchase token of the replaced SKU. */
    public String d;
    /** Obfuscated profile id. */
    public String e;
    /** Proration mode, 0 for none. */
    public int f;
    /** SKUs to buy. */
    public ArrayList<j_2> g;
    /** VR purchase. */
    public boolean h;

    public f_2(Object marker) {
    }

    public static final class a {
        /** SKU that the purchase replaces. */
        public String a;
        /** Purchase token of the replaced SKU. */
        public String b;
        /** Proration mode. */
        public int c;
        /** SKUs to buy. */
        public ArrayList<j_2> d;

        public a(Object marker) {
        }
    }
}
