/*
 * A single Function1 whose behaviour is picked by the integer given at construction. invoke casts
 * its argument to the type that branch expects, so passing the wrong type throws
 * ClassCastException. Branches 0, 5 and 16 configure a NavOptionsBuilder to pop back up to a named
 * route inclusively. Thirteen branches (1, 4, 6, 7, 18 through 25, and 28) only set inclusive on a
 * PopUpToBuilder. The SemanticsPropertyReceiver branches either set a fixed test tag or pass the
 * receiver to R0.u_2.a. Branch 3 trims a string, branch 8 does nothing, and every other id logs a
 * debug message. Every branch except 3 returns Unit.
 */
package app.assessment

import android.util.Log
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

/**
 * The id is fixed for the object's lifetime, so each instance always runs the same branch.
 */
class ScreenLambda(private val _uniqueId: Int) : Function1<Any?, Any> {
    override fun invoke(obj: Any?): Any {
        when (_uniqueId) {
            0 -> {
                // An inclusive popUpTo also removes the "counselling" entry itself from the back
                // stack, not just the entries above it.
                val builder = obj as NavOptionsBuilder
                builder.popUpTo("counselling") {
                    inclusive = true
                }
                return Unit
            }
            // This branch is meant for the block passed to popUpTo, where the receiver is a
            // PopUpToBuilder.
            1 -> {
                val builder = obj as PopUpToBuilder
                builder.inclusive = true
                return Unit
            }
            // Ids 2, 11 and 27 all set the same "btnBack" tag.
            2 -> {
                val receiver = obj as SemanticsPropertyReceiver
                receiver.testTag = "btnBack"
                return Unit
            }
            3 -> {
                val value = obj as String
                // Only leading and trailing whitespace is removed, so "  New York " returns "New
                // York"; this is the one branch whose result is not Unit.
                return value.trim().toString()
            }
            4 -> {
                val builder = obj as PopUpToBuilder
                builder.inclusive = true
                return Unit
            }
            5 -> {
                val builder = obj as NavOptionsBuilder
                builder.popUpTo("login_screen") { inclusive = true }
                return Unit
            }
            6 -> {
                val builder = obj as PopUpToBuilder
                builder.inclusive = true
                return Unit
            }
            7 -> {
                val builder = obj as PopUpToBuilder
                builder.inclusive = true
                return Unit
            }
            // Id 8 accepts any argument, including null, and leaves it untouched.
            8 -> {
                return Unit
            }
            9 -> {
                val receiver = obj as SemanticsPropertyReceiver
                receiver.testTag = "txtForgotPassword"
                return Unit
            }
            10 -> {
                val receiver = obj as SemanticsPropertyReceiver
                receiver.testTag = "btnEdit"
                return Unit
            }
            11 -> {
                val receiver = obj as SemanticsPropertyReceiver
                receiver.testTag = "btnBack"
                return Unit
            }
            12 -> {
                val receiver = obj as SemanticsPropertyReceiver
                // Ids 12, 17 and 26 give the receiver to this call instead of setting a tag here.
                R0.u_2.a(receiver)
                return Unit
            }
            13 -> {
                val receiver = obj as SemanticsPropertyReceiver
                receiver.testTag = "txtSearch"
                return Unit
            }
            14 -> {
                val receiver = obj as SemanticsPropertyReceiver
                receiver.testTag = "listCountry"
                return Unit
            }
            15 -> {
                val receiver = obj as SemanticsPropertyReceiver
                receiver.testTag = "btnResend"
                return Unit
            }
            16 -> {
                val builder = obj as NavOptionsBuilder
                builder.popUpTo("login_screen") { inclusive = true }
                return Unit
            }
            17 -> {
                val receiver = obj as SemanticsPropertyReceiver
                R0.u_2.a(receiver)
                return Unit
            }
            18 -> {
                val builder = obj as PopUpToBuilder
                builder.inclusive = true
                return Unit
            }
            19 -> {
                val builder = obj as PopUpToBuilder
                builder.inclusive = true
                return Unit
            }
            20 -> {
                val builder = obj as PopUpToBuilder
                builder.inclusive = true
                return Unit
            }
            21 -> {
                val builder = obj as PopUpToBuilder
                builder.inclusive = true
                return Unit
            }
            22 -> {
                val builder = obj as PopUpToBuilder
                builder.inclusive = true
                return Unit
            }
            23 -> {
                val builder = obj as PopUpToBuilder
                builder.inclusive = true
                return Unit
            }
            24 -> {
                val builder = obj as PopUpToBuilder
                builder.inclusive = true
                return Unit
            }
            25 -> {
                val builder = obj as PopUpToBuilder
                builder.inclusive = true
                return Unit
            }
            26 -> {
                val receiver = obj as SemanticsPropertyReceiver
                R0.u_2.a(receiver)
                return Unit
            }
            27 -> {
                val receiver = obj as SemanticsPropertyReceiver
                receiver.testTag = "btnBack"
                return Unit
            }
            28 -> {
                val builder = obj as PopUpToBuilder
                builder.inclusive = true
                return Unit
            }
            else -> {
                // Any id outside 0 through 28, including negative ids, reaches this branch and
                // only writes a debug log.
                Log.d("WelcomeScreen", "Location already enabled.")
                return Unit
            }
        }
    }
}
