package com.dorravex.model.config

import com.dorravex.model.vlayout.VReviewCards
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * One module of a configured page: its [moduleType], the [uuid] that ties loaded data to it and an
 * optional fixed [height] in dp. Open, so a module's own settings can extend it. A module type
 * this app does not know decodes to a null [moduleType].
 */
@Serializable
open class ModuleConfig(
    @SerialName("moduleType")
    val moduleType: ModuleType? = null,
    @SerialName("uuid")
    val uuid: String? = null,
    @SerialName("height")
    val height: Int? = null,
)

/** Decodes a module by its "moduleType": the reviews module with its settings ([VReviewCards]), any other as a [ModuleConfig]. */
object ModuleConfigSerializer : JsonContentPolymorphicSerializer<ModuleConfig>(ModuleConfig::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<ModuleConfig> =
        if (element.jsonObject["moduleType"]?.jsonPrimitive?.contentOrNull == "VReviewCards") VReviewCards.serializer()
        else ModuleConfig.serializer()
}
