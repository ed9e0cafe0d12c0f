package config

import com.dorravex.model.config.InfoConfig
import com.dorravex.model.shared.defaultJson
import kotlinx.serialization.json.JsonElement
import timber.log.Timber

/**
 * The steps of the store config's load as single functions: [infoConfigMapper] decodes the platform API's
 * info answer (a JSON element) into the config, [valueHandler] logs a loaded value and [itemHandler] logs a
 * step's error.
 */
object ConfigActions {
    @JvmField
    val infoConfigMapper: (Any?) -> Any? = { json -> defaultJson.decodeFromJsonElement(InfoConfig.serializer(), json as JsonElement) }

    @JvmField
    val valueHandler: (Any?) -> Unit = { value -> Timber.i("Config loaded: %s", value) }

    @JvmField
    val itemHandler: (Any?) -> Unit = { error -> Timber.e(error as? Throwable, "Config step failed: %s", error) }
}
