package blog

/**
 * A cell of the blog's category grid: the category's [title] over its image at [imageUrl] (none
 * when null), on [backgroundColor]; a tap opens the blog's posts with the tag [tag].
 */
data class BlogCategoryItemModel(
    val tag: String,
    val title: String?,
    val imageUrl: String? = null,
    val backgroundColor: String? = null,
)
