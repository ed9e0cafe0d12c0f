package app.product.ui2

/** Makes the address a product page shares out of the product's address. */
class ShareLinkFormatter {
    /**
     * [productUrl] without its query and fragment (the search and tracking parameters a product
     * address picks up); null when there is no address.
     */
    fun formatShareUrl(productUrl: String?): String? {
        val url = productUrl?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        return url.substringBefore('#').substringBefore('?')
    }

    /** [formatShareUrl] under the name that the page screen calls. */
    fun shareUrl(productUrl: String?): String? = formatShareUrl(productUrl)
}
