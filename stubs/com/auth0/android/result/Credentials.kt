// Stand-in for the Auth0 SDK's Credentials (com.auth0.android.result.Credentials), which Maven
// Central doesn't serve: the tokens of one sign-in, as read by com.auth0.android.request.internal.i_2.
package com.auth0.android.result

import java.util.Date

class Credentials(
    val idToken: String?,
    val accessToken: String?,
    val type: String?,
    val refreshToken: String?,
    val expiresAt: Date?,
    val scope: String?,
)
