package layoutmodel

/** A measured layout's [key]: its content is laid out afresh when the key changes. */
data class LayoutModel(val key: String?)
