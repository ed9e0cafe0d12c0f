package io.sentry.android.sqlite

import androidx.compose.runtime.State

/**
 * A holder of three values, merged for several uses: the orders screen's dependencies (token
 * refresher, image loader, preferences, assigned after the no-argument constructor), a pending
 * search's found items, fallbacks and callback, and a link of the resolved-typeface chain (an
 * asynchronous typeface result, the link before it, and the typeface the result held when the
 * link was made).
 */
class a_2 {
    @JvmField
    var a: Any? = null

    @JvmField
    var b: Any? = null

    @JvmField
    var c: Any? = null

    constructor()

    /** A typeface link: [result] and [next] are kept, and c is the typeface [result] holds now. */
    constructor(result: State<*>, next: a_2?) {
        a = result
        b = next
        c = result.value
    }
}
