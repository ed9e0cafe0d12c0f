package sizeguide

/** The product's size guide: its [title] and the page it opens ([url]); no guide without a url. */
data class SizeGuideState(
    val title: String? = null,
    val url: String? = null,
)
