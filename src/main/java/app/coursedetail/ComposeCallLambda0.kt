/*
 * Holds the arguments for one of two calls and makes that call when invoked with a Composer. The
 * constructor used fixes mode: the first stores arguments for f2_2.g, the second for
 * androidx.compose.animation.a_2.d. Fields shared by both are typed Any? or Function<*>, and
 * invoke casts them back to the types the matching constructor accepted. Both branches force bit 0
 * of changedFlags before Z.d_2.N and pass extraFlags unchanged.
 */
package app.coursedetail

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.interaction.MutableInteractionSource

class ComposeCallLambda0 : Lambda<Any?>, Function2<Any?, Any?, Any?> {

    // 0 forwards to f2_2.g, otherwise to the animated visibility call
    @JvmField val mode: Int
    /**
     * Typed Any? because it holds a Function0 in mode 0 and a w.L_2 in mode 1. state and colors
     * are shared the same way, and content is a Function<*> so it can take either a Function2 or
     * an h0.b_2.
     */
    @JvmField val primary: Any?
    @JvmField val modifier: Modifier
    @JvmField val enabled: Boolean
    @JvmField val state: Any?
    @JvmField val colors: Any?
    @JvmField val content: Function<*>
    @JvmField val changedFlags: Int
    @JvmField val extraFlags: Int

    constructor(
        primary: Function0<*>,
        modifier: Modifier,
        enabled: Boolean,
        state: J0_2,
        colors: MutableInteractionSource,
        content: Function2<*, *, *>,
        changedFlags: Int,
        extraFlags: Int
    ) : super(2) {
        // Only this constructor sets mode 0, so the casts in the first branch of invoke hold. They
        // cast back to Function0, J0_2, MutableInteractionSource and Function2.
        this.mode = 0
        this.primary = primary
        this.modifier = modifier
        this.enabled = enabled
        this.state = state
        this.colors = colors
        this.content = content
        this.changedFlags = changedFlags
        this.extraFlags = extraFlags
    }

    constructor(
        enabled: Boolean,
        modifier: Modifier,
        primary: w.L_2,
        state: w.M_2,
        colors: String,
        content: h0.b_2,
        changedFlags: Int,
        extraFlags: Int
    ) : super(2) {
        // With mode 1, invoke takes the else branch, whose casts match this constructor's
        // parameter types, including String for colors.
        this.mode = 1
        this.enabled = enabled
        this.modifier = modifier
        this.primary = primary
        this.state = state
        this.colors = colors
        this.content = content
        this.changedFlags = changedFlags
        this.extraFlags = extraFlags
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Only 0 selects f2_2.g. The constructors set only 0 or 1, so the else branch is the mode
        // 1 path.
        when (mode) {
            0 -> {
                val composer = p1 as Composer
                // Forces bit 0: changedFlags 4 becomes 5, and the else branch does the same.
                val flags = Z.d_2.N(this.changedFlags or 1)
                f2_2.g(
                    this.primary as Function0<*>,
                    this.modifier,
                    this.enabled,
                    this.state as J0_2,
                    this.colors as MutableInteractionSource,
                    this.content as Function2<*, *, *>,
                    composer,
                    flags,
                    this.extraFlags
                )
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                val flags = Z.d_2.N(this.changedFlags or 1)
                androidx.compose.animation.a_2.d(
                    this.enabled,
                    this.modifier,
                    this.primary as w.L_2,
                    this.state as w.M_2,
                    this.colors as String,
                    this.content as h0.b_2,
                    composer,
                    flags,
                    this.extraFlags
                )
                return Unit
            }
        }
    }
}
