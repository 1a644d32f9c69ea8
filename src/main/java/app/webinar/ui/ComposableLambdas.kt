/*
 * Holds eighteen shared composable bodies behind one Function2 class, each picked by the index its
 * companion instance was built with. Every call casts its first argument to Composer and its
 * second to Number, then runs one branch of a when on index. Each branch applies the same guard:
 * when the number masked with 11 equals 2 and D() on the composer is true, S() is called instead
 * of emitting. Otherwise the branch emits an icon with a content description, a caption from a
 * string resource, a layout node holding the ic_snackbar_success icon, or nothing at all.
 */
package app.webinar.ui

import androidx.compose.foundation.layout.Arrangement
import Z.*
import androidx.compose.runtime.Composer
import app.assessment.ui.AssessmentScreens
import app.coursedetail.IconComponent
import app.icons.AppIcons
import app.screens2.AppScreensKt
import app.typography.ColorPalette
import onboarding.PersonalDetailsCompiled as PersonalDetailsScreenKt
import app.coursedetail.IconComponent as IconButtonComponent
import com.dorreren.usermanagement.R
import androidx.compose.runtime.Applier

// Shared composable lambda instances; [index] selects which body runs.
class ComposableLambdas(@JvmField val index: Int) : Function2<Any?, Any?, Unit> {

    /**
     * Companion instances cover indices 0 to 17 exactly once; each is created when the class is
     * first initialized and reused by every caller, so the objects carry no per-call state beyond
     * index.
     */
    companion object {
        @JvmField val closeIconButton = ComposableLambdas(0)
        @JvmField val emptyContentOne = ComposableLambdas(1)
        @JvmField val backIconButton = ComposableLambdas(2)
        @JvmField val emptyContentTwo = ComposableLambdas(3)
        @JvmField val errorTextOne = ComposableLambdas(4)
        @JvmField val errorTextTwo = ComposableLambdas(5)
        @JvmField val errorTextThree = ComposableLambdas(6)
        @JvmField val closeIconButtonTinted = ComposableLambdas(7)
        @JvmField val clearTextIcon = ComposableLambdas(8)
        @JvmField val noticeTextOne = ComposableLambdas(9)
        @JvmField val backIconButtonTinted = ComposableLambdas(10)
        @JvmField val noticeTextTwo = ComposableLambdas(11)
        @JvmField val noticeTextThree = ComposableLambdas(12)
        @JvmField val emptyStateContent = ComposableLambdas(13)
        @JvmField val noticeTextFour = ComposableLambdas(14)
        @JvmField val noticeTextFive = ComposableLambdas(15)
        @JvmField val noticeTextSix = ComposableLambdas(16)
        @JvmField val noticeTextSeven = ComposableLambdas(17)
    }

    /**
     * Every branch reads param1 as Composer and param2 as Number; other argument types end in
     * ClassCastException. The composer is further cast to Z.q_2, so only that Composer
     * implementation works here. Every branch returns Unit.
     */
    override fun invoke(param1: Any?, param2: Any?) {
        when (index) {
            0 -> {
                val arg1 = param1 as Composer
                // Worked mask: param2 = 2 gives 2 and 11 = 2, so D() is asked and, when true, S()
                // runs and no icon is emitted; param2 = 3 gives 3 and 11 = 3, so the icon is
                // emitted without calling D().
                if ((param2 as Number).toInt() and 11 == 2 && (arg1 as Z.q_2).D()) {
                    (arg1 as Z.q_2).S()
                } else {
                    // Same resource id and "Close" description as index 7; the two differ only in
                    // the fourth argument (0L here, s0.v_2.b there) and the trailing 48, 12 versus
                    // 3120, 4.
                    IconComponent(AssessmentScreens.rememberVectorResource(2131231026, 8, arg1), "Close", null, 0L, arg1, 48, 12)
                }
            }
            1 -> {
                val arg1 = param1 as Composer
                // Unlike the other branches, this one has no emitting path: whatever param2 holds,
                // it either calls S() or does nothing, so the instance renders empty content.
                if ((param2 as Number).toInt() and 11 == 2) {
                    val composer = arg1 as Z.q_2
                    if (composer.D()) {
                        composer.S()
                    }
                }
            }
            2 -> {
                val arg1 = param1 as Composer
                if ((param2 as Number).toInt() and 11 == 2 && (arg1 as Z.q_2).D()) {
                    (arg1 as Z.q_2).S()
                } else {
                    // Back icon from R.drawable.ic_toolbar_back; index 10 uses the same drawable
                    // and description but passes 0L and 48, 12 where this branch passes s0.v_2.b
                    // and 3120, 4.
                    IconComponent(AssessmentScreens.rememberVectorResource(R.drawable.ic_toolbar_back, 8, arg1), "Back", null, s0.v_2.b, arg1, 3120, 4)
                }
            }
            3 -> {
                val arg1 = param1 as Composer
                // Same body as index 1, so emptyContentOne and emptyContentTwo behave identically.
                if ((param2 as Number).toInt() and 11 == 2) {
                    val composer = arg1 as Z.q_2
                    if (composer.D()) {
                        composer.S()
                    }
                }
            }
            4 -> {
                val arg1 = param1 as Composer
                if ((param2 as Number).toInt() and 11 == 2 && (arg1 as Z.q_2).D()) {
                    (arg1 as Z.q_2).S()
                } else {
                    // The caption branches (4, 5, 6, 9, 11, 12, 14, 16 and the else) differ only
                    // in the string resource id; the text is looked up through getStringResource
                    // with the composer, then passed to Caption with 0 as the last argument.
                    PersonalDetailsScreenKt.Caption(AppScreensKt.getStringResource(arg1, 2132017439), arg1, 0)
                }
            }
            5 -> {
                val arg1 = param1 as Composer
                if ((param2 as Number).toInt() and 11 == 2 && (arg1 as Z.q_2).D()) {
                    (arg1 as Z.q_2).S()
                } else {
                    PersonalDetailsScreenKt.Caption(AppScreensKt.getStringResource(arg1, 2132017443), arg1, 0)
                }
            }
            6 -> {
                val arg1 = param1 as Composer
                if ((param2 as Number).toInt() and 11 == 2 && (arg1 as Z.q_2).D()) {
                    (arg1 as Z.q_2).S()
                } else {
                    PersonalDetailsScreenKt.Caption(AppScreensKt.getStringResource(arg1, 2132017441), arg1, 0)
                }
            }
            7 -> {
                val arg1 = param1 as Composer
                if ((param2 as Number).toInt() and 11 == 2 && (arg1 as Z.q_2).D()) {
                    (arg1 as Z.q_2).S()
                } else {
                    // Reuses index 0's drawable and "Close" description with the s0.v_2.b and
                    // 3120, 4 arguments that index 2 also uses.
                    IconComponent(AssessmentScreens.rememberVectorResource(2131231026, 8, arg1), "Close", null, s0.v_2.b, arg1, 3120, 4)
                }
            }
            8 -> {
                val arg1 = param1 as Composer
                if ((param2 as Number).toInt() and 11 == 2 && (arg1 as Z.q_2).D()) {
                    (arg1 as Z.q_2).S()
                } else {
                    // IconButtonComponent is an import alias of IconComponent, so this calls the
                    // same function as the other icon branches. Here the first argument comes from
                    // AppIcons.clearIcon() rather than rememberVectorResource, and
                    // ColorPalette.clearTextIconTint is passed as the fourth argument.
                    IconButtonComponent(AppIcons.clearIcon(), "Clear text", null, ColorPalette.clearTextIconTint, arg1, 48, 4)
                }
            }
            9 -> {
                val arg1 = param1 as Composer
                if ((param2 as Number).toInt() and 11 == 2 && (arg1 as Z.q_2).D()) {
                    (arg1 as Z.q_2).S()
                } else {
                    PersonalDetailsScreenKt.Caption(AppScreensKt.getStringResource(arg1, 2132017451), arg1, 0)
                }
            }
            10 -> {
                val arg1 = param1 as Composer
                if ((param2 as Number).toInt() and 11 == 2 && (arg1 as Z.q_2).D()) {
                    (arg1 as Z.q_2).S()
                } else {
                    IconComponent(AssessmentScreens.rememberVectorResource(R.drawable.ic_toolbar_back, 8, arg1), "Back", null, 0L, arg1, 48, 12)
                }
            }
            11 -> {
                val arg1 = param1 as Composer
                if ((param2 as Number).toInt() and 11 == 2 && (arg1 as Z.q_2).D()) {
                    (arg1 as Z.q_2).S()
                } else {
                    PersonalDetailsScreenKt.Caption(AppScreensKt.getStringResource(arg1, 2132017538), arg1, 0)
                }
            }
            12 -> {
                val arg1 = param1 as Composer
                if ((param2 as Number).toInt() and 11 == 2 && (arg1 as Z.q_2).D()) {
                    (arg1 as Z.q_2).S()
                } else {
                    PersonalDetailsScreenKt.Caption(AppScreensKt.getStringResource(arg1, 2132017647), arg1, 0)
                }
            }
            13 -> {
                val arg1 = param1 as Composer
                if ((param2 as Number).toInt() and 11 == 2 && (arg1 as Z.q_2).D()) {
                    (arg1 as Z.q_2).S()
                } else {
                    val modifierCompanion = l0.n_2.d
                    val columnModifier = androidx.compose.foundation.layout.a_2.l(modifierCompanion, 8f, 0.0f, 2)
                    val columnHorizontalAlignment = l0.b_2.k
                    // The measure policy is built from Arrangement.Start and the l0.b_2.k
                    // alignment before the node opens; it goes into the first Z.d_2.J call below,
                    // paired with K0.k.f.
                    val measurePolicy = D.D0_2.b(Arrangement.Start, columnHorizontalAlignment, arg1, 48)
                    val composer = arg1 as Z.q_2
                    // composer.P is captured before c0() so the comparison further down can tell
                    // whether N() returns a different value from the one read here.
                    val densityReference1 = composer.P
                    val paddingValues = composer.n()
                    val modifier = l0.a_2.d(arg1, columnModifier)
                    val nodeInitializer = K0.k.b
                    // Z.d_2.x() runs only when composer.a is not an Applier. Emission then continues
                    // either way.
                    if (composer.a !is Applier<*>) {
                        Z.d_2.x()
                    }
                    composer.c0()
                    // When composer.O is true, the node is created through m(nodeInitializer);
                    // otherwise l0() is called and no initializer is passed.
                    if (composer.O) {
                        composer.m(nodeInitializer)
                    } else {
                        composer.l0()
                    }
                    Z.d_2.J(arg1, measurePolicy, K0.k.f)
                    Z.d_2.J(arg1, paddingValues, K0.k.e)
                    val reusable = K0.k.g
                    // r2.a_2.v runs when composer.O is true or N() returns something other than
                    // the P captured above; when O is false and the two match, it is skipped.
                    if (composer.O || composer.N() != densityReference1) {
                        r2.a_2.v(densityReference1, composer, densityReference1, reusable)
                    }
                    Z.d_2.J(arg1, modifier, K0.k.d)
                    val iconModifier = androidx.compose.foundation.layout.c_2.n(modifierCompanion, 16f)
                    // The success icon gets no content description and the 16f modifier. It is
                    // called between c0() and q(true), the same bracketing used by index 15 and by
                    // WebinarScaffoldContent.
                    IconButtonComponent(AssessmentScreens.rememberVectorResource(R.drawable.ic_snackbar_success, 8, arg1), null, iconModifier, ColorPalette.smallIconTint, arg1, 432, 0)
                    composer.q(true)
                }
            }
            14 -> {
                val arg1 = param1 as Composer
                if ((param2 as Number).toInt() and 11 == 2 && (arg1 as Z.q_2).D()) {
                    (arg1 as Z.q_2).S()
                } else {
                    PersonalDetailsScreenKt.Caption(AppScreensKt.getStringResource(arg1, 2132017438), arg1, 0)
                }
            }
            15 -> {
                val arg1 = param1 as Composer
                if ((param2 as Number).toInt() and 11 == 2 && (arg1 as Z.q_2).D()) {
                    (arg1 as Z.q_2).S()
                } else {
                    // Index 15 repeats index 13 call for call, so noticeTextFive emits the
                    // success-icon layout rather than a caption.
                    val modifierCompanion = l0.n_2.d
                    val columnModifier = androidx.compose.foundation.layout.a_2.l(modifierCompanion, 8f, 0.0f, 2)
                    val columnHorizontalAlignment = l0.b_2.k
                    val measurePolicy = D.D0_2.b(Arrangement.Start, columnHorizontalAlignment, arg1, 48)
                    val composer = arg1 as Z.q_2
                    val densityReference1 = composer.P
                    val paddingValues = composer.n()
                    val modifier = l0.a_2.d(arg1, columnModifier)
                    val nodeInitializer = K0.k.b
                    if (composer.a !is Applier<*>) {
                        Z.d_2.x()
                    }
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeInitializer)
                    } else {
                        composer.l0()
                    }
                    Z.d_2.J(arg1, measurePolicy, K0.k.f)
                    Z.d_2.J(arg1, paddingValues, K0.k.e)
                    val reusable = K0.k.g
                    if (composer.O || composer.N() != densityReference1) {
                        r2.a_2.v(densityReference1, composer, densityReference1, reusable)
                    }
                    Z.d_2.J(arg1, modifier, K0.k.d)
                    val iconModifier = androidx.compose.foundation.layout.c_2.n(modifierCompanion, 16f)
                    IconButtonComponent(AssessmentScreens.rememberVectorResource(R.drawable.ic_snackbar_success, 8, arg1), null, iconModifier, ColorPalette.smallIconTint, arg1, 432, 0)
                    composer.q(true)
                }
            }
            16 -> {
                val arg1 = param1 as Composer
                if ((param2 as Number).toInt() and 11 == 2 && (arg1 as Z.q_2).D()) {
                    (arg1 as Z.q_2).S()
                } else {
                    PersonalDetailsScreenKt.Caption(AppScreensKt.getStringResource(arg1, 2132017444), arg1, 0)
                }
            }
            else -> {
                // Index 17 (noticeTextSeven) has no branch of its own and lands here, as does any
                // index outside 0 to 16, so an instance built with 18 or -1 renders this same
                // caption.
                val arg1 = param1 as Composer
                if ((param2 as Number).toInt() and 11 == 2 && (arg1 as Z.q_2).D()) {
                    (arg1 as Z.q_2).S()
                } else {
                    PersonalDetailsScreenKt.Caption(AppScreensKt.getStringResource(arg1, 2132017450), arg1, 0)
                }
            }
        }
    }
}
