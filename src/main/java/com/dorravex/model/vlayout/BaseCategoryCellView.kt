package com.dorravex.model.vlayout

import kotlinx.serialization.Serializable

/**
 * Base of the layout items that show category cells (grid and carousel); the category cell is
 * drawn for either kind.
 */
@Serializable
sealed class BaseCategoryCellView : VLayoutItemAttributes()
