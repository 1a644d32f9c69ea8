// Stand-in for hilt-android's ActivityRetainedComponentManager factory: builds the view model that
// holds the activity-retained component, from the application component.
package factories

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.internal.GeneratedComponentManager
import manager.SingletonEntry
import managers.ComponentViewModel
import state.ExtrasHolder
import kotlin.reflect.KClass

class ViewModelFactory(private val activity: ComponentActivity, private val kind: Int) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        val app = activity.application as GeneratedComponentManager<*>
        val retained = (app.generatedComponent() as SingletonEntry).retainedComponent()
        // Hilt builds its saved-state holder from extras; this stub ignores them.
        return ComponentViewModel(retained, ExtrasHolder()) as T
    }
}
