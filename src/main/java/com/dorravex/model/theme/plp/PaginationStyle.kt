/*
 * Serializable enum of pagination styles, read from camelCase JSON strings.
 */
package com.dorravex.model.theme.plp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PaginationStyle {
    /**
     * By default kotlinx.serialization rejects a JSON value that matches none of these names.
     */
    @SerialName("automaticPagination") AUTOMATIC_PAGINATION,
    @SerialName("manualPagination") MANUAL_PAGINATION,
    @SerialName("firstPageManualPagination") FIRST_PAGE_MANUAL_PAGINATION
}
