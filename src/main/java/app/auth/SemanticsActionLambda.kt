/*
 * Packs many small callbacks into one Function1 and picks the behaviour by caseIndex. Most cases
 * take a SemanticsPropertyReceiver and pass it to helpers in R0, sometimes with a fixed identifier
 * string. Other cases set inclusive on a PopUpToBuilder, configure a NavOptionsBuilder, or turn a
 * RecruitmentPartnerModel into its title text. A caller builds one instance per case and casts it
 * to the lambda type it needs. The argument's runtime type must therefore match the case, or the
 * cast inside invoke throws ClassCastException.
 */
package app.auth

import v3.*
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Indices 0 to 28 are matched explicitly; every other value, including negatives, falls to the
 * else branch.
 */
class SemanticsActionLambda(val caseIndex: Int) : kotlin.jvm.functions.Function1<kotlin.Any, kotlin.Any> {
    override fun invoke(arg0: kotlin.Any): kotlin.Any {
        when (caseIndex) {
            // The string argument is the only difference between these cases; several indices (9,
            // 12, 14, 18) pass the same "btnBack".
            0 -> { val p0 = arg0 as SemanticsPropertyReceiver; run { R0.t_2.f(p0, "btnGoogle") }; return kotlin.Unit }
            // Cases 1, 2 and 17 are identical: with inclusive set, the popUpTo destination itself
            // is removed from the back stack as well.
            1 -> { val p0 = arg0 as PopUpToBuilder; run { p0.inclusive = true }; return kotlin.Unit }
            2 -> { val p0 = arg0 as PopUpToBuilder; run { p0.inclusive = true }; return kotlin.Unit }
            // Cases 3, 6, 10, 11, 13, 16, 19 and 24 make this call with no identifier string.
            3 -> { val p0 = arg0 as SemanticsPropertyReceiver; run { R0.u_2.a(p0) }; return kotlin.Unit }
            4 -> { val p0 = arg0 as SemanticsPropertyReceiver; run { R0.t_2.f(p0, "btnJoinNow") }; return kotlin.Unit }
            5 -> { val p0 = arg0 as SemanticsPropertyReceiver; run { R0.t_2.f(p0, "btnContinue") }; return kotlin.Unit }
            6 -> { val p0 = arg0 as SemanticsPropertyReceiver; run { R0.u_2.a(p0) }; return kotlin.Unit }
            7 -> { val p0 = arg0 as SemanticsPropertyReceiver; run { R0.t_2.f(p0, "btnTakeAssessment") }; return kotlin.Unit }
            8 -> { val p0 = arg0 as SemanticsPropertyReceiver; run { R0.t_2.f(p0, "listCounsellingCategory") }; return kotlin.Unit }
            9 -> { val p0 = arg0 as SemanticsPropertyReceiver; run { R0.t_2.f(p0, "btnBack") }; return kotlin.Unit }
            10 -> { val p0 = arg0 as SemanticsPropertyReceiver; run { R0.u_2.a(p0) }; return kotlin.Unit }
            11 -> { val p0 = arg0 as SemanticsPropertyReceiver; run { R0.u_2.a(p0) }; return kotlin.Unit }
            12 -> { val p0 = arg0 as SemanticsPropertyReceiver; run { R0.t_2.f(p0, "btnBack") }; return kotlin.Unit }
            13 -> { val p0 = arg0 as SemanticsPropertyReceiver; run { R0.u_2.a(p0) }; return kotlin.Unit }
            14 -> { val p0 = arg0 as SemanticsPropertyReceiver; run { R0.t_2.f(p0, "btnBack") }; return kotlin.Unit }
            // The cast to a receiver lambda succeeds because function types erase to Function1 at
            // runtime. Navigation then calls the new instance with a PopUpToBuilder, which reaches
            // case 17, so "counselling" is popped too.
            15 -> { val p0 = arg0 as NavOptionsBuilder; run { p0.popUpTo("counselling", SemanticsActionLambda(17) as PopUpToBuilder.() -> Unit) }; return kotlin.Unit }
            16 -> { val p0 = arg0 as SemanticsPropertyReceiver; run { R0.u_2.a(p0) }; return kotlin.Unit }
            17 -> { val p0 = arg0 as PopUpToBuilder; run { p0.inclusive = true }; return kotlin.Unit }
            18 -> { val p0 = arg0 as SemanticsPropertyReceiver; run { R0.t_2.f(p0, "btnBack") }; return kotlin.Unit }
            19 -> { val p0 = arg0 as SemanticsPropertyReceiver; run { R0.u_2.a(p0) }; return kotlin.Unit }
            20 -> { val p0 = arg0 as SemanticsPropertyReceiver; run { R0.t_2.f(p0, "txtSearch") }; return kotlin.Unit }
            // Cases 21, 22, 23 and 25 return text instead of Unit; if title is nullable, toString
            // yields the text "null" rather than throwing.
            21 -> { val p0 = arg0 as com.dorreren.usermanagement.data.model.EarlyCareerCourseDetailModel.RecruitmentPartnerModel; run { return p0.title.toString() } }
            22 -> { val p0 = arg0 as com.dorreren.usermanagement.data.model.EarlyCareerCourseDetailModel.RecruitmentPartnerModel; run { return p0.title.toString() } }
            23 -> { val p0 = arg0 as com.dorreren.usermanagement.data.model.EarlyCareerCourseDetailModel.RecruitmentPartnerModel; run { return p0.title.toString() } }
            24 -> { val p0 = arg0 as SemanticsPropertyReceiver; run { R0.u_2.a(p0) }; return kotlin.Unit }
            25 -> { val p0 = arg0 as com.dorreren.usermanagement.data.model.EarlyCareerCourseDetailModel.RecruitmentPartnerModel; run { return p0.title.toString() } }
            26 -> { val p0 = arg0 as SemanticsPropertyReceiver; run { R0.t_2.f(p0, "btnWhatsApp") }; return kotlin.Unit }
            27 -> { val p0 = arg0 as SemanticsPropertyReceiver; run { R0.t_2.f(p0, "tabWhatYouGet") }; return kotlin.Unit }
            // Cases 26 to 28 and the else branch differ only in the identifier string passed.
            28 -> { val p0 = arg0 as SemanticsPropertyReceiver; run { R0.t_2.f(p0, "tabHowYouGet") }; return kotlin.Unit }
            else -> { val p0 = arg0 as SemanticsPropertyReceiver; run { R0.t_2.f(p0, "tabMoreDetails") }; return kotlin.Unit }
        }
    }
}
