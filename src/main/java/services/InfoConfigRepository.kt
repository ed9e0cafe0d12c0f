package services

import app.login.api.AccountApiClient
import app.login.api.ShopApi
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.shared.defaultJson
import config.VennConfig
import io.reactivex.Observable
import kotlinx.serialization.json.JsonObject
import timber.log.Timber

/**
 * The store's config: fetched from the platform API (GET info), decoded into [InfoConfig], kept in
 * [fileCache] (infoConfig.json) and, once loaded, held in [VennConfig].
 */
class InfoConfigRepository(
    private val apiClient: AccountApiClient,
    private val vennConfig: VennConfig,
    val fileCache: InfoConfigFileCache,
) {
    init {
        vennConfig.contextHolder = fileCache
    }

    /** The server's config, decoded. */
    fun fetchInfoConfig(): Observable<InfoConfig> =
        (apiClient.target as ShopApi).getInfo().flatMap { parseInfoConfig(it) }

    /** Decodes a config object; unknown keys are skipped and missing ones take their defaults. */
    fun parseInfoConfig(json: JsonObject): Observable<InfoConfig> =
        Observable.fromCallable { defaultJson.decodeFromJsonElement(InfoConfig.serializer(), json) }

    /** Writes the config to the cache file, where the next start reads it. */
    fun cacheInfoConfig(config: InfoConfig) {
        fileCache.writeInfoConfig(defaultJson.encodeToString(InfoConfig.serializer(), config))
        Timber.i("Cached info config")
    }

    /** Makes [config] the app's config. */
    fun onInfoConfigLoaded(config: InfoConfig) {
        vennConfig.infoConfig = config
    }
}
