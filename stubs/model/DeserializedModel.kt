// Stand-in for the Auth0 SDK's user profile (com.auth0.android.result.UserProfile), which Maven
// Central doesn't serve: the claims of a signed-in user, as read by com.auth0.android.request.internal.j_2.
package model

class DeserializedModel(
    val id: String?,
    val name: String?,
    val nickname: String?,
    val email: String?,
    val isEmailVerified: Boolean?,
    /** Every claim that has no field above, by its JSON name. */
    val extraInfo: Map<String, Any?>,
)
