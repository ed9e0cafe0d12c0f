// Adapter: androidx.lifecycle's ViewModelKt under its minified name; j is viewModelScope.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

object e0 {
    /** viewModel.viewModelScope */
    @JvmStatic fun j(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
