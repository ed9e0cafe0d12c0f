package lazy

import android.content.Context
import app.prefs.ShopifySharedPreferences
import config.VennSharedPreferences
import dagger.Lazy
import storage.FileStorage

/**
 * The view models' cached-data clearer: what the app keeps about the store and the customer (the
 * app's files in [context], [preferences] and the sign-in in [shopifyPreferences]).
 */
class ViewModelLazyDelegate(
    val context: Context,
    val preferences: VennSharedPreferences,
    val shopifyPreferences: ShopifySharedPreferences,
) {
    /**
     * As the application component builds it: the app's [storage], the preferences, the sign-in
     * client ([signInClient]) and the worker factory, which the clearer hands on to nothing else.
     */
    constructor(
        storage: FileStorage,
        preferences: VennSharedPreferences,
        shopifyPreferences: ShopifySharedPreferences,
        signInClient: Any,
        workerFactory: Lazy<*>,
    ) : this(storage.context, preferences, shopifyPreferences)

    /**
     * Clears what the app keeps about the signed-in customer: the sign-in tokens and the customer's
     * id and password in [shopifyPreferences], and the customer's data in [preferences].
     */
    suspend fun clear() {
        shopifyPreferences.signOut()
        preferences.clearUserData()
    }
}
