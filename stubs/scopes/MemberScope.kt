// Adapter: kotlin-reflect's MemberScope under the name the merged com.auth0.android.request.internal.b_2 uses.
package scopes

typealias MemberScope = kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
