// Adapter: compose-runtime-saveable's SaveableHolder (what rememberSaveable remembers; written out in
// stubs/saveable/SaveableHolder.kt) under its minified name: a_4 is its saver, d its value; a saver's
// c(scope, value) is its save of the value in that scope.
package u0

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import saveable.SaverModel

typealias b_2 = saveable.SaveableHolder

/** saver */
val b_2.a_4: SaverModel get() = saver

/** value */
val b_2.d: Any? get() = value

/** with(scope) { save(value) } */
fun Saver<Any?, Any>.c(scope: SaverScope, value: Any?): Any? = with(scope) { save(value) }
