/*
 * Adds an item presenter to a Compose semantics receiver through ScrollHelper.attach. The receiver
 * and presenter are passed straight through, and the stored id plays no part in the outcome. This
 * instance holds no state between calls.
 */
package app.ui

import list.ItemPresenter
import list.ScrollHelper
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Attaches [listener] to the given receiver; every [id] does the same.
 */
class ListenerLambda(
    val listener: ItemPresenter,
    val id: Int
) : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Every branch, including else, makes the identical attach call. Any id, whether negative,
        // above 16 or in range, gives the same result, so choosing one changes nothing.
        when (id) {
            0 -> {
                ScrollHelper.attach(semantics, listener)
            }
            1 -> {
                ScrollHelper.attach(semantics, listener)
            }
            2 -> {
                ScrollHelper.attach(semantics, listener)
            }
            3 -> {
                ScrollHelper.attach(semantics, listener)
            }
            4 -> {
                ScrollHelper.attach(semantics, listener)
            }
            5 -> {
                ScrollHelper.attach(semantics, listener)
            }
            6 -> {
                ScrollHelper.attach(semantics, listener)
            }
            7 -> {
                ScrollHelper.attach(semantics, listener)
            }
            8 -> {
                ScrollHelper.attach(semantics, listener)
            }
            9 -> {
                ScrollHelper.attach(semantics, listener)
            }
            10 -> {
                ScrollHelper.attach(semantics, listener)
            }
            11 -> {
                ScrollHelper.attach(semantics, listener)
            }
            12 -> {
                ScrollHelper.attach(semantics, listener)
            }
            13 -> {
                ScrollHelper.attach(semantics, listener)
            }
            14 -> {
                ScrollHelper.attach(semantics, listener)
            }
            15 -> {
                ScrollHelper.attach(semantics, listener)
            }
            16 -> {
                ScrollHelper.attach(semantics, listener)
            }
            else -> {
                ScrollHelper.attach(semantics, listener)
            }
        }
    }
}
