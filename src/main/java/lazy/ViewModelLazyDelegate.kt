package lazy

import android.content.Context
import app.prefs.ShopifySharedPreferences
import config.VennSharedPreferences

/**
 * The view models' cached-data clearer: what the app keeps about the store and the customer (the
 * app's files in [context], [preferences] and the sign-in in [shopifyPreferences]).
 */
class ViewModelLazyDelegate(
    val context: Context,
    val preferences: VennSharedPreferences,
    val shopifyPreferences: ShopifySharedPreferences,
)
