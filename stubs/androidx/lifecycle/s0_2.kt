// Adapter: androidx.lifecycle's ViewModelStoreOwner under its minified name.
package androidx.lifecycle

typealias s0_2 = ViewModelStoreOwner
