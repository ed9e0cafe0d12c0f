package com.dorravex.model.vlayout

import kotlinx.serialization.Serializable

/**
 * Base of the button layout items.
 */
@Serializable
sealed class BaseStyleButton : VLayoutItemAttributes()
