// Stand-in for Google Mobile Ads' ad request parcel (shrunk name zzvg), which no registry here
// serves: c_5 birthday in milliseconds, e gender code (1 male, 2 female), f keywords, l location.
package com.google.android.gms.internal.ads;

import android.location.Location;

import java.util.List;

public final class zzvg {
    public final long c_5;
    public final int e;
    public final List<String> f;
    public final Location l;

    public zzvg(long birthdayMillis, int gender, List<String> keywords, Location location) {
        this.c_5 = birthdayMillis;
        this.e = gender;
        this.f = keywords;
        this.l = location;
    }
}
