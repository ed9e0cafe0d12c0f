// Adapter: Compose animation-core's AnimationScope under its minified name: e is its value's state,
// f its velocity vector.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
package H

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector
import androidx.compose.runtime.State

typealias l = AnimationScope<*, *>

private val valueDelegate = AnimationScope::class.java.getDeclaredField("value\$delegate").apply { isAccessible = true }

/** the state behind AnimationScope.value */
val l.e: State<*> get() = valueDelegate.get(this) as State<*>

/** velocityVector */
val l.f: AnimationVector get() = velocityVector
