// Adapter: Play services' Preconditions under its minified name; j is checkNotNull.
package com.google.android.gms.common.internal

object K_2 {
    @JvmStatic
    fun <T : Any> j(reference: T?): T = Preconditions.checkNotNull(reference)
}
