/*
 * Holds a fixed two-entry list of SKU strings in a static field.
 */
package app.ads;

import java.util.List;

public final class SubscriptionSkus {
    public static final SubscriptionSkus placeholder = null;
    public static final List<String> skus = kotlin.collections.ArraysKt.asList(new String[]{"gold_monthly", "gold_yearly"});
}
