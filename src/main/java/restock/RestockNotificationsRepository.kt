package restock

import com.dorravex.model.api.RestockNotificationRecord
import config.VennSharedPreferences
import http.RetrofitClient
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The restock notifications the customer asked for, kept in [vennSharedPreferences]
 * (`getRestockNotifications` / `setRestockNotifications`) and sent to the platform API
 * ([restockService]), which tells the customer when the variation is back in stock.
 */
class RestockNotificationsRepository @JvmOverloads constructor(
    val vennSharedPreferences: VennSharedPreferences,
    private val restockService: RestockService = RetrofitClient().create(RestockService::class.java),
) {
    /**
     * Asks the platform API to tell of [record]'s variation coming back in stock, then keeps the
     * record (once) with the others. A failed call throws and keeps nothing.
     */
    suspend fun subscribe(record: RestockNotificationRecord) {
        restockService.subscribe(record)
        val records = vennSharedPreferences.getRestockNotifications()
        if (record !in records) {
            vennSharedPreferences.setRestockNotifications(records + record)
        }
    }

    /** The stored restock records, as the unsubscribe step reads and rewrites them. */
    val preferences = RestockRecords(vennSharedPreferences)

    /** The products' restock states as shown; an unsubscribed product's is cleared. */
    val restockStates = RestockStates()
}

/** The platform API's restock notification call. */
interface RestockService {
    @POST("restock-notifications")
    suspend fun subscribe(@Body record: RestockNotificationRecord): okhttp3.ResponseBody
}

/** The restock records kept in [preferences], as one property. */
class RestockRecords(private val preferences: VennSharedPreferences) {
    var restockNotifications: List<RestockNotificationRecord>
        get() = preferences.getRestockNotifications()
        set(value) = preferences.setRestockNotifications(value)
}

/** Each product's restock state by product id; a null state removes the product's. */
class RestockStates {
    val states = kotlinx.coroutines.flow.MutableStateFlow<Map<String, Any>>(emptyMap())

    fun update(productId: String, state: Any?) {
        states.value = if (state == null) states.value - productId else states.value + (productId to state)
    }
}
