// Adapter for androidx.lifecycle.ViewModelKt under R8's name W_2: k(viewModel) = viewModel.viewModelScope.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

object W_2 {
    @JvmStatic fun k(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
