// Stand-in for the Facebook SDK's argument checks (its Validate), under the name the app uses; the
// Facebook SDK isn't used here.
package checks

object Validation {
    @JvmStatic
    fun requireNotEmpty(value: String?, name: String) {
        require(!value.isNullOrEmpty()) { "Argument '$name' cannot be null or empty" }
    }
}
