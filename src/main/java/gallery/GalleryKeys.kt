package gallery

/** Lazy-list keys of an image gallery's pages: the position with the image. */
object GalleryKeys {
    @JvmField
    val itemKey: (Int, Any?) -> Any = { index, item -> "$index-${item.hashCode()}" }
}
