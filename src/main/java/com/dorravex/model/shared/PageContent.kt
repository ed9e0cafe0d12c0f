package com.dorravex.model.shared

import com.dorravex.model.api.PageTheme
import com.dorravex.model.shared.product.ProductState

/**
 * What a content page shows: its [products] (loading until [isLoading] is false), the data its
 * modules draw ([displayData]), what the user typed ([userInputData]) and the page's [title] and
 * [pageTheme].
 */
data class PageContent(
    val isLoading: Boolean,
    val products: List<ProductState>,
    val displayData: PageData,
    val userInputData: UserInputData,
    val pageTheme: PageTheme?,
    val title: String?,
) {
    /** [title] under the second name that the page's title bar reads. */
    val pageTitle: String?
        get() = title

    /** [pageTheme] under the second name that the page's title bar reads. */
    val theme: PageTheme?
        get() = pageTheme
}
