// Adapter: compose-runtime-saveable's Saver under the name the code uses.
package saveable

typealias SaverModel = androidx.compose.runtime.saveable.Saver<Any?, Any>
