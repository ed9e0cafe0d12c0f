// Adapter: the sentry-okhttp event listener's proxy-to-text lambda (Proxy.toString) under its
// minified name, used to join the proxies of a proxy-select span.
package io.sentry.okhttp

object d_2 {
    @JvmField
    val c: (Any?) -> CharSequence = { proxy -> proxy.toString() }
}
