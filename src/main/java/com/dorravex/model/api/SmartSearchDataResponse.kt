package com.dorravex.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Search suggestions: matching categories and suggested search terms. Either list may be absent.
 */
@Serializable
data class SmartSearchDataResponse(
    @SerialName("categories")
    val categories: List<Category>? = null,
    @SerialName("searches")
    val searches: List<String>? = null
) {
    fun returnCategoryList(): List<Category>? = categories

    fun returnSearchList(): List<String>? = searches
}
