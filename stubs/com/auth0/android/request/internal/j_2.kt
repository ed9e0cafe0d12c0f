// Stand-in for the Auth0 SDK's UserProfileDeserializer (minified j_2), which Maven Central doesn't
// serve: a user-info answer to model.DeserializedModel, the claims without a field kept by name.
package com.auth0.android.request.internal

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import model.DeserializedModel

class j_2 : JsonDeserializer<DeserializedModel> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): DeserializedModel {
        if (!json.isJsonObject || json.asJsonObject.entrySet().isEmpty()) {
            throw JsonParseException("user profile json is not a valid json object")
        }
        val claims = json.asJsonObject.deepCopy()
        fun text(name: String): String? = context.deserialize(claims.remove(name), String::class.java)
        val id = text("user_id") ?: text("sub")
        val name = text("name")
        val nickname = text("nickname")
        val email = text("email")
        val verified: Boolean? = context.deserialize(claims.remove("email_verified"), Boolean::class.javaObjectType)
        val extra: Map<String, Any?> = context.deserialize(claims, Map::class.java)
        return DeserializedModel(id, name, nickname, email, verified, extra)
    }
}
