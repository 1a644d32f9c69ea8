/*
 * Runs when one entry is picked: stores the entry's text in sstate, passes index to onValueChange,
 * then sets expanded02 to false.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

class ValueUpdateLambda(
    val sstate: Ref.ObjectRef<String>,
    val currentValue: Any?,
    val onValueChange: Function1<Int, Unit>,
    val index: Int,
    val expanded02: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        // A null currentValue is stored as the text "null".
        sstate.element = currentValue.toString()
        onValueChange.invoke(index)
        expanded02.value = false
    }
}
