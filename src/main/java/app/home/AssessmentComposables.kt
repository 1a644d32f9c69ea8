/*
 * Chooses and composes the assessment area of the home screen. AssessmentSection looks for a
 * completed entitlement that matches one of the quizzes. If it finds one, AssessmentCardSection
 * wraps an AssessmentCardItem in a W.f2_2.b card. If not, AssessmentHeaderSection obtains a
 * HomeViewModel and wraps PendingAssessmentCardContent in a card with the same colours, elevation
 * and shape. Each function ends by attaching an object built from its own arguments and flags to
 * the scope returned by u(), when there is one.
 */
@file:JvmName("AssessmentComposables")

package app.home

import S6.*
import Z.*
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import com.dorreren.usermanagement.data.model.response.DynamicMobileHomeResponse
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse
import kotlin.jvm.internal.Intrinsics
import androidx.lifecycle.viewmodel.CreationExtras

fun AssessmentSection(
    navController: v3.r_2,
    assessmentData: List<HomeScreenResponse.AssessmentData?>,
    assessmentEntitlements: List<DynamicMobileHomeResponse.AssessmentEntitlements.Assessment>?,
    moduleId: String?,
    onClick: app.ui.DispatchLambda,
    composer: Composer,
    flags: Int
) {
    Intrinsics.checkNotNullParameter(navController, "navController")
    val composerImpl = composer as Z.q_2
    composerImpl.a0(-1827199128)

    // First entitlement that matches one of the quizzes and is already completed
    var assessment: DynamicMobileHomeResponse.AssessmentEntitlements.Assessment? = null
    // A null or empty entitlement list leaves assessment null. For example, entitlements A (quiz
    // 5, any other state) and B (quiz 5, COMPLETE), with a quiz 5 entry in assessmentData, select
    // B. The state must equal exactly "COMPLETE".
    if (!assessmentEntitlements.isNullOrEmpty()) {
        assessment = assessmentEntitlements.firstOrNull { entitlement ->
            assessmentData.any { data ->
                entitlement.mQuizId == data?.quizId && entitlement.state == "COMPLETE"
            }
        }
    }

    // The card receives the first assessmentData element. The child flags keep bits 0x1c00 of
    // flags shifted right by 3 and add 8, so flags 0x4000 become 0x808.
    if (assessment != null) {
        composerImpl.Y(644702851)
        AssessmentCardSection(
            navController,
            assessment,
            assessmentData.firstOrNull(),
            onClick,
            composerImpl,
            ((flags shr 3) and 0x1c00) or 8
        )
        composerImpl.q(false)
    } else {
        composerImpl.Y(644882527)
        // firstOrNull gives null both for an empty list and for a null first element. In that case
        // nothing is composed, but the group opened by Y(644882527) is still closed.
        val data = assessmentData.firstOrNull()
        if (data != null) {
            // Here bits 0x1c00 are kept unshifted and 0x208 is added, so flags 0x400 give 0x608.
            AssessmentHeaderSection(
                navController,
                data,
                assessmentEntitlements,
                moduleId,
                composerImpl,
                (flags and 0x1c00) or 0x208
            )
        }
        composerImpl.q(false)
    }

    // The object stored in d is built from this call's own arguments and flags, with 1 as its last
    // value.
    val updateScope = composerImpl.u()
    if (updateScope != null) {
        updateScope.d = app.assessment.ScreenComposable(
            navController,
            assessmentData,
            assessmentEntitlements,
            moduleId,
            onClick,
            flags,
            1
        )
    }
}

fun AssessmentHeaderSection(
    navController: v3.r_2,
    assessmentData: HomeScreenResponse.AssessmentData,
    assessmentEntitlements: List<DynamicMobileHomeResponse.AssessmentEntitlements.Assessment>?,
    moduleId: String?,
    composer: Composer,
    flags: Int
) {
    val composerImpl = composer as Z.q_2

    val owner = d.b_2.h(composerImpl, 912365940, 1890788296, composerImpl)
    // A null owner throws IllegalStateException with this message before any view model or card is
    // created.
    check(owner != null) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
    val factory = f6.u_2.j(owner, composerImpl)

    composerImpl.Z(1729797275)
    // Owners of type androidx.lifecycle.j_2 supply their default creation extras. All others get
    // CreationExtras.Empty.
    val extras = if (owner is androidx.lifecycle.j_2) {
        owner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
    val viewModel = U6.e_2.H(HomeViewModel::class.java, owner, factory, extras, composerImpl)
    composerImpl.q(false)
    composerImpl.q(false)

    val homeViewModel = viewModel as HomeViewModel
    val colors = W.f2_2.o(s0.v_2.e, composerImpl, 6)
    val elevation = W.f2_2.p(62, 2)
    val shape = L.f_2.a(S6.i_2.F(composerImpl, 0).a)

    // PendingAssessmentCardContent receives the full entitlement list, which may be null, along
    // with the view model and navController.
    W.f2_2.b(
        androidx.compose.foundation.layout.c_2.e(
            androidx.compose.foundation.layout.a_2.k(
                l0.n_2.d, S6.i_2.F(composerImpl, 0).g, S6.i_2.F(composerImpl, 0).f
            ), 1.0f
        ),
        shape,
        colors,
        elevation,
        null,
        h0.c_2.c(
            -745897754,
            PendingAssessmentCardContent(assessmentData, assessmentEntitlements, homeViewModel, navController, moduleId),
            composerImpl
        ),
        composerImpl,
        196608,
        16
    )

    val updateScope = composerImpl.u()
    if (updateScope != null) {
        updateScope.d = Db.AssessmentSectionRestart(
            navController,
            assessmentData,
            assessmentEntitlements,
            moduleId,
            flags,
            8
        )
    }
}

fun AssessmentCardSection(
    navController: v3.r_2,
    assessment: DynamicMobileHomeResponse.AssessmentEntitlements.Assessment,
    assessmentData: HomeScreenResponse.AssessmentData?,
    onClick: app.ui.DispatchLambda,
    composer: Composer,
    flags: Int
) {
    val composerImpl = composer as Z.q_2
    composerImpl.a0(1858253134)

    // The context is read from LocalContext here and carried into AssessmentCardItem, which passes
    // it on to the button's HomeActionCallback.
    val context = composerImpl.l(LocalContext) as Context

    val colors = W.f2_2.o(s0.v_2.e, composerImpl, 6)
    val elevation = W.f2_2.p(62, 2)
    val shape = L.f_2.a(S6.i_2.F(composerImpl, 0).a)

    W.f2_2.b(
        androidx.compose.foundation.layout.c_2.g(
            androidx.compose.foundation.layout.c_2.e(
                androidx.compose.foundation.layout.a_2.k(
                    l0.n_2.d, S6.i_2.F(composerImpl, 0).g, S6.i_2.F(composerImpl, 0).f
                ), 1.0f
            ),
            130f
        ),
        shape,
        colors,
        elevation,
        null,
        h0.c_2.c(
            -289163364,
            AssessmentCardItem(assessmentData, assessment, context, navController, onClick),
            composerImpl
        ),
        composerImpl,
        196608,
        16
    )

    val updateScope = composerImpl.u()
    if (updateScope != null) {
        updateScope.d = Db.AssessmentSectionRestart(
            navController,
            assessment,
            assessmentData,
            onClick,
            flags,
            9
        )
    }
}
