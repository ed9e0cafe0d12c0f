package app.basket.infobar

/** Where an info bar sits in the basket: above the lines or under them. */
enum class BasketThemePosition { HEADER, FOOTER }
