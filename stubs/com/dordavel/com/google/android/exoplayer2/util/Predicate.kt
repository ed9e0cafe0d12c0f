// Stand-in for the repackaged ExoPlayer 2 Predicate (ExoPlayer 2 isn't served; media3 uses Guava's): a
// yes-or-no check of one value.
package com.dordavel.com.google.android.exoplayer2.util

fun interface Predicate<T> {
    fun evaluate(value: T): Boolean
}
