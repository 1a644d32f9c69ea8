// Stand-in for hilt-android's DefaultViewModelFactories: an activity's default view-model factory
// is a HiltViewModelFactory over its activity component's view-model keys and view-model
// component, falling back to the activity's own factory.
package dagger.hilt.android.internal.lifecycle

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.EntryPoints

object DefaultViewModelFactories {
    interface ActivityEntryPoint {
        fun viewModelKeys(): Any

        fun viewModelComponentBuilder(): HiltViewModelFactory.ComponentBuilder
    }

    @JvmStatic
    fun getActivityFactory(activity: ComponentActivity, delegateFactory: ViewModelProvider.Factory): ViewModelProvider.Factory {
        val entryPoint = EntryPoints.get(activity, ActivityEntryPoint::class.java)
        return HiltViewModelFactory(entryPoint.viewModelKeys(), delegateFactory, entryPoint.viewModelComponentBuilder())
    }
}
