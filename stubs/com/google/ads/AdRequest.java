// Stand-in for the old Google Ads com.google.ads.AdRequest, which no registry here serves: only
// its ErrorCode and Gender enums, which CommonUtils maps.
package com.google.ads;

public final class AdRequest {
    /**
     * Private, so no request can be made here, unlike the old SDK's AdRequest, which was built
     * with new and then given keywords.
     */
    private AdRequest() {
    }

    public enum ErrorCode { INVALID_REQUEST, NO_FILL, NETWORK_ERROR, INTERNAL_ERROR }

    public enum Gender { UNKNOWN, MALE, FEMALE }
}
