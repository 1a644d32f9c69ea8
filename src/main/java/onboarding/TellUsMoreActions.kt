package onboarding

import android.util.Log
import com.google.android.gms.location.LocationSettingsResponse
import androidx.compose.foundation.text.KeyboardActionScope
import R0.j_2
import R0.t_2
import R0.u_2
import v3.a
import androidx.navigation.PopUpToBuilder

// Each value of arity selects one of the screen's small callbacks.
class TellUsMoreActions(val arity: Int) : Function1<Any?, Any> {
    /**
     * Always returns Unit. The type of p1 must match what the chosen arity casts to, or a
     * ClassCastException is thrown.
     */
    override fun invoke(p1: Any?): Any {
        when (arity) {
            0 -> {
                u_2.a(p1 as j_2)
            }
            1 -> {
                t_2.f(p1 as j_2, "lblMain")
            }
            2 -> {
                t_2.f(p1 as j_2, "lblMain")
            }
            3 -> {
                t_2.f(p1 as j_2, "lblHighlight")
            }
            4 -> {
                (p1 as PopUpToBuilder).inclusive = true
            }
            5 -> {
                u_2.a(p1 as j_2)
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
                // Only the cast runs here, so a wrong type still throws.
                p1 as KeyboardActionScope
            }
            10 -> {
                (p1 as PopUpToBuilder).inclusive = true
            }
            11 -> {
                t_2.f(p1 as j_2, "btnCaptureLocation")
            }
            else -> {
                // Any arity outside 0 to 11, including negative values, lands here and behaves
                // like case 6.
                p1 as LocationSettingsResponse
                Log.d("TellUsMoreScreen", "Location already enabled.")
            }
        }
        return Unit
    }
}
