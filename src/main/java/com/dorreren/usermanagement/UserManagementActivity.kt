/*
 * Acts as an activity that serves as its own generated component manager, building the manager
 * object lazily and at most once under a lock. A listener registered at construction runs once the
 * context is available. When the application is also a component manager, onCreate fetches a
 * ViewModel from the manager's owner and keeps its wrapper in viewModelHolder. It gives the
 * wrapper this activity's creation extras if the wrapper has none, and onDestroy clears them
 * again.
 */
package com.dorreren.usermanagement

import android.app.Activity
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.internal.GeneratedComponentManager
import listeners.ClickHandlerLambda

class UserManagementActivity : ComponentActivity(), GeneratedComponentManager<Any> {
    @JvmField
    var viewModelHolder: C9.c_2? = null
    @JvmField
    @Volatile
    var componentManager: Mb.b_2? = null
    @JvmField
    val lock = Any()
    @JvmField
    var injected: Boolean = false
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = f4.e_2.k(this, super.defaultViewModelProviderFactory)

    override fun generatedComponent(): Any {
        return getComponentManager().generatedComponent()
    }

    fun getComponentManager(): Mb.b_2 {
        // Double-checked locking: the volatile field lets the unlocked check skip the lock once
        // set, and the second check stops two threads from both building a manager.
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = Mb.b_2(this as Activity)
                }
            }
        }
        // Not null here, because the block above has assigned the field.
        return componentManager!!
    }




    init{
        // Registered in the constructor so the listener is in place before the context becomes
        // available during onCreate.
        addOnContextAvailableListener(ClickHandlerLambda(this, 1))
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val ecomm: Any? = application
        if (ecomm is GeneratedComponentManager<*>) {
            // Fetch the retained holder and hand it creation extras if it has none yet.
            val retainedManager = getComponentManager().g as Mb.b_2
            val owner = retainedManager.f as ComponentActivity
            val factory = Lb.c_2(retainedManager.g as ComponentActivity, 1)
            val viewModelProvider = ViewModelProvider.create(
                owner.viewModelStore,
                factory, owner.defaultViewModelCreationExtras
            )
            val modelClass = Mb.d_2::class
            val canonicalName = modelClass.qualifiedName
            // qualifiedName is null for local and anonymous classes, so require throws
            // IllegalArgumentException for them.
            require(canonicalName != null) { "Local and anonymous classes can not be ViewModels" }
            val wrapper = viewModelProvider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName",
                modelClass
            ).b
            this.viewModelHolder = wrapper
            // Extras are filled only when empty, so a value already there is kept until onDestroy
            // clears it.
            if (wrapper.e == null) {
                wrapper.e = this.defaultViewModelCreationExtras
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val wrapper = viewModelHolder
        if (wrapper != null) {
            // Clearing here means the next onCreate hands over fresh extras rather than keeping
            // this instance's.
            wrapper.e = null
        }
    }
}
