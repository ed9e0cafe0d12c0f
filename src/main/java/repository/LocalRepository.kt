package repository

import android.content.Context
import sdk.AnalyticsClient

/**
 * The analytics SDK's on-device store of tracked data: data points, batches, attributes and the
 * user's identifiers. Its operations come in with the code that calls them.
 */
interface LocalRepository {
    val context: Context
    val sdkInstance: AnalyticsClient
}
