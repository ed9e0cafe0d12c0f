package config

import android.content.SharedPreferences
import com.dorravex.model.api.BasketItem
import com.dorravex.model.api.BusinessRegistration
import com.dorravex.model.api.RestockNotificationRecord
import com.dorravex.model.api.WishlistItem
import com.dorravex.model.api.login.MultipassTokenDescription
import com.dorravex.model.api.lock.LockHeaderResponse
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.config.Customer
import com.dorravex.model.config.DailyLog
import com.dorravex.model.config.LocalPushSettings
import com.dorravex.model.shared.GdprConsent
import com.dorravex.model.theme.base.LinkConfig
import encodedprefs.putEncodedPref

/**
 * The app's own preferences (customer, basket, notifications, consent …) over one
 * SharedPreferences file; [app.prefs.PreferenceStore] writes them. The members with bodies here
 * read and write [preferences] directly.
 */
interface VennSharedPreferences {
    val preferences: SharedPreferences

    /** [preferences] under the second name that some callers use. */
    val sharedPreferences: SharedPreferences
        get() = preferences

    /** The Firebase messaging token, once the messaging service has reported one. */
    var fcmToken: String?
        get() = preferences.getString("fcmToken", null)
        set(value) {
            preferences.edit().putString("fcmToken", value).apply()
        }

    suspend fun resetSessionState()

    suspend fun clearUserData()

    fun getRecentlyViewed(): List<Any?>
    fun setRecentlyViewed(value: List<Any?>)

    fun setNotifications(value: Boolean)

    /** [setNotifications] under the second name that some callers use. */
    fun setNotificationsEnabled(value: Boolean) = setNotifications(value)

    fun setNotificationsManaged()

    /** True once the user has answered the notifications question ([setNotificationsManaged]). */
    fun getNotificationsWereManaged(): Boolean = preferences.getBoolean("notificationsManaged", false)

    fun getNewBasket(): List<BasketItem>

    fun setNewBasket(value: List<BasketItem>)

    fun getBusinessRegistration(): BusinessRegistration?

    fun setBusinessRegistration(value: BusinessRegistration?)

    /** [setBusinessRegistration] under the second name that some callers use. */
    fun saveBusinessRegistration(value: BusinessRegistration?) = setBusinessRegistration(value)

    fun setShippingDestinations(value: List<Any?>)

    fun getCurrencyCodeSelected(): String?

    fun setCurrencyCodeSelected(value: String?)

    /** [setCurrencyCodeSelected] under the name the settings switch calls. */
    fun setCurrency(value: String?) = setCurrencyCodeSelected(value)

    fun getLocalPushSettingsList(): List<LocalPushSettings>

    fun setLocalPushSettingsList(value: List<LocalPushSettings>)

    fun getRestockNotifications(): List<RestockNotificationRecord>

    fun setRestockNotifications(value: List<RestockNotificationRecord>)

    fun setSelectedCloneStore(storeId: String?)

    fun setIpAddress(value: String?)

    fun getSelectedHomeScreen(): LinkConfig?

    fun setSelectedHomeScreen(value: LinkConfig?)

    fun setCustomer(customer: Customer?)

    fun getCustomer(): Customer?

    fun setGdprConsent(gdprConsent: GdprConsent)

    fun getGdprConsent(): GdprConsent

    fun getDailyLogs(): List<DailyLog>

    suspend fun setDailyLogs(dailyLogs: List<DailyLog>)

    fun setFinalAbandonedBasketNotificationScheduledAt(timestamp: Long?)

    fun setImprovedBookmarks(value: List<WishlistItem>)

    fun getImprovedBookmarks(): List<WishlistItem>

    fun getLoyaltySummary(): LoyaltySummaryResponse?

    fun setLoyaltySummary(loyaltySummary: LoyaltySummaryResponse?)

    fun getEmail(): String

    fun getLockHeaderData(): LockHeaderResponse?

    /** These preferences as the store that pages hand to their modules. */
    fun getPreferenceStore(): VennSharedPreferences = this

    /** Keeps the description of the token that the last single sign-on logged in with. */
    fun storeSsoTokenDescription(description: MultipassTokenDescription) =
        preferences.putEncodedPref("ssoTokenDescription", description)

    /** Marks the app as launched and signed in once (the single sign-on's login sets it). */
    fun setAppIsFirstLaunched(value: Boolean) = preferences.edit().putBoolean("appIsFirstLaunched", value).apply()

    /**
     * A verified OTP login: sets "otpLoginSuccess", so the next start keeps the session instead of
     * resetting it as an unfinished OTP login.
     */
    fun onLoggedIn() {
        preferences.edit().putBoolean("otpLoginSuccess", true).apply()
    }
}

/** The customer's email ([VennSharedPreferences.getEmail]); the password login sets it. */
var VennSharedPreferences.email: String
    get() = getEmail()
    set(value) {
        preferences.edit().putString("email", value).apply()
    }

/** The stored customer as a property, for callers that read `preferences.customer`. */
val VennSharedPreferences.customer: Customer?
    get() = getCustomer()

/** The entries kept for the signed-in customer: their record, or none when nobody is signed in. */
fun VennSharedPreferences.savedEntries(): List<Customer> = listOfNotNull(getCustomer())

/** The stored customer, under the name that the loyalty click reads it by. */
fun VennSharedPreferences.currentCustomer(): Customer? = getCustomer()
