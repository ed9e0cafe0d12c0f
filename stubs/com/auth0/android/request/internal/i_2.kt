// Stand-in for two Gson deserializers of the Auth0 SDK (merged as i_2), which Maven Central
// doesn't serve. Role 0 (JwksDeserializer): a JSON Web Key Set to the RS256 signing keys by key id.
// Role 1 (CredentialsDeserializer): a token answer to com.auth0.android.result.Credentials.
package com.auth0.android.request.internal

import com.auth0.android.result.Credentials
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import java.math.BigInteger
import java.security.GeneralSecurityException
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.RSAPublicKeySpec
import java.util.Base64
import java.util.Date

class i_2(@JvmField val kind: Int) : JsonDeserializer<Any> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Any =
        if (kind == 0) keys(json) else credentials(json, context)

    private fun keys(json: JsonElement): Map<String, PublicKey> {
        if (!json.isJsonObject || json.asJsonObject.entrySet().isEmpty()) {
            throw JsonParseException("jwks json must be a valid and non-empty json object")
        }
        val result = LinkedHashMap<String, PublicKey>()
        val keys = json.asJsonObject.getAsJsonArray("keys") ?: return result
        for (element in keys) {
            val key = element.asJsonObject
            if (key.get("alg")?.asString != "RS256" || key.get("use")?.asString != "sig") continue
            val kid = key.get("kid")?.asString ?: continue
            val modulus = key.get("n")?.asString ?: continue
            val exponent = key.get("e")?.asString ?: continue
            try {
                val decoder = Base64.getUrlDecoder()
                val spec = RSAPublicKeySpec(BigInteger(1, decoder.decode(modulus)), BigInteger(1, decoder.decode(exponent)))
                result[kid] = KeyFactory.getInstance(key.get("kty")?.asString ?: "RSA").generatePublic(spec)
            } catch (e: GeneralSecurityException) {
                // A key that can't be rebuilt is left out, as the SDK does.
            } catch (e: IllegalArgumentException) {
            }
        }
        return result
    }

    private fun credentials(json: JsonElement, context: JsonDeserializationContext): Credentials {
        if (!json.isJsonObject || json.asJsonObject.entrySet().isEmpty()) {
            throw JsonParseException("credentials json is not a valid json object")
        }
        val body = json.asJsonObject
        fun text(name: String): String? = context.deserialize(body.get(name), String::class.java)
        val expiresIn: Long? = context.deserialize(body.get("expires_in"), Long::class.javaObjectType)
        val expiresAt: Date? = context.deserialize(body.get("expires_at"), Date::class.java)
            ?: expiresIn?.let { Date(System.currentTimeMillis() + it * 1000) }
        return Credentials(text("id_token"), text("access_token"), text("token_type"), text("refresh_token"), expiresAt, text("scope"))
    }
}
