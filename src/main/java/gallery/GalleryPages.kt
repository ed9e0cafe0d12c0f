package gallery

/** The pages of an image gallery's pager, one an image. */
class GalleryPages(val pages: List<Any?>)
