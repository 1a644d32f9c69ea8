/*
 * Dispatches on caseIndex to one of seven fixed actions, each exposed as a named companion
 * instance. Indexes 1, 2, 3 and 5 treat the argument as a SemanticsPropertyReceiver and pass it to
 * R0.t_2.f with a fixed button tag. Indexes 0 and 4 treat it as an l1.b_2 and hand its fields to
 * f4.r_2.l and O.u_2.U. Any other index only casts it to Boolean.
 */
package app.jobs

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import l1.*

class ConstraintAndSemanticsMapper(val caseIndex: Int) : Function1<Any?, Unit> {
    companion object {
        val constrainAllEdges = ConstraintAndSemanticsMapper(4)
        val constrainFirst = ConstraintAndSemanticsMapper(0)
        val ignoreBooleanAction = ConstraintAndSemanticsMapper(6)
        val linkedInUrlSemantics = ConstraintAndSemanticsMapper(2)
        val selectLocationSemantics = ConstraintAndSemanticsMapper(3)
        val uploadResumeSemantics = ConstraintAndSemanticsMapper(5)
        val yourSkillsSemantics = ConstraintAndSemanticsMapper(1)
    }

    // Each branch casts obj without a check, so an argument of the wrong type for this instance's
    // index throws ClassCastException before any call is made.
    override operator fun invoke(obj: Any?): Unit {
        when (this.caseIndex) {
            0 -> {
                val constrainAs = obj as l1.b_2
                val lhs = constrainAs.c
                f4.r_2.l(constrainAs.e, lhs.d, 0.0f, 6)
            }

            1 -> {
                val semantics = obj as SemanticsPropertyReceiver
                R0.t_2.f(semantics, "btnYourSkills")
            }

            2 -> {
                val semantics2 = obj as SemanticsPropertyReceiver
                R0.t_2.f(semantics2, "btnLinkedInUrl")
            }

            3 -> {
                val semantics3 = obj as SemanticsPropertyReceiver
                R0.t_2.f(semantics3, "btnSelectLocation")
            }

            4 -> {
                val constrainAs2 = obj as l1.b_2
                val lhs2 = constrainAs2.c
                val topRef = lhs2.f
                f4.r_2.l(constrainAs2.g, topRef, 0.0f, 6)
                val startRef = lhs2.c
                O.u_2.U(constrainAs2.d, startRef, 0.0f, 6)
                val endRef = lhs2.e
                O.u_2.U(constrainAs2.f, endRef, 0.0f, 6)
            }

            5 -> {
                val semantics4 = obj as SemanticsPropertyReceiver
                R0.t_2.f(semantics4, "btnUploadResume")
            }

            else -> {
                // Index 6 and any index outside 0 to 5 land here, and the cast is the only effect.
                obj as Boolean
            }
        }
    }
}
