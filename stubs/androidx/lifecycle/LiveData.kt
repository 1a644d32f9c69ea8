// Stand-in for androidx.lifecycle's LiveData and Observer (lifecycle-livedata-core, an AAR not served),
// with only the members the code calls: observe(owner, observer) and the value, posted to the main
// thread. An observer is dropped when its owner is destroyed.
package androidx.lifecycle

import android.os.Handler
import android.os.Looper

fun interface Observer<T> {
    fun onChanged(value: T)
}

open class LiveData<T> {
    @Volatile private var current: Any? = NOT_SET
    private val observers = LinkedHashMap<Observer<in T>, LifecycleOwner>()

    @Suppress("UNCHECKED_CAST")
    open val value: T? get() = current.takeIf { it !== NOT_SET } as T?

    fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        observers[observer] = owner
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) observers.remove(observer)
        })
        if (current !== NOT_SET) dispatch(observer)
    }

    /** Sets the value on the main thread and hands it to each observer there. */
    protected open fun postValue(value: T) {
        Handler(Looper.getMainLooper()).post {
            current = value
            observers.keys.toList().forEach { dispatch(it) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun dispatch(observer: Observer<in T>) = observer.onChanged(current as T)

    private companion object { val NOT_SET = Any() }
}
