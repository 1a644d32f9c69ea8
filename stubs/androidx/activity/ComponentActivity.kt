// Stand-in for androidx.activity's ComponentActivity: an Activity that is a LifecycleOwner,
// ViewModelStoreOwner and SavedStateRegistryOwner (the served desktop lifecycle/savedstate jars),
// with context-available listeners and activity-result registration. Only the members called.
package androidx.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.contextaware.OnContextAvailableListener
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.enableSavedStateHandles
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import kotlin.reflect.KClass

/**
 * Moves a LifecycleRegistry, a saved-state registry and one ViewModelStore along with the Activity
 * callbacks, and keeps result callbacks in a map keyed by request code. Unlike the library, it
 * saves no instance state. It also keeps no ViewModelStore across a configuration change, so a
 * recreated activity starts with an empty one.
 */
open class ComponentActivity : Activity(), LifecycleOwner, ViewModelStoreOwner,
    HasDefaultViewModelProviderFactory, SavedStateRegistryOwner {

    /**
     * createUnsafe skips the main-thread checks that the library's registry enforces.
     */
    private val lifecycleRegistry = LifecycleRegistry.createUnsafe(this)
    private val savedStateRegistryController = SavedStateRegistryController.create(this)
    private val contextListeners = LinkedHashSet<OnContextAvailableListener>()
    private val resultCallbacks = HashMap<Int, (Int, Intent?) -> Unit>()
    private var nextRequestCode = 0x10000
    private var store: ViewModelStore? = null
    private var contextAvailable = false

    val onBackPressedDispatcher: OnBackPressedDispatcher by lazy {
        OnBackPressedDispatcher { super.onBackPressed() }
    }

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    override val savedStateRegistry: SavedStateRegistry
        get() = savedStateRegistryController.savedStateRegistry

    override val viewModelStore: ViewModelStore
        get() {
            checkNotNull(application) { "Your activity is not yet attached to the Application instance." }
            return store ?: ViewModelStore().also { store = it }
        }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory by lazy {
        DefaultFactory(application)
    }

    /** As Android's SavedStateViewModelFactory: (Application), (SavedStateHandle) or no-argument constructors. */
    private class DefaultFactory(private val application: android.app.Application) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
            val type = modelClass.java
            for (constructor in type.constructors) {
                val params = constructor.parameterTypes
                if (params.size == 1 && params[0] == SavedStateHandle::class.java) {
                    return constructor.newInstance(extras.createSavedStateHandle()) as T
                }
                if (params.size == 1 && params[0].isAssignableFrom(application.javaClass)) {
                    return constructor.newInstance(application) as T
                }
            }
            return type.getDeclaredConstructor().newInstance()
        }
    }

    override val defaultViewModelCreationExtras: CreationExtras
        get() = MutableCreationExtras().also {
            it[SAVED_STATE_REGISTRY_OWNER_KEY] = this
            it[VIEW_MODEL_STORE_OWNER_KEY] = this
        }

    init {
        savedStateRegistryController.performAttach()
        enableSavedStateHandles()
    }

    fun addOnContextAvailableListener(listener: OnContextAvailableListener) {
        if (contextAvailable) listener.onContextAvailable(this)
        contextListeners.add(listener)
    }

    fun removeOnContextAvailableListener(listener: OnContextAvailableListener) {
        contextListeners.remove(listener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Restores from null and ignores savedInstanceState, where the library restores from that
        // bundle.
        savedStateRegistryController.performRestore(null)
        contextAvailable = true
        contextListeners.toList().forEach { it.onContextAvailable(this as Context) }
        super.onCreate(savedInstanceState)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onStart() {
        super.onStart()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onResume() {
        super.onResume()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        super.onPause()
    }

    override fun onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        super.onStop()
    }

    override fun onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        contextAvailable = false
        if (!isChangingConfigurations) store?.clear()
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Has no check that the lifecycle is still before STARTED, a case where the library's registry
     * throws.
     */
    fun <I, O> registerForActivityResult(
        contract: ActivityResultContract<I, O>,
        callback: ActivityResultCallback<O>,
    ): ActivityResultLauncher<I> {
        val requestCode = nextRequestCode++ and 0xffff
        resultCallbacks[requestCode] = { code, data -> callback.onActivityResult(contract.parseResult(code, data)) }
        return object : ActivityResultLauncher<I>() {
            override val contract: ActivityResultContract<I, *> = contract

            override fun launch(input: I, options: ActivityOptionsCompat?) {
                val sync = contract.getSynchronousResult(this@ComponentActivity, input)
                if (sync != null) {
                    callback.onActivityResult(sync.value)
                } else {
                    startActivityForResult(contract.createIntent(this@ComponentActivity, input), requestCode)
                }
            }

            override fun unregister() {
                resultCallbacks.remove(requestCode)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val callback = resultCallbacks[requestCode]
        if (callback != null) callback(resultCode, data) else super.onActivityResult(requestCode, resultCode, data)
    }
}
