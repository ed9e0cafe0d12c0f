// Stand-in for the Ometria SDK's id helper, under the name the app uses; the SDK isn't served on
// Maven Central. The argument names how the id is made; the app asks for a random UUID.
package idgen

import java.util.UUID

object IdGenerator {
    @JvmStatic
    fun generate(recipe: String): String = when (recipe) {
        "randomUUID().toString()" -> UUID.randomUUID().toString()
        else -> throw IllegalArgumentException("unknown id recipe: $recipe")
    }
}
