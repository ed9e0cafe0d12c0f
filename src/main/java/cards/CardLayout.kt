package cards

/** How wide a vertical product card is laid out: [cardlayouts.ScreenWidthCard] or [cardlayouts.DefaultCard]. */
interface CardLayout
