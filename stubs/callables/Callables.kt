// Adapter: kotlin-reflect's caller arity (kotlin.reflect.jvm.internal.calls.Caller's `arity`, its parameter types'
// count) under the name app/ui/components/VennComposables.kt uses, for the build's callers.Caller.
package callables

import callers.Caller
import reflectlib.ReflectLib

fun argumentCount(caller: Caller): Int = ReflectLib.arity(caller.libraryCaller)
