package app.account

import lazy.ViewModelLazyDelegate

/** A screen whose logout clears the app's cached customer data through its [cachedDataClearer]. */
interface CachedDataHost {
    val cachedDataClearer: ViewModelLazyDelegate
}
