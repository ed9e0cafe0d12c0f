package app.prefs

import android.content.SharedPreferences
import com.dorravex.model.api.login.EmailLoginData
import encodedprefs.getEncodedPref
import encodedprefs.putEncodedPref

/**
 * The Shopify sign-in preferences: the login's "username" (the customer's email), "password",
 * "customerId" and "customerShopifyAccessToken", which the login code writes into [preferences],
 * and the customer-account login's tokens.
 */
class ShopifySharedPreferences(val preferences: SharedPreferences) {
    /** [preferences] under the second name that some callers use. */
    val prefs: SharedPreferences
        get() = preferences

    /** The customer-account login's tokens, kept as JSON; null removes them. */
    var emailLoginData: EmailLoginData?
        get() = preferences.getEncodedPref("emailLoginData", null)
        set(value) = preferences.putEncodedPref("emailLoginData", value)

    /** The email the customer last signed in with, or null when none is saved. */
    fun savedEmail(): String? = preferences.getString("username", null)

    /** The signed-in Shopify customer's id, or null when none is saved. */
    fun customerId(): String? = preferences.getString("customerId", null)

    /** [savedEmail] under the name that the loyalty and web view code use. */
    fun customerEmail(): String? = savedEmail()

    /**
     * The session's state: logged in while a customer access token is stored, the Shopify
     * login's "customerShopifyAccessToken" or an unexpired customer-account login token.
     */
    fun isLoggedIn(): Boolean =
        !preferences.getString("customerShopifyAccessToken", null).isNullOrEmpty() || emailLoginData?.isValid == true

    /**
     * Ends the sign-in on this device: the customer-account login's tokens and the login's
     * "customerShopifyAccessToken", "customerId" and "password".
     */
    fun signOut() {
        emailLoginData = null
        preferences.edit()
            .remove("customerShopifyAccessToken")
            .remove("customerId")
            .remove("password")
            .apply()
    }
}
