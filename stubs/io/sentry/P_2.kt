// Adapter: Sentry's ISpan under its minified name; q hands on to ISpan.setData (value first, as the
// code calls it).
package io.sentry

typealias P_2 = ISpan

/** setData(key, value) */
fun ISpan.q(value: Any?, key: String) = setData(key, value)
