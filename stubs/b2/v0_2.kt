// Adapter: androidx.core's WindowInsetsCompat under its minified name.
package b2

typealias v0_2 = androidx.core.view.WindowInsetsCompat
