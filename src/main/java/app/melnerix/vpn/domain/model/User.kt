/*
 * Models an account as an email and password plus optional purchase details, filled from a
 * Firebase snapshot or stored as JSON under the "User" preference. saveDraft writes the whole
 * object, and getDraft reads it back only if isLogin accepts it, so the stub placeholder is never
 * restored.
 */
package app.melnerix.vpn.domain.model

import app.util.CommonUtils
import e.d.d.o.g_2
import com.google.gson.Gson

data class User(
    val email: String,
    val password: String
) {
    /**
     * These sit outside the constructor, so the data-class equals, hashCode and copy ignore them,
     * while Gson still saves them.
     */
    var orderId: String? = null
    var packageName: String? = null
    var productId: String? = null
    var purchaseTime: Long? = null
    var purchaseToken: String? = null

    fun isLogin(): Boolean {
        // Rejects a blank email, the FAKE marker and "sub".
        return email.isNotBlank() && email != FAKE && email != "sub"
    }

    companion object {
        fun getDraft(): User? {
            val gson = Gson()
            val str = CommonUtils.getPrefString(this, "User", null, 0)
                ?: return null
            return gson.fromJson(str, User::class.java).takeIf { it.isLogin() }
        }

        fun fromFirebase(snapshot: g_2): User {
            val user = User(
                snapshot.e("email") ?: "",
                snapshot.e("password") ?: ""
            )
            val premiumData = snapshot.b(e.d.d.o.j_2.a("premium"), g_2.a.e)
            premiumData?.let {
                if (premiumData !is Map<*, *>) return user
                user.orderId = premiumData["orderId"] as? String
                user.packageName = premiumData["packageName"] as? String
                user.productId = premiumData["productId"] as? String
                // A stored Double such as 12.7 is truncated to 12, and a value of any other type
                // yields null.
                user.purchaseTime = (premiumData["purchaseTime"] as? Double)?.toLong()
                user.purchaseToken = premiumData["purchaseToken"] as? String
            }
            return user
        }

        const val FAKE = "stub"
        val stub = User(FAKE, FAKE)
    }

    fun saveDraft() {
        val gson = Gson()
        CommonUtils.putPrefString(this, "User", gson.toJson(this))
    }
}
