// Adapter: Sentry's IDebugMetaLoader under its minified name; w is loadDebugMeta.
package io.sentry.internal.debugmeta

import java.util.Properties

interface a_2 : IDebugMetaLoader {
    fun w(): MutableList<Properties?>?

    @Suppress("UNCHECKED_CAST")
    override fun loadDebugMeta(): List<Properties>? = w() as List<Properties>?
}
