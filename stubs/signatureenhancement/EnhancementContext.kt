// Stand-in for kotlin-reflect's SignatureParts (private to the library's signature enhancement), as far as
// app/ui/callbacks3/CallbackDispatcher.kt reads it: whether raw types' arguments are skipped, and the lazy
// Java resolver context whose components merge the qualifiers.
package signatureenhancement

import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext

class EnhancementContext(
    @JvmField val skipRawTypes: Boolean,
    @JvmField val resolverContext: LazyJavaResolverContext,
)
