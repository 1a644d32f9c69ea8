/*
 * A function object whose behaviour is picked by its integer kind; the companion holds the two
 * shared instances, and invoke returns Unit or WindowUtils.Q's result.
 */
package app.webinar.ui

import l1.c
import l1.d
import l1.e

// kind 0: constrainAs block, any other value: AnimatedContent transition
class UiAnimationLambda(private val kind: Int) :  (Any?) -> Any {

    companion object{
        val CONSTRAIN_AS = UiAnimationLambda(0)
        val ANIMATED_CONTENT = UiAnimationLambda(1)
    }
    override fun invoke(p1: Any?) :Any{
        return when(kind){
            0 -> {
                // Kind 0 needs an l1.b_2 argument; any other type throws ClassCastException.
                val scope = p1 as l1.b_2
                val textRef = scope.c.d
                val outlinedTextFieldRef = scope.e
                f4.r_2.l(outlinedTextFieldRef, textRef, 0.0F, 6)
                Unit
            }
            else -> {
                // Both arguments come from identical x.f_2.j calls, differing only in the w.F_2
                // method applied.
                app.counselling.ui.WindowUtils.Q(
                    w.F_2.c(x.f_2.j<Float>(300, 0, null, 6), 2),
                    w.F_2.d(x.f_2.j<Float>(300, 0, null, 6), 2)
                )
            }
        }
    }
}
