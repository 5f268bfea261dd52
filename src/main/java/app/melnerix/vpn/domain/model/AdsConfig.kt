/*
 * Holds ad settings read from a Firebase map; any entry that is missing or not a string becomes
 * null.
 */
package app.melnerix.vpn.domain.model

data class AdsConfig(
    val appId: String?,
    val banner: String?,
    val show: String?
) {
    companion object {
        fun fromFirebase(google: Map<*, *>) = AdsConfig(
            appId = google["appId"] as? String,
            banner = google["banner"] as? String,
            show = google["show"] as? String
        )
    }
}
