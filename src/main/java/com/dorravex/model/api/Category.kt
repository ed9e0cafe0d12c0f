package com.dorravex.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A shop category (collection) with its sub-categories. Only id is required.
 */
@Serializable
data class Category(
    @SerialName("id")
    val id: String,
    @SerialName("name")
    val name: String = "",
    @SerialName("uuid")
    val uuid: String? = null,
    @SerialName("image")
    val image: CategoryImage? = null,
    @SerialName("children")
    val children: List<Category> = emptyList(),
    @SerialName("metaFields")
    val metaFields: List<MetaField>? = null
)
