// Adapter: kotlin-reflect's ScopesHolderForClass (a class's member scopes by type refiner) under the name the
// merged com.auth0.android.request.internal.b_2 uses.
package descriptors

typealias ScopeHolder = kotlin.reflect.jvm.internal.impl.descriptors.ScopesHolderForClass<*>
