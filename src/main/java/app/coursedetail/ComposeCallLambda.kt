/*
 * Captures the arguments of one call to M_2.b, plus two flag words, and repeats that call when
 * invoked with a Composer. The constructor stores every value. invoke casts the first argument to
 * Composer and derives two flag values through Z.d_2.N. It narrows primary and padding back to
 * their constructor types, then passes everything to M_2.b in constructor order, with the composer
 * and the flags last.
 */
package app.coursedetail

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.interaction.MutableInteractionSource

class ComposeCallLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {

    @JvmField var content: Function2<*, *, *>? = null
    @JvmField val enabled: Boolean
    @JvmField val modifier: Modifier
    @JvmField val onClick: Function0<*>
    @JvmField val selected: Boolean
    @JvmField val primary: Function2<*, *, *>
    @JvmField val contentPadding: T0.L_2
    @JvmField val secondary: Function2<*, *, *>
    @JvmField val onDismiss: Function2<*, *, *>
    @JvmField val tertiary: s0.T
    @JvmField val shape: n2_2
    @JvmField val colors: q2_2
    @JvmField val elevation: y.x_2
    @JvmField val width: Float
    @JvmField val padding: PaddingValues
    @JvmField val colorsState: MutableInteractionSource
    /**
     * Only the value passed on has bit 0 forced on; the field keeps what the constructor gave.
     */
    @JvmField val changedFlags: Int
    /**
     * Passed through Z.d_2.N with no bit forced, unlike changedFlags.
     */
    @JvmField val defaultFlags: Int

    constructor(
        enabled: Boolean,
        modifier: Modifier,
        onClick: Function0<*>,
        selected: Boolean,
        primary: h0.b_2,
        contentPadding: T0.L_2,
        secondary: Function2<*, *, *>,
        onDismiss: Function2<*, *, *>,
        tertiary: s0.T,
        shape: n2_2,
        colors: q2_2,
        elevation: y.x_2,
        width: Float,
        padding: PaddingValues,
        colorsState: MutableInteractionSource,
        changedFlags: Int,
        defaultFlags: Int
    ) : super(2) {
        this.enabled = enabled
        this.modifier = modifier
        this.onClick = onClick
        this.selected = selected
        this.primary = primary
        this.contentPadding = contentPadding
        this.secondary = secondary
        this.onDismiss = onDismiss
        this.tertiary = tertiary
        this.shape = shape
        this.colors = colors
        this.elevation = elevation
        this.width = width
        this.padding = padding
        this.colorsState = colorsState
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * p1 must be a Composer or the cast throws ClassCastException. p2 is never read, so both flag
     * values come from the stored fields.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // or 1 sets bit 0 before the call: changedFlags 6 becomes 7, and 7 stays 7.
        val flags = Z.d_2.N(this.changedFlags or 1)
        val defaults = Z.d_2.N(this.defaultFlags)
        // primary and padding are held under wider field types. The casts back to h0.b_2 and
        // PaddingValues hold because the constructor accepts only those types.
        val primary = this.primary as h0.b_2
        val padding = this.padding as PaddingValues
        M_2.b(
            this.enabled,
            this.modifier,
            this.onClick,
            this.selected,
            primary,
            this.contentPadding,
            this.secondary,
            this.onDismiss,
            this.tertiary,
            this.shape,
            this.colors,
            this.elevation,
            this.width,
            padding,
            this.colorsState,
            composer,
            flags,
            defaults
        )
        return Unit
    }
}
