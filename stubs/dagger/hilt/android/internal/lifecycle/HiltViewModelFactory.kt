// Stand-in for hilt-android's HiltViewModelFactory: a view model the view-model component provides
// is built by the component; any other goes to the delegate factory.
package dagger.hilt.android.internal.lifecycle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import component.ViewModelEntry
import kotlin.reflect.KClass

class HiltViewModelFactory(
    val viewModelKeys: Any?,
    // nullable as the Java original's parameter is (MiscHelpers.createLoader passes requireNonNull's result)
    delegateFactory: ViewModelProvider.Factory?,
    private val componentBuilder: ComponentBuilder,
) : ViewModelProvider.Factory {

    private val delegateFactory: ViewModelProvider.Factory = requireNotNull(delegateFactory)

    /** Stand-in for hilt-android's ViewModelComponentBuilder. */
    fun interface ComponentBuilder {
        fun build(): Any
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        val component = componentBuilder.build() as ViewModelEntry
        val provider = component.hiltViewModelMap[modelClass.java]
            ?: return delegateFactory.create(modelClass, extras)
        return provider.get() as T
    }
}
