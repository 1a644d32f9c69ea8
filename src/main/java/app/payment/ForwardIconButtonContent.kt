/*
 * Fills a row with a text label from textState, then one of two groups chosen by loadingState: an
 * 18-sized element while loading, or the forward_icon drawable otherwise. When the changed bits
 * masked with 81 equal 16 and the composer's D() is true, the body is skipped and only S() is
 * called.
 */
package app.payment

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorreren.usermanagement.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.MutableState

class ForwardIconButtonContent(
    val textState: MutableState<Any?>,
    val loadingState: MutableState<Any?>
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        param: Int
    ) {
        // Example: a param of 16 gives 16 after masking, so the skip check then rests on D().
        if ((param and 81) != 16 || !(composer as Z.q_2).D()) {
            // The cast of textState's value throws if it holds null or anything other than a
            // String. The label style is built with FontWeight.SemiBold.
            W.W3_2.b(
                textState.getValue() as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 0, 0,
                null,
                T0.L_2.a(
                    S6.i_2.H(composer).r, 0L, z8.b_2.p(11), FontWeight.SemiBold, null, 0L, null, 0, 0L, null, null,
                    16777209
                ),
                composer, 0, 48, 63486
            )
            val baseModifier = l0.n_2.d
            // The cast to Boolean throws if the state holds null.
            if (loadingState.getValue() as Boolean) {
                val composerImpl = composer as Z.q_2
                // Each branch opens with Y and its own integer key and closes with q(false), in
                // the same order in both branches.
                composerImpl.Y(1630788960)
                ra.i_2.b(
                    androidx.compose.foundation.layout.c_2.n(baseModifier, 18),
                    s0.v_2.e,
                    composerImpl,
                    54,
                    0
                )
                composerImpl.q(false)
            } else {
                val composerImpl = composer as Z.q_2
                composerImpl.Y(-984980251)
                // Only the first spacing value from the theme is passed, and the three zeros fill
                // the remaining parameters.
                val modifier: Modifier = androidx.compose.foundation.layout.a_2.n(
                    baseModifier,
                    S6.i_2.F(composerImpl, 0).b,
                    0f,
                    0f,
                    0f,
                    14
                )
                // The content description "Forward Icon" goes with the drawable.
                W.P0_2.b(
                    Y6.l_2.I(R.drawable.forward_icon, 8, composerImpl),
                    "Forward Icon",
                    modifier,
                    0L,
                    composerImpl,
                    48,
                    8
                )
                composerImpl.q(false)
            }
        } else {
            (composer as Z.q_2).S()
        }
    }
}
