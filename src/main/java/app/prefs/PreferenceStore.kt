/*
 * Persists account, session, basket and settings state in SharedPreferences under fixed string
 * keys, implementing VennSharedPreferences. Booleans and strings go through small put helpers or
 * the editor directly, while objects and lists become JSON text, through defaultJson or the
 * encoded-pref helpers. Each getter passes a fallback (null, an empty list, an empty string or an
 * all-false consent) for a key that was never written. resetSessionState clears login-related
 * values, and clearUserData runs it first and then clears browsing, basket, currency, push and
 * network values as well.
 */
package app.prefs

import android.content.SharedPreferences
import com.dorravex.model.api.BasketItem
import com.dorravex.model.api.BusinessRegistration
import com.dorravex.model.api.RestockNotificationRecord
import com.dorravex.model.api.WishlistItem
import com.dorravex.model.api.lock.LockHeaderResponse
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.config.Customer
import com.dorravex.model.config.DailyLog
import com.dorravex.model.config.LocalPushSettings
import com.dorravex.model.shared.GdprConsent
import com.dorravex.model.shared.defaultJson
import com.dorravex.model.theme.base.LinkConfig
import encodedprefs.getEncodedPref
import encodedprefs.putEncodedPref
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import prefutils.getStringListPref
import prefutils.putBooleanPref
import prefutils.putStringListPref
import prefutils.putStringPref
import config.VennSharedPreferences

/**
 * SharedPreferences-backed VennSharedPreferences. Object values are kept as JSON strings, written either
 * through defaultJson or through the encoded-pref helpers.
 */
class PreferenceStore(override val preferences: SharedPreferences) : VennSharedPreferences {
    /**
     * Suspend only because setDailyLogs is suspend. Customer, business registration, the two OTP
     * flags, loyalty summary, early-access flag and daily logs are reset here.
     */
    override suspend fun resetSessionState() {
        setCustomer(null)
        setBusinessRegistration(null)
        setOtpLoginSuccess(false)
        setUseOtpLogin(false)
        setLoyaltySummary(null)
        setEarlyAccessSuccess(false)
        setDailyLogs(emptyList())
    }

    /**
     * Everything resetSessionState clears is cleared here too. Notifications flags, selected clone
     * store, home screen, GDPR consent, email, lock header data and the abandoned-basket timestamp
     * are not touched, so they outlive this call.
     */
    override suspend fun clearUserData() {
        resetSessionState()
        setRecentlyViewed(emptyList())
        setNewBasket(emptyList())
        setShippingDestinations(emptyList())
        setRestockNotifications(emptyList())
        setImprovedBookmarks(emptyList())
        setCurrencyCodeSelected(null)
        setCurrencyCodeDetected(null)
        setLocalPushSettingsList(emptyList())
        setEarlyAccessSuccess(false)
        setIpAddress(null)
    }

    override fun getRecentlyViewed(): List<Any?> =
        preferences.getStringListPref("recentlyViewed")

    override fun setRecentlyViewed(value: List<Any?>) {
        preferences.putStringListPref("recentlyViewed", value)
    }

    override fun setNotifications(value: Boolean) {
        preferences.putBooleanPref("notifications", value)
    }

    /**
     * Only ever writes true; this class has no method that sets it back to false.
     */
    override fun setNotificationsManaged() {
        preferences.putBooleanPref("notificationsManaged", true)
    }

    /**
     * Private, and called only from resetSessionState, so within this class it is only ever set to
     * false.
     */
    private fun setOtpLoginSuccess(value: Boolean) {
        preferences.putBooleanPref("otpLoginSuccess", value)
    }

    private fun setUseOtpLogin(value: Boolean) {
        preferences.putBooleanPref("isUseOtpLogin", value)
    }

    private fun setEarlyAccessSuccess(value: Boolean) {
        preferences.putBooleanPref("isEarlyAccessSuccess", value)
    }

    /**
     * Read through the encoded-pref helper, with an empty list as the fallback when nothing is
     * stored.
     */
    override fun getNewBasket(): List<BasketItem> =
        preferences.getEncodedPref("newBasket", emptyList<BasketItem>())

    override fun setNewBasket(value: List<BasketItem>) {
        preferences.putEncodedPref("newBasket", value)
    }

    override fun getBusinessRegistration(): BusinessRegistration? =
        preferences.getEncodedPref("businessRegistration", null)

    override fun setBusinessRegistration(value: BusinessRegistration?) {
        preferences.putEncodedPref("businessRegistration", value)
    }

    override fun setShippingDestinations(value: List<Any?>) {
        preferences.putStringListPref("shippingDestinations", value)
    }

    /**
     * Plain getString, so an unset key gives null.
     */
    override fun getCurrencyCodeSelected(): String? =
        preferences.getString("currencyCodeSelected", null)

    override fun setCurrencyCodeSelected(value: String?) {
        preferences.putStringPref("currencyCodeSelected", value)
    }

    /**
     * Private with no getter here; its only caller is clearUserData, which writes null.
     */
    private fun setCurrencyCodeDetected(value: String?) {
        preferences.putStringPref("currencyCodeDetected", value)
    }

    override fun getLocalPushSettingsList(): List<LocalPushSettings> =
        preferences.getEncodedPref("localPushSettingsList", emptyList<LocalPushSettings>())

    override fun setLocalPushSettingsList(value: List<LocalPushSettings>) {
        preferences.putEncodedPref("localPushSettingsList", value)
    }

    override fun getRestockNotifications(): List<RestockNotificationRecord> =
        preferences.getEncodedPref("restockNotifications", emptyList<RestockNotificationRecord>())

    override fun setRestockNotifications(value: List<RestockNotificationRecord>) {
        preferences.putEncodedPref("restockNotifications", value)
    }

    override fun setSelectedCloneStore(storeId: String?) {
        preferences.putStringPref("selectedCloneStore", storeId)
    }

    override fun setIpAddress(value: String?) {
        preferences.putStringPref("ipAddress", value)
    }

    /**
     * The fallback for an absent key is null.
     */
    override fun getSelectedHomeScreen(): LinkConfig? =
        preferences.getEncodedPref(
            "selectedHomeScreen",
            emptyValue = null,
        )

    override fun setSelectedHomeScreen(value: LinkConfig?) {
        preferences.putEncodedPref("selectedHomeScreen", value)
    }

    /**
     * Written as defaultJson text and saved with commit, which writes synchronously. A null
     * customer encodes as the JSON text null rather than removing the key, and getCustomer decodes
     * that text back to null.
     */
    override fun setCustomer(customer: Customer?) {
        preferences.edit().putString("customer", defaultJson.encodeToString<Customer?>(customer)).commit()
    }

    /**
     * Must decode with the same defaultJson format that setCustomer writes. An absent key returns
     * null without decoding.
     */
    override fun getCustomer(): Customer? {
        val encodedCustomer = preferences.getString("customer", null)
        return if (encodedCustomer != null) defaultJson.decodeFromString<Customer?>(encodedCustomer) else null
    }

    override fun setGdprConsent(gdprConsent: GdprConsent) {
        preferences.putEncodedPref("gdprConsent", gdprConsent)
    }

    /**
     * Without a stored value, a consent with all four flags false is returned.
     */
    override fun getGdprConsent(): GdprConsent {
        val gdprConsent = preferences.getEncodedPref("gdprConsent", emptyValue = GdprConsent(false, false, false, false))
        return gdprConsent
    }

    /**
     * An absent key and a stored JSON null both end at the elvis and give an empty list.
     */
    override fun getDailyLogs(): List<DailyLog> {
        return preferences.getString("dailyLogs", null)?.let {
            defaultJson.decodeFromString<List<DailyLog>?>(it)
        } ?: emptyList()
    }

    /**
     * The list is stored as JSON text. For example, the empty list that resetSessionState passes
     * is stored as [].
     */
    override suspend fun setDailyLogs(dailyLogs: List<DailyLog>) {
        val encodedLogs = defaultJson.encodeToString(dailyLogs)
        preferences.putStringPref("dailyLogs", encodedLogs)
    }

    /**
     * putLong cannot hold null, so null is stored as -1. apply writes in the background, unlike
     * the commit in setCustomer.
     */
    override fun setFinalAbandonedBasketNotificationScheduledAt(timestamp: Long?) {
        val value = timestamp ?: -1L
        preferences.edit().putLong("finalAbandonedBasketNotificationScheduledAt", value).apply()
    }

    /**
     * Stored as plain defaultJson text and committed synchronously. getImprovedBookmarks reads it
     * back through getEncodedPref, with an empty list as the fallback.
     */
    override fun setImprovedBookmarks(value: List<WishlistItem>) {
        val encodedBookmarks = defaultJson.encodeToString(value)

        preferences.edit().putString("improvedBookmarks", encodedBookmarks).commit()
    }

    override fun getImprovedBookmarks(): List<WishlistItem> {
        return preferences.getEncodedPref("improvedBookmarks", emptyList())
    }

    override fun getLoyaltySummary(): LoyaltySummaryResponse? {
        return preferences.getEncodedPref("loyaltySummary", null)
    }

    /**
     * Null removes the key instead of storing a value, so getLoyaltySummary then falls back to
     * null.
     */
    override fun setLoyaltySummary(loyaltySummary: LoyaltySummaryResponse?) {
        if (loyaltySummary != null) {
            preferences.putEncodedPref("loyaltySummary", loyaltySummary)
        } else {
            preferences.edit().remove("loyaltySummary").apply()
        }
    }

    /**
     * Returns an empty string when the key is unset. The elvis also covers getString's nullable
     * return type.
     */
    override fun getEmail(): String {
        val gelEmail = preferences.getString("email", "") ?: ""
        return gelEmail
    }

    /**
     * Null is returned when nothing is stored under this key.
     */
    override fun getLockHeaderData(): LockHeaderResponse? {
        val lockHeaderData = preferences.getEncodedPref<LockHeaderResponse?>("lockHeaderData", emptyValue = null)

        return lockHeaderData
    }

    /** The stored customer ([getCustomer]) under the name the splash content reads it by. */
    fun customer(): Customer? = getCustomer()
}
