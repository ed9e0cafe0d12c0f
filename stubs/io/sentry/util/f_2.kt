// Adapter: Sentry's Platform (io.sentry.util.Platform) under its minified name: a is isAndroid().
package io.sentry.util

object f_2 {
    @JvmStatic
    val a: Boolean get() = Platform.isAndroid()
}
