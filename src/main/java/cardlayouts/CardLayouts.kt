package cardlayouts

import cards.CardLayout

/** A vertical product card as wide as the screen less 50dp (a carousel shows the next card's edge). */
object ScreenWidthCard : CardLayout

/** A vertical product card at the width its list gives it. */
object DefaultCard : CardLayout
