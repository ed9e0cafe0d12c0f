// Adapter: Kotlin's function reference base class (kotlin.jvm.internal.FunctionReference, which
// every compiled `receiver::method` reference extends) under its minified name.
package C0

typealias s = kotlin.jvm.internal.FunctionReference
