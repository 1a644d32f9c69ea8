// Stand-in for hilt-android's RetainedLifecycleImpl: runs its listeners once, when the retained
// component's view model is cleared.
package component

class LifecycleHolder {
    private val listeners = LinkedHashSet<() -> Unit>()
    private var cleared = false

    fun addOnClearedListener(listener: () -> Unit) {
        check(!cleared) { "There was a race between the call to add/remove an OnClearedListener and onCleared()" }
        listeners.add(listener)
    }

    fun dispatchOnCleared() {
        cleared = true
        listeners.forEach { it() }
    }
}
