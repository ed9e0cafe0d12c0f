package app.login.api

/**
 * An image's tappable points (a shoppable image's hotspots): each [SelectorOption] sits at its own
 * place on the image and leads to its targets.
 */
data class SelectorItem(
    val options: List<SelectorOption>? = null,
)

/**
 * One point on the image: at ([x], [y]), read as percentages of the image's width and height when
 * [isPercentage] holds, else in pixels; a tap leads to [primaryTarget] or [secondaryTarget].
 */
data class SelectorOption(
    val x: Double,
    val y: Double,
    val isPercentage: Boolean,
    val primaryTarget: String? = null,
    val secondaryTarget: String? = null,
)
