package app.startup

import app.login.api.AccountApiClient
import app.login.api.ShopApi
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.shared.defaultJson
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx2.awaitFirst
import timber.log.Timber

/** How long [configUpdates] waits between two reads of the store's config. */
internal const val CONFIG_UPDATE_INTERVAL_MS = 5 * 60 * 1000L

/**
 * The store's config as the platform API serves it (GET info), read now and then again every
 * [intervalMs]; a config equal to the last one is not emitted again. A failed read is logged and
 * tried again at the next interval. Only a kind-0 client (the shop API) can be asked.
 */
internal fun AccountApiClient.configUpdates(intervalMs: Long = CONFIG_UPDATE_INTERVAL_MS): Flow<InfoConfig> = flow {
    val api = target as ShopApi
    while (true) {
        try {
            val json = api.getInfo().awaitFirst()
            emit(defaultJson.decodeFromJsonElement(InfoConfig.serializer(), json))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.w(e, "Could not read the store config")
        }
        delay(intervalMs)
    }
}.distinctUntilChanged()
