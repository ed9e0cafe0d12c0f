// Adapter: the owner producer of androidx.fragment's viewModels() (a function giving the ViewModelStoreOwner) under
// the name the merged com.auth0.android.request.internal.b_2 uses.
package ownership

typealias OwnerProducer = () -> Any?
