// Adapter: Kotlin's generateSequence(seed, nextFunction) under the name the code uses.
package sequences

object SequenceSources {
    @JvmStatic
    fun <T : Any> generate(seed: T?, next: (T) -> T?): Sequence<T> = generateSequence(seed, next)
}
