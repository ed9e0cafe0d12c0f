package product

/** The images of a product's gallery ([imageUrls]). */
class ProductGalleryState(val imageUrls: List<String>)

/** A page of the gallery by its [index]. */
class GalleryPage(val index: Int)

/** A section of a product page: its [title] and its text ([body]). */
class ProductSection(val title: String?, val body: String?)
