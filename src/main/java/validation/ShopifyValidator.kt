package validation

import com.dorravex.model.api.login.MultipassTokenDescription

/**
 * A login plugin: an outside identity service, set up with its [secret] and [domain], that checks
 * the customer's details and vouches for them with a Shopify multipass token.
 */
interface ShopifyValidator {
    val secret: String
    val domain: String

    /** A token for the customer the values (email, phone) name. */
    suspend fun fetchMultipassToken(values: List<String>): Result<MultipassTokenDescription>

    /** Registers the customer (first name, last name, phone, email) and returns their token. */
    suspend fun validate(values: List<String>): Result<MultipassTokenDescription>
}
