// Adapter: lifecycle-viewmodel's ViewModelKt under its minified name; j is viewModelScope.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

object e0 {
    @JvmStatic
    fun j(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
