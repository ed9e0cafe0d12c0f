// Stand-in for the Auth0 sign-in SDK's account class (com.auth0.android.Auth0), which Maven Central
// doesn't serve: it holds the client id and domain; no sign-in is done with it.
package com.auth0.android

class Auth0(val clientId: String, val domain: String)
