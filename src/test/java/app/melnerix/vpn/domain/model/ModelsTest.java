/*
 * Checks User and AdsConfig: which emails make isLogin true, that saveDraft keeps a logged-in user
 * for getDraft and clears the draft for one that is not logged in, and how fromFirebase reads
 * document maps, including a numeric purchaseTime.
 */
package app.melnerix.vpn.domain.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import e.d.d.o.g_2;

@RunWith(RobolectricTestRunner.class)
public class ModelsTest {
    @Test
    public void userLoginDraftAndFirebaseMapping() {
        // Blank, User.FAKE and sub all give false, while a full email address gives true.
        assertFalse(new User(" ", "x").isLogin());
        assertFalse(new User(User.FAKE, "x").isLogin());
        assertFalse(new User("sub", "x").isLogin());
        User user = new User("demo@example.com", "demo1234");
        assertTrue(user.isLogin());
        user.setProductId("gold_monthly");
        user.saveDraft();
        User draft = User.Companion.getDraft();
        assertEquals(user, draft);
        assertEquals("gold_monthly", draft.getProductId());
        // Saving a user that is not logged in leaves no draft, even right after a valid one was
        // saved.
        new User("sub", "x").saveDraft();
        assertNull(User.Companion.getDraft());

        // purchaseTime is the double 1.6e12; the mapped user prints it as 1600000000000 rather
        // than 1.6E12, so a whole-number double is read as a long.
        Map<String, Object> premium = new HashMap<>(Map.of("orderId", "GPA.1", "packageName", "app.blt.vpn",
                "productId", "gold_yearly", "purchaseTime", 1.6e12, "purchaseToken", "token"));
        User mapped = User.Companion.fromFirebase(new g_2("gold@example.com",
                Map.of("email", "gold@example.com", "password", "pw", "premium", premium)));
        // The mapped user carries premium fields yet equals a user built from email and password
        // alone, so equality ignores those fields.
        assertEquals(new User("gold@example.com", "pw"), mapped);
        assertEquals("GPA.1 app.blt.vpn gold_yearly 1600000000000 token", mapped.getOrderId() + " "
                + mapped.getPackageName() + " " + mapped.getProductId() + " " + mapped.getPurchaseTime()
                + " " + mapped.getPurchaseToken());
        premium.put("purchaseTime", 1600000000000L);
        // The same value given as a Long maps to null here, so in this mapping only a Double
        // purchaseTime is read.
        assertNull(User.Companion.fromFirebase(new g_2("gold@example.com", Map.of("premium", premium))).getPurchaseTime());
    }

    @Test
    public void adsConfigTurnsMissingOrNonStringValuesIntoNull() {
        // appId is kept, while an absent key and a non-String value both become null.
        assertEquals(new AdsConfig("app", null, null),
                AdsConfig.Companion.fromFirebase(Map.of("appId", "app", "banner", 42)));
    }
}
