package app.prefs

/** The screen a product cell is laid out for: a product list (PLP) or a product page (PDP). */
enum class CellLayout {
    PLP,
    PDP,
}
