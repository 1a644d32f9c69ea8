// Stand-in for androidx.activity's OnBackPressedCallback.
package androidx.activity

abstract class OnBackPressedCallback(enabled: Boolean) {
    internal var dispatcher: OnBackPressedDispatcher? = null

    var isEnabled: Boolean = enabled

    abstract fun handleOnBackPressed()

    fun remove() {
        dispatcher?.remove(this)
        dispatcher = null
    }
}
