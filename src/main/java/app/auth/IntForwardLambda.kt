/*
 * Copies a value into the shared MutableIntState: kind 0 stores an IntSize's width, and any other
 * kind stores an Int only when it is positive, so zero or negatives leave the state unchanged.
 */
package app.auth

import Z.*
import f1.*
import androidx.compose.ui.unit.IntSize
import androidx.compose.runtime.MutableIntState

class IntForwardLambda(val target: MutableIntState, val kind: Int) : kotlin.jvm.functions.Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                // the upper 32 bits of the packed value
                return target.apply { intValue = (p1 as IntSize).width }.let { kotlin.Unit }
            }
            else -> {
                return (p1 as Int).let { if (it > 0) target.intValue = it }.let { kotlin.Unit }
            }
        }
    }
}
