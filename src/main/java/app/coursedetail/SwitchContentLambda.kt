/*
 * Captures the arguments of one call to f2_2.k and makes that call again when invoked with a
 * Composer. Values go in constructor order, then the composer and changedFlags with bit 0 set,
 * passed through Z.d_2.N. p2 is not read.
 */
package app.coursedetail

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.interaction.MutableInteractionSource

class SwitchContentLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {

    @JvmField val enabled: Boolean
    /**
     * Passed through to f2_2.k without being called here.
     */
    @JvmField val onValueChange: Function1<*, *>
    @JvmField val modifier: Modifier
    @JvmField val checked: Boolean
    @JvmField val shape: s0.T
    @JvmField val colors: Q0_2
    @JvmField val interactionSource: y.x_2
    @JvmField val state: MutableInteractionSource
    @JvmField val content: Function2<*, *, *>
    @JvmField val changedFlags: Int

    constructor(
        enabled: Boolean,
        onValueChange: Function1<*, *>,
        modifier: Modifier,
        checked: Boolean,
        shape: s0.T,
        colors: Q0_2,
        interactionSource: y.x_2,
        state: MutableInteractionSource,
        content: h0.b_2,
        changedFlags: Int
    ) : super(2) {
        this.enabled = enabled
        this.onValueChange = onValueChange
        this.modifier = modifier
        this.checked = checked
        this.shape = shape
        this.colors = colors
        this.interactionSource = interactionSource
        this.state = state
        this.content = content
        this.changedFlags = changedFlags
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // or 1 sets bit 0: changedFlags 2 becomes 3.
        val flags = Z.d_2.N(this.changedFlags or 1)
        val interactionSource = this.interactionSource
        // The cast back to h0.b_2 holds because the constructor takes content only as an h0.b_2.
        val content = this.content as h0.b_2
        f2_2.k(
            this.enabled,
            this.onValueChange,
            this.modifier,
            this.checked,
            this.shape,
            this.colors,
            interactionSource,
            this.state,
            content,
            composer,
            flags
        )
        return Unit
    }
}
