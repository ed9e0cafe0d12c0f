// Adapter: kotlin-reflect's MemberScope under its minified name.
package Mi

typealias n_2 = kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
