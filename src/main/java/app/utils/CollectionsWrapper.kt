package app.utils

import app.mapper.ProductMapper
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

/** The Storefront GraphQL client as the account details use it: the customer password reset. */
class CollectionsWrapper(private val client: ProductMapper) {
    /** Asks Shopify to e-mail a password reset link to [email]; false when it was refused. */
    fun sendPasswordReset(email: String): Boolean {
        val response = client.execute(
            "mutation customerRecover(\$email: String!) { customerRecover(email: \$email) { customerUserErrors { message } } }",
            mapOf("email" to email),
        )
        val userErrors = ((response.data?.get("customerRecover") as? JsonObject)?.get("customerUserErrors") as? JsonArray)
        return response.errors.isEmpty() && userErrors.isNullOrEmpty()
    }
}
