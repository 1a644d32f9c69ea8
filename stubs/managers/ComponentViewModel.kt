// Stand-in for hilt-android's ActivityRetainedComponentViewModel: keeps the activity-retained
// component across configuration changes.
package managers

import androidx.lifecycle.ViewModel
import component.LifecycleHolder
import manager.RetainedEntry
import state.ExtrasHolder

class ComponentViewModel(@JvmField val component: Any, @JvmField val holder: ExtrasHolder) : ViewModel() {
    /** The short name the code also reads the holder by. */
    val b: ExtrasHolder get() = holder

    override fun onCleared() {
        super.onCleared()
        ((component as? RetainedEntry)?.retainedLifecycle() as? LifecycleHolder)?.dispatchOnCleared()
    }
}
