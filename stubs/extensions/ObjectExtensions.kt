// Adapter: Kotlin's scope function let (receiver handed to a block, the block's result returned) under
// the name the code uses.
package extensions

object ObjectExtensions {
    @JvmStatic
    fun <T, R> resolve(receiver: T, block: (T) -> R): R = receiver.let(block)
}
