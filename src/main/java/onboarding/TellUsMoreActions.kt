/*
 * Implements a one-argument function whose behaviour is fixed by the number given at construction:
 * invoke casts its argument to the type that branch expects, then tags semantics, sets a pop-up
 * option or logs. Several numbers share the same behaviour, and the result is always Unit.
 */
package onboarding

import android.util.Log
import com.google.android.gms.location.LocationSettingsResponse
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import R0.t_2
import R0.u_2
import v3.a
import androidx.navigation.PopUpToBuilder

// Each value of arity selects one of the screen's small callbacks.
class TellUsMoreActions(val arity: Int) : Function1<Any?, Any> {
    /**
     * Passing an argument of the wrong type for the chosen branch throws ClassCastException at its
     * cast; branch 9 does nothing beyond that check.
     */
    override fun invoke(p1: Any?): Any {
        // Arities 0 and 5 act alike, as do 1 and 2, and 4, 7, 8 and 10 all make the pop-up
        // inclusive.
        when (arity) {
            0 -> {
                u_2.a(p1 as SemanticsPropertyReceiver)
            }
            1 -> {
                t_2.f(p1 as SemanticsPropertyReceiver, "lblMain")
            }
            2 -> {
                t_2.f(p1 as SemanticsPropertyReceiver, "lblMain")
            }
            3 -> {
                t_2.f(p1 as SemanticsPropertyReceiver, "lblHighlight")
            }
            4 -> {
                (p1 as PopUpToBuilder).inclusive = true
            }
            5 -> {
                u_2.a(p1 as SemanticsPropertyReceiver)
            }
            6 -> {
                p1 as LocationSettingsResponse
                Log.d("TellUsMoreScreen", "Location already enabled.")
            }
            7 -> {
                (p1 as PopUpToBuilder).inclusive = true
            }
            8 -> {
                (p1 as PopUpToBuilder).inclusive = true
            }
            9 -> {
                p1 as KeyboardActionScope
            }
            10 -> {
                (p1 as PopUpToBuilder).inclusive = true
            }
            11 -> {
                t_2.f(p1 as SemanticsPropertyReceiver, "btnCaptureLocation")
            }
            else -> {
                // Any arity outside 0 to 11, negatives included, logs exactly like branch 6.
                p1 as LocationSettingsResponse
                Log.d("TellUsMoreScreen", "Location already enabled.")
            }
        }
        return Unit
    }
}
