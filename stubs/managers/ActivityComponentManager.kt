// Stand-in for hilt-android's ActivityComponentManager and ActivityRetainedComponentManager (one
// class, as the code holds them): the activity's manager builds the activity component from the
// retained one; the retained manager keeps its component in a view model of the activity.
package managers

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.internal.GeneratedComponentManager
import factories.ViewModelFactory
import manager.RetainedComponent

class ActivityComponentManager private constructor(
    private val activity: Activity,
    retained: Boolean,
) : GeneratedComponentManager<Any> {

    constructor(activity: Activity) : this(activity, false)

    /** The activity's manager: the retained manager. The retained manager: the activity. */
    @JvmField
    val delegate: Any = if (retained) activity else ActivityComponentManager(activity, true)

    /** The view-model store owner. */
    @JvmField
    val owner: Any = activity

    /** The short names the code also reads these by. */
    val g: Any get() = delegate
    val f: Any get() = owner

    private var component: Any? = null

    override fun generatedComponent(): Any = synchronized(this) {
        component ?: create().also { component = it }
    }

    private fun create(): Any {
        val retainedManager = delegate as? ActivityComponentManager
        if (retainedManager != null) {
            check(activity.application is GeneratedComponentManager<*>) {
                "Hilt Activity must be attached to an @HiltAndroidApp Application. Found: " + activity.application.javaClass
            }
            return (retainedManager.generatedComponent() as RetainedComponent).activityComponent(activity)
        }
        val owner = activity as ComponentActivity
        val provider = ViewModelProvider.create(
            owner.viewModelStore,
            ViewModelFactory(owner, 1),
            owner.defaultViewModelCreationExtras,
        )
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + ComponentViewModel::class.qualifiedName
        return provider.get(key, ComponentViewModel::class).component
    }
}
