/*
 * A suspend block that, when launched, clears the host's cached data through its
 * cachedDataClearer.
 */
package app.account

import kotlinx.coroutines.CoroutineScope

class CachedDataClearingCoroutine(private val host: CachedDataHost) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.cachedDataClearer.clear()
    }
}
