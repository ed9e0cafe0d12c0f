// Stand-in for the Auth0 SDK's base exception (com.auth0.android.Auth0Exception), which Maven
// Central doesn't serve: a sign-in failure with its message and cause.
package auth

open class AuthException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)
