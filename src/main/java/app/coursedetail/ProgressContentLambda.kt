/*
 * Keeps a Q1_2 receiver and the arguments of its method a, and calls a again when invoked with a
 * Composer. Values go to a in constructor order, then the composer, then changedFlags with bit 0
 * forced and passed through Z.d_2.N, then defaultFlags unchanged. p2 is not read.
 */
package app.coursedetail

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.interaction.MutableInteractionSource

class ProgressContentLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {

    @JvmField val defaults: Q1_2
    @JvmField val enabled: Boolean
    @JvmField val checked: Boolean
    @JvmField val state: MutableInteractionSource
    @JvmField val modifier: Modifier
    @JvmField val interactionSource: K3_2
    @JvmField val shape: s0.T
    @JvmField val startValue: Float
    @JvmField val endValue: Float
    @JvmField val changedFlags: Int
    /**
     * Passed as the last argument exactly as stored, without the bit that changedFlags gets.
     */
    @JvmField val defaultFlags: Int

    constructor(
        defaults: Q1_2,
        enabled: Boolean,
        checked: Boolean,
        state: MutableInteractionSource,
        modifier: Modifier,
        interactionSource: K3_2,
        shape: s0.T,
        startValue: Float,
        endValue: Float,
        changedFlags: Int,
        defaultFlags: Int
    ) : super(2) {
        this.defaults = defaults
        this.enabled = enabled
        this.checked = checked
        this.state = state
        this.modifier = modifier
        this.interactionSource = interactionSource
        this.shape = shape
        this.startValue = startValue
        this.endValue = endValue
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // or 1 sets bit 0: changedFlags 8 becomes 9, and an odd value is left as it is.
        val flags = Z.d_2.N(this.changedFlags or 1)
        val startValue = this.startValue
        val endValue = this.endValue
        this.defaults.a(this.enabled, this.checked, this.state, this.modifier, this.interactionSource, this.shape, startValue, endValue, composer, flags, this.defaultFlags)
        return Unit
    }
}
