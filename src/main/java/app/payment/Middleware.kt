/*
 * Routes one Any? argument to one of many small bodies chosen by an integer fixed at construction,
 * so a single class can stand in for many distinct callbacks. Most branches cast the argument to
 * SemanticsPropertyReceiver and pass it either to R0.t_2.f with a string tag or to R0.u_2.a alone.
 * The other branches ignore a Boolean, read an id from a UserEntitlement, create a TextView from a
 * Context, or return true for a String. Every branch casts p1 first, so a caller must pass the
 * type its d expects, or the cast throws.
 */
package app.payment

import android.content.Context
import android.widget.TextView
import com.dorreren.usermanagement.data.model.response.UserEntitlement
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Several small lambdas share this class; [d] selects which one runs.
class RightOfTopologicalSort(d: Int) : Function1<Any?, Any?> {
    /**
     * d never changes, so an instance always runs the same branch. Any value outside 0 to 28,
     * negatives included, lands in the else branch.
     */
    val d = d

    override fun invoke(p1: kotlin.Any?): kotlin.Any {
        // Some tags repeat. d of 9, 11 or any unlisted value all tag "btnClose", and 20 and 25
        // both tag "btnBack", so those instances behave identically.
        when (d) {
            0 -> {
                // Cases 0, 6, 13 and 14 only check that p1 is a Boolean and return Unit. A null or
                // non-Boolean argument throws.
                p1 as Boolean
                return Unit
            }

            1 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                // The tag is a fixed literal per case, and p1 itself is passed on unchanged.
                R0.t_2.f(receiver, "btnCTA")
                return Unit
            }

            2 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                // Cases 2, 7, 10, 12, 17 and 22 share this exact body.
                R0.u_2.a(receiver)
                return Unit
            }

            3 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                R0.t_2.f(receiver, "listAppliedCourses")
                return Unit
            }

            4 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                R0.t_2.f(receiver, "btnPayBalance")
                return Unit
            }

            5 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                R0.t_2.f(receiver, "btnLetsLearn")
                return Unit
            }

            6 -> {
                p1 as Boolean
                return Unit
            }

            7 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                R0.u_2.a(receiver)
                return Unit
            }

            8 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                R0.t_2.f(receiver, "listEnrolledCourses")
                return Unit
            }

            9 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                R0.t_2.f(receiver, "btnClose")
                return Unit
            }

            10 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                R0.u_2.a(receiver)
                return Unit
            }

            11 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                R0.t_2.f(receiver, "btnClose")
                return Unit
            }

            12 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                R0.u_2.a(receiver)
                return Unit
            }

            13 -> {
                p1 as Boolean
                return Unit
            }

            14 -> {
                p1 as Boolean
                return Unit
            }

            15 -> {
                val it = p1 as UserEntitlement
                // Returns the entitlement's cID as text rather than Unit. If cID is a nullable
                // type, a null value becomes the text "null".
                return p1.cID.toString()
            }

            16 -> {
                val it = p1 as UserEntitlement
                // Same as case 15, but returns mCID as text.
                return p1.mCID.toString()
            }

            17 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                R0.u_2.a(receiver)
                return Unit
            }

            18 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                R0.t_2.f(receiver, "tglGST")
                return Unit
            }

            19 -> {
                val it = p1 as Context
                // Each call creates a new TextView for the given Context and returns it.
                return TextView(it)
            }

            20 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                R0.t_2.f(receiver, "btnBack")
                return Unit
            }

            21 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                R0.t_2.f(receiver, "btnPayNow")
                return Unit
            }

            22 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                R0.u_2.a(receiver)
                return Unit
            }

            23 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                R0.t_2.f(receiver, "btnPayAtOnce")
                return Unit
            }

            24 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                R0.t_2.f(receiver, "btnViewInstallment")
                return Unit
            }

            25 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                R0.t_2.f(receiver, "btnBack")
                return Unit
            }

            26 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                R0.t_2.f(receiver, "listMyPayment")
                return Unit
            }

            27 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                R0.t_2.f(receiver, "btnChangePlan")
                return Unit
            }

            28 -> {
                p1 as String
                // Returns true for any String, whatever its content. A non-String argument throws
                // at the cast.
                return true
            }

            else -> {
                // The else branch is the fallback for every d not listed above.
                val receiver = p1 as SemanticsPropertyReceiver
                R0.t_2.f(receiver, "btnClose")
                return Unit
            }
        }
    }
}
