package app.coursedetail2

import androidx.lifecycle.Observer

/**
 * The brochure download's WorkInfo observer (written from its one caller, DownloadLambda kind 0):
 * hands each value to the action it wraps (ActionLambda kind 19).
 */
class ObserverLambda(private val kind: Int, private val action: (Any?) -> Any?) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        action(value)
    }
}
