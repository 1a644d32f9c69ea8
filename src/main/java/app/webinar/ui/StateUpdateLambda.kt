package app.webinar.ui

import androidx.compose.runtime.MutableState

/**
 * The course-detail pages' pager-scroll callback (WebinarScreenLambda kinds 16 and 17, one for the
 * course page and one for the early-career page): the value handed in becomes the state's value.
 */
class StateUpdateLambda(val state: MutableState<*>, val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
