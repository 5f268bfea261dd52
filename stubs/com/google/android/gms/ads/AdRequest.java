// Stand-in for Google Mobile Ads' AdRequest (com.google.android.gms.ads), which no registry here
// serves: a request carries nothing; the Builder only builds it.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    /**
     * Has no setters, unlike Google Mobile Ads' AdRequest.Builder, which takes keywords and other
     * targeting before build.
     */
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
