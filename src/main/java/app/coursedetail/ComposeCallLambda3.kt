/*
 * Keeps a Q3_2 receiver and the arguments of its method a, and calls that method again when
 * invoked with a Composer. The stored values go to a in field order, followed by the composer and
 * by changedFlags with bit 0 set, passed through Z.d_2.N. p2 is not read.
 */
package app.coursedetail

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.interaction.MutableInteractionSource

class ComposeCallLambda3 : Lambda<Any?>, Function2<Any?, Any?, Any?> {

    /**
     * The receiver: a is called on this stored instance, not on a fixed one.
     */
    @JvmField val sliderDefaults: Q3_2
    @JvmField val enabled: Boolean
    @JvmField val colors: MutableInteractionSource
    @JvmField val modifier: Modifier
    @JvmField val interactionSource: K3_2
    @JvmField val shape: s0.T
    @JvmField val startValue: Float
    @JvmField val endValue: Float
    @JvmField val changedFlags: Int

    constructor(
        sliderDefaults: Q3_2,
        enabled: Boolean,
        colors: MutableInteractionSource,
        modifier: Modifier,
        interactionSource: K3_2,
        shape: s0.T,
        startValue: Float,
        endValue: Float,
        changedFlags: Int
    ) : super(2) {
        this.sliderDefaults = sliderDefaults
        this.enabled = enabled
        this.colors = colors
        this.modifier = modifier
        this.interactionSource = interactionSource
        this.shape = shape
        this.startValue = startValue
        this.endValue = endValue
        this.changedFlags = changedFlags
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // or 1 forces bit 0, so changedFlags 0 arrives as 1 before Z.d_2.N.
        val flags = Z.d_2.N(this.changedFlags or 1)
        val shape = this.shape
        val colors = this.colors
        this.sliderDefaults.a(
            this.enabled,
            colors,
            this.modifier,
            this.interactionSource,
            shape,
            this.startValue,
            this.endValue,
            composer,
            flags
        )
        return Unit
    }
}
