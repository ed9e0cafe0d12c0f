// Adapter: androidx.collection's MutableScatterMap under its minified name; its minified members d, b and c are
// in com.auth0.android.request.internal.RequestInternalAdapters.
package androidx.collection

typealias A_2<K, V> = MutableScatterMap<K, V>
