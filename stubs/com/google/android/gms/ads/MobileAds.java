// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry here serves:
// there is no SDK to start, so initialising does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
