package com.dorravex.model.shared.product

/** What a list of recommended products was loaded for: the module's [uuid] and the category's name. */
data class ProductRecommendationKey(val uuid: String?, val categoryName: String?)
