// Adapter: Kotlin's string-concatenation helper under the name the code uses (the minified helper
// object also holds Compose runtime members that other files call; they come with those files).
package helpers

object RecomposeHelper {
    @JvmStatic
    fun concat(first: String, second: String, third: String): String = first + second + third
}
