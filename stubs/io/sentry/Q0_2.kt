// Adapter: Sentry's current hub (Sentry.getCurrentHub()) under its minified name; f adds a
// breadcrumb to it.
package io.sentry

class Q0_2 private constructor(private val hub: IHub) {
    /** addBreadcrumb(breadcrumb) */
    fun f(breadcrumb: d_2) = hub.addBreadcrumb(breadcrumb.toBreadcrumb())

    companion object {
        /** Sentry.getCurrentHub() */
        @JvmStatic
        fun b(): Q0_2 = Q0_2(Sentry.getCurrentHub())
    }
}
