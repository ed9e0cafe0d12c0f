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
}

/** The platform API's restock notification call. */
interface RestockService {
    @POST("restock-notifications")
    suspend fun subscribe(@Body record: RestockNotificationRecord): okhttp3.ResponseBody
}
