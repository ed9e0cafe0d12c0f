package com.dorravex.model.vlayout

import kotlinx.serialization.Serializable

/**
 * Base of the attributes of a layout item. Sealed, so kotlinx.serialization decodes a layout item
 * polymorphically from the JSON "type" key, which holds the subclass's serial name.
 */
@Serializable
sealed class VLayoutItemAttributes
