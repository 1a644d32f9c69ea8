/*
 * Composes the content held in a State in one of several ways chosen by mode. Each branch first
 * tests p2: when its low two bits equal 2 and the composer's D() returns true, it calls S() and
 * composes nothing. Otherwise mode 0 emits a layout node with the content inside and mode 1 runs
 * the content directly. Mode 2 hands a fresh mode 1 instance to A5.d_2.n, and any other mode runs
 * the content as mode 1 does. The state's value must be a Function2 that accepts the composer and
 * an Int.
 */
package app.coursedetail

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.State
import androidx.compose.runtime.Applier
import androidx.compose.runtime.MutableState

class ContentSlotLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {

    @JvmField val mode: Int
    /**
     * Read on each invoke, so the content run is whatever value the state holds at that moment.
     */
    @JvmField val state: State<Any?>

    constructor(state: MutableState<Any?>, mode: Int) : super(2) {
        this.mode = mode
        this.state = state
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val modifierCompanion = l0.n_2.d
        val state = this.state
        when (this.mode) {
            0 -> {
                val composer = p1 as Composer
                // and 3 keeps the low two bits. p2 6 gives 2, so S() is called if D() is true,
                // while p2 7 gives 3 and always composes.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Z.q_2).D()) {
                    (composer as Z.q_2).S()
                } else {
                    // Emits a layout node that hosts the stored content
                    val modifier = R0.l_2.a(modifierCompanion, false, x_2.m)
                    val measurePolicy = D.s_2.e(l0.b_2.a, false)
                    val composerImpl = composer as Z.q_2
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materializedModifier = l0.a_2.d(composer, modifier)
                    val nodeFactory = K0.k.b
                    // Z.d_2.x is called only when the composer's a field is not an Applier.
                    if (composerImpl.a !is Applier<*>) {
                        Z.d_2.x()
                    }
                    composerImpl.c0()
                    // O chooses how the node is set up: m(nodeFactory) when true, l0() otherwise.
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.l0()
                    }
                    Z.d_2.J(composer, measurePolicy, K0.k.f)
                    Z.d_2.J(composer, localMap, K0.k.e)
                    val setCompositeKeyHash = K0.k.g
                    // The key hash is written when O is true or when N() returns something other
                    // than the current hash.
                    if (composerImpl.O || composerImpl.N() != compositeKeyHash) {
                        r2.a_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    Z.d_2.J(composer, materializedModifier, K0.k.d)
                    (state.value as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                    // q(true) follows the content call, which passes 0 as its Int, so the content
                    // is composed between c0() and this call.
                    composerImpl.q(true)
                }
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Z.q_2).D()) {
                    (composer as Z.q_2).S()
                } else {
                    (state.value as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                }
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Z.q_2).D()) {
                    (composer as Z.q_2).S()
                } else {
                    // Mode 2 wraps a fresh mode 1 lambda under the fixed key -533674951. The cast
                    // to MutableState holds because the constructor accepts only MutableState.
                    A5.d_2.n(
                        R0.l_2.a(modifierCompanion, false, j1.b_2.e),
                        h0.c_2.c(-533674951, ContentSlotLambda(state as MutableState<Any?>, 1), composer),
                        composer,
                        48
                    )
                }
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Z.q_2).D()) {
                    (composer as Z.q_2).S()
                } else {
                    val compositionLocal = j1.j_2.a
                    (state.value as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                }
                return Unit
            }
        }
    }
}
