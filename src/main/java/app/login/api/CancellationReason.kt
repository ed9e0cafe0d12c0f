package app.login.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A subscription's "analytics_data": the UTM parameters it was bought with, each a map of
 * parameter name to value.
 */
@Serializable
data class CancellationReason(
    @SerialName("utm_params")
    val utmParams: List<Map<String, String>>? = null
)

/**
 * The serializer that SubscriptionSerializer uses for "analytics_data".
 */
object CancellationReasonSerializer : KSerializer<CancellationReason> by CancellationReason.serializer()
