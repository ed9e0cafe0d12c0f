/*
 * Keeps the signed-in customer in local preferences and exchanges it with the shop API reached
 * through the endpoint's target. Each fetch method saves the customer it reads before returning
 * it, so getCustomer and customerRegistration see it afterwards. Login data held in the shop
 * preferences, put there by saveLoginData, drives refreshSession and loginWithIdToken. The stored
 * customer's tags set analytics user properties and push topic subscriptions, and reset() emits on
 * a signal that registrationUpdates exposes.
 */
package app.login

import app.login.api.AccountApiClient
import app.login.api.BasicCustomerDetailsRequest
import app.login.api.ShopApi
import app.prefs.ShopifySharedPreferences
import com.dorravex.model.api.login.EmailLoginData
import com.dorravex.model.config.Customer
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.dorravex.model.theme.account.Address
import com.dorravex.model.api.customers.CreateAddressRequestModel
import com.dorravex.model.api.customers.UpdateAddressRequestModel
import core.Resettable
import config.VennConfig
import config.VennSharedPreferences
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import network.asFlow
import network.unwrap

class CustomerRepository(
    internal val endpoint: AccountApiClient,
    internal val vennPreferences: VennSharedPreferences,
    private val shopifyPreferences: ShopifySharedPreferences,
    private val vennConfig: VennConfig,
) : Resettable {

    /**
     * Emits Unit on each reset(); registrationUpdates hands out this same object.
     */
    internal val resetSignal = ka.e_2.create<Unit>()

    /** The signed-in customer as stored; a guest is a customer without id, name or tags. */
    fun getCustomer(): Customer = vennPreferences.getCustomer() ?: Customer()

    fun syncCustomerTags() {
        // With no stored customer, as for a guest, the user properties and topics are left
        // untouched.
        val customer = vennPreferences.getCustomer() ?: return

        vennConfig.config().customerTagUserProperties?.forEach { property ->
            if (customer.tags.contains(property.tag)) {
                // An entry whose property name is null is skipped; otherwise the tag itself
                // becomes the value, so tag "wholesale" under property "segment" sets segment =
                // wholesale.
                val name = property.property
                if (name != null) {
                    Firebase.analytics.setUserProperty(name, property.tag)
                }
            }
        }

        // Every configured topic is set on each call: subscribed while the customer carries that
        // tag, unsubscribed otherwise, so a removed tag drops its topic.
        vennConfig.config().customerTagPushTopics?.forEach { topic ->
            if (customer.tags.contains(topic)) {
                Firebase.messaging.subscribeToTopic(topic)
            } else {
                Firebase.messaging.unsubscribeFromTopic(topic)
            }
        }
    }

    suspend fun refreshSession() {
        // Without stored login data there is no session to refresh or clear.
        if (shopifyPreferences.emailLoginData == null) return
        val loginState = shopifyPreferences.emailLoginData
        // Stored login data is no longer usable: clear the session
        if (loginState == null || !loginState.isValid) {
            // Login data, customer and business registration are cleared together so that no part
            // of the signed-in state outlives the others.
            shopifyPreferences.emailLoginData = null
            vennPreferences.setCustomer(null)
            vennPreferences.setBusinessRegistration(null)
            return
        }

        // A valid login without a refresh token ends here and sends no request.
        val refreshToken = shopifyPreferences.emailLoginData?.refreshToken ?: return
        endpoint.refreshCustomerAccountShop(refreshToken)
    }

    suspend fun loginWithIdToken() {
        // Does nothing unless login data with an id token is stored; the response is collected
        // only to run the call, and its items are dropped.
        val cred = shopifyPreferences.emailLoginData ?: return
        val idToken = cred.idToken ?: return
        val response = (endpoint.target as ShopApi).logoutCustomerAccount(idToken)
        return response.asFlow().collect { }
    }

    /**
     * The first customer the unwrapped flow yields is saved as the stored customer and returned;
     * the next three fetches follow the same path with other lookups, and first() throws if the
     * flow ends without an item.
     */
    suspend fun fetchByToken(accessToken: String?) =
        (endpoint.target as ShopApi).getCustomerByEmail(accessToken).unwrap().map { customer ->
            customer.also { vennPreferences.setCustomer(it) }
        }.first()

    suspend fun fetchByEmailAndPassword(email: String, password: String) =
        (endpoint.target as ShopApi).getCustomer(password, email, null).unwrap().map { customer ->
            customer.also { vennPreferences.setCustomer(it) }
        }.first()

    suspend fun fetchByEmail(email: String?) =
        (endpoint.target as ShopApi).getCustomerByMultipass(email).unwrap().map { customer ->
            customer.also { vennPreferences.setCustomer(it) }
        }.first()

    suspend fun fetchByPhone(phone: String) =
        (endpoint.target as ShopApi).getCustomer(null, null, phone).unwrap().map { customer ->
            customer.also { vennPreferences.setCustomer(it) }
        }.first()

    /**
     * Not suspending: each customer the stream emits overwrites the stored one as it arrives.
     */
    fun customerObservable() =
        (endpoint.target as ShopApi).getCustomerBlocking(null).doOnNext {
            vennPreferences.setCustomer(it)
        }.doOnError { }

    fun register(
        firstName: String,
        lastName: String,
        phoneNumber: String,
        email: String,
    ) = (endpoint.target as ShopApi).saveBasicCustomerDetails(BasicCustomerDetailsRequest(firstName, lastName, phoneNumber, email))
        .flatMap {
            // After the basic details are saved, the customer is read again, which also stores it
            // through customerObservable.
            customerObservable()
        }
        .map {
            it
        }

    override fun reset() {
        resetSignal.accept(Unit)
    }

    /**
     * Sends customerId and the address wrapped in an update request for address id; unwrap yields
     * the response stream.
     */
    suspend fun updateAddress(
        customerId: Boolean,
        id: String,
        model: Address,
    ) = (endpoint.target as ShopApi).updateAddress(id, customerId, UpdateAddressRequestModel(model)).unwrap()

    suspend fun createAddress(
        customerId: Boolean,
        model: Address,
    ) = (endpoint.target as ShopApi).createAddress(customerId, CreateAddressRequestModel(model)).unwrap()

    /** Deletes the stored customer's address [id] on the platform. */
    suspend fun deleteAddress(id: String) = (endpoint.target as ShopApi).deleteAddress(id)

    /** Makes address [id] the stored customer's default address on the platform. */
    suspend fun setDefaultAddress(id: String) = (endpoint.target as ShopApi).setDefaultAddress(id)

    /**
     * The stored customer as the registration steps edit it (the location picker sets its business
     * registration's branch), an empty one while none is stored; [registrationUpdates] tells of a change.
     */
    var customerRegistration: Customer
        get() = vennPreferences.getCustomer() ?: Customer()
        set(value) = vennPreferences.setCustomer(value)

    /**
     * Same instance as resetSignal, so it emits on reset(), while assigning customerRegistration
     * emits nothing.
     */
    internal val registrationUpdates get() = resetSignal

    /** Keeps a customer-account login (its tokens) as the session's login data. */
    fun saveLoginData(data: EmailLoginData) {
        // From now on refreshSession and loginWithIdToken use these tokens.
        shopifyPreferences.emailLoginData = data
    }

    /**
     * The signed-in customer's address [id] as the platform holds it now: read from the customer's
     * record (the address calls fetch no single address); nothing when it is gone.
     */
    suspend fun fetchAddress(id: String) =
        (endpoint.target as ShopApi).getCustomerByEmail(null).unwrap().mapNotNull { customer ->
            customer?.addresses?.firstOrNull { it.id == id }
        }
}
