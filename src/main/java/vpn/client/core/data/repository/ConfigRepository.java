/*
 * Reads the ads document once through CommonUtils.rxGet and maps its google field into an
 * AdsConfig.
 */
package vpn.client.core.data.repository;

import java.util.Map;

import app.billing.play.FirestoreUserRepository;
import app.melnerix.vpn.domain.model.AdsConfig;
import app.util.CommonUtils;
import io.reactivex.Observable;

/** The app's config in Firestore: the ads config is the "google" map of the "ads" document in "Config". */
public class ConfigRepository {
    public Observable<AdsConfig> getAdsConfig() {
        // The field is cast to Map unchecked: a missing field gives fromFirebase null, and a value
        // that is not a map ends the stream with a ClassCastException.
        return CommonUtils.rxGet(FirestoreUserRepository.firestore().a("Config").e("ads"))
                .map(snapshot -> AdsConfig.Companion.fromFirebase((Map<?, ?>) snapshot.get("google")));
    }
}
