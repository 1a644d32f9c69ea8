// Adapter for R8's outline helper under the name helpers.ViewModelOwnerHelper: the viewModel() prologue
// (the caller's group, the library's replaceable group, LocalViewModelStoreOwner.current), as d.b_2.h.
package helpers

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner

object ViewModelOwnerHelper {
    @JvmStatic fun startAndGetOwner(composer: Composer, key: Int, libraryKey: Int, c: Composer): ViewModelStoreOwner? = d.b_2.h(composer, key, libraryKey, c)
}
