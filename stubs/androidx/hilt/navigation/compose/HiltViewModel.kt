// Stand-in for hilt-navigation-compose's HiltViewModelKt (an AAR, not served): hiltViewModel()
// gets the view model from the nearest ViewModelStoreOwner; for a navigation entry it builds it
// with the activity's (Hilt) view-model factory, as the library does.
@file:JvmName("HiltViewModelKt")

package androidx.hilt.navigation.compose

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry

@Composable
inline fun <reified VM : ViewModel> hiltViewModel(
    viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    },
    key: String? = null,
): VM = viewModel(viewModelStoreOwner = viewModelStoreOwner, key = key, factory = createHiltViewModelFactory(viewModelStoreOwner))

/** The activity's factory for a navigation entry; null (the owner's own factory) otherwise. */
@Composable
fun createHiltViewModelFactory(viewModelStoreOwner: ViewModelStoreOwner): ViewModelProvider.Factory? =
    if (viewModelStoreOwner is NavBackStackEntry) {
        (LocalContext.current.findOwner() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
    } else {
        null
    }

@PublishedApi
internal fun Context.findOwner(): Any? {
    var context: Context? = this
    while (context != null) {
        if (context is HasDefaultViewModelProviderFactory) return context
        context = (context as? ContextWrapper)?.baseContext
    }
    return null
}
