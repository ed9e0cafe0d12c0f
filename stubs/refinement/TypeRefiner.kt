// Adapter: kotlin-reflect's default type refiner (KotlinTypeRefiner.Default) under the name the merged
// com.auth0.android.request.internal.b_2 uses.
package refinement

import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

object TypeRefiner {
    @JvmField
    val DEFAULT: KotlinTypeRefiner = KotlinTypeRefiner.Default.INSTANCE
}
