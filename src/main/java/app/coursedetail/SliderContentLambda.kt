/*
 * Calls the method a of Q3_2.a with the stored enabled, state and two other values, with l0.n_2.d
 * in the third position and fixed start and end values from Q3_2.e and Q3_2.d. When p2's low two
 * bits equal 2 and the composer's D() returns true, it calls S() instead and makes no call.
 */
package app.coursedetail

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.interaction.MutableInteractionSource

class SliderContentLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {

    @JvmField val enabled: Boolean
    @JvmField val state: MutableInteractionSource
    @JvmField val sliderDefaults: K3_2
    /**
     * Despite its name it holds an s0.T and is passed in the fifth position; the third position
     * gets l0.n_2.d.
     */
    @JvmField val modifier: s0.T

    constructor(enabled: Boolean, state: MutableInteractionSource, sliderDefaults: K3_2, modifier: s0.T) : super(2) {
        this.enabled = enabled
        this.state = state
        this.sliderDefaults = sliderDefaults
        this.modifier = modifier
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && (composer as Z.q_2).D()) {
            (composer as Z.q_2).S()
        } else {
            val defaults = Q3_2.a
            val modifierCompanion = l0.n_2.d
            val startValue = Q3_2.e
            val endValue = Q3_2.d
            val state = this.state
            // The flag word 114822144 is fixed; no stored field changes it.
            defaults.a(this.enabled, state, modifierCompanion, this.sliderDefaults, this.modifier, startValue, endValue, composer, 114822144)
        }
        return Unit
    }
}
