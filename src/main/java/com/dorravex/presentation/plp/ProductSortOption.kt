package com.dorravex.presentation.plp

/**
 * The orders that a product list can be sorted in: the platform's sort key and whether it runs
 * backwards. [Featured] keeps the category's own order.
 */
enum class ProductSortOption(val label: String, val sortKey: String, val reverse: Boolean) {
    Featured("Featured", "MANUAL", false),
    PriceLowToHigh("Price: low to high", "PRICE", false),
    PriceHighToLow("Price: high to low", "PRICE", true),
    TitleAToZ("Name: A to Z", "TITLE", false),
    Newest("Newest", "CREATED_AT", true),
}
