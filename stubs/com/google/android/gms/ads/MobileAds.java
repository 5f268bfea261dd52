// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry here serves:
// initialising only records that the SDK was started for an application.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private static Context initializedWith;

    private MobileAds() {
    }

    public static void initialize(Context context) {
        initializedWith = context.getApplicationContext();
    }

    public static boolean isInitialized() {
        return initializedWith != null;
    }
}
