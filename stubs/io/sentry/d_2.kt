// Adapter: Sentry's Breadcrumb under its minified name: f is the category, c the message, h the
// level, c(value, key) sets one data entry; toBreadcrumb() makes the real Breadcrumb.
package io.sentry

class d_2 {
    @JvmField var f: String? = null
    @JvmField var c: String? = null
    @JvmField var h: SentryLevel? = null
    private val data = LinkedHashMap<String, Any?>()

    /** setData(key, value) */
    fun c(value: Any?, key: String) {
        data[key] = value
    }

    fun toBreadcrumb(): Breadcrumb {
        val breadcrumb = Breadcrumb()
        breadcrumb.category = f
        breadcrumb.message = c
        breadcrumb.level = h
        for ((key, value) in data) breadcrumb.setData(key, value)
        return breadcrumb
    }
}
