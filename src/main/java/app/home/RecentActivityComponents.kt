/*
 * Compose content for the recent-activity area. InProgressSection lays out a see-all header above
 * a list of in-progress entries. CourseCard draws one course as a clickable bordered card, with a
 * banner image beside its title and programme. Both functions obtain the DashboardViewModel from
 * the nearest view model store owner and throw IllegalStateException when there is none.
 * InProgressSection creates the permission launcher and hands it to InProgressListContent, while
 * CourseCard receives such a launcher as a parameter and passes it to its click action. Each
 * function ends by storing a restart lambda that holds its own arguments.
 */
package app.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontWeight
import S6.*
import Z.*
import app.onboarding.SemanticsLambda
import app.ui.DispatchLambda
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import cards.CourseCardClickAction
import com.dorreren.usermanagement.data.model.response.UserRecentActivityResponse
import lists.InProgressListContent
import screens.ScreenRestartLambda
import sections.SectionRestartLambda
import theme.AppColors
import theme.AppTypography
import theme.ThemeLocals
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.runtime.Applier

object RecentActivityComponents {

    /**
     * Built in three steps: the DashboardViewModel and Context feed CourseCardClickAction, a row
     * is emitted around the banner image, and a column inside that row holds the title and
     * programme texts.
     */
    @JvmStatic
    fun CourseCard(
        navController: v3.r_2,
        course: UserRecentActivityResponse.AppliedCourseObject,
        permissionLauncher: e.h_2<*, *>,
        onRequestCloneAgain: DispatchLambda?,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer as Z.q_2
        // A null owner stops the card with IllegalStateException before anything is drawn.
        val owner = d.b_2.h(composerImpl, -1853793052, 1890788296, composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString())
        val factory = f6.u_2.j(owner, composerImpl)
        composerImpl.Z(1729797275)
        // Falls back to CreationExtras.Empty when owner is not an androidx.lifecycle.j_2.
        val extras = if (owner is androidx.lifecycle.j_2) owner.defaultViewModelCreationExtras else CreationExtras.Empty
        val viewModelBase = U6.e_2.H(DashboardViewModel::class.java, owner, factory, extras, composerImpl)
        composerImpl.q(false)
        composerImpl.q(false)
        val viewModel = viewModelBase as DashboardViewModel
        val context = composerImpl.l(AndroidCompositionLocals_androidKt.b) as Context
        val companion = l0.n_2.d
        // The click wraps the base built from companion and 280f. CourseCardClickAction gets the
        // view model, course, context, launcher, navController and onRequestCloneAgain.
        val clickModifier: Modifier = androidx.compose.foundation.c_2.c(
            7,
            androidx.compose.foundation.layout.c_2.q(companion, 280f),
            null,
            CourseCardClickAction(viewModel, course, context, permissionLauncher, navController, onRequestCloneAgain, 6),
            false
        )
        val cardColor = AppColors.cardBackground
        val cornerRadius = 6f
        // The background and border shapes both come from L.f_2.a with the same cornerRadius of
        // 6f, so changing the radius here changes both.
        val backgroundModifier = androidx.compose.foundation.a_2.b(clickModifier, cardColor, L.f_2.a(cornerRadius))
        val border = S6.n_2.a(1f, AppColors.cardBorder)
        val borderShape = L.f_2.a(cornerRadius)
        val borderBrush = border.b
        val rowModifier = androidx.compose.foundation.layout.a_2.j(
            S6.i_2.j(backgroundModifier, border.a, borderBrush, borderShape),
            S6.i_2.F(composerImpl, 0).c
        )

        // Row holding the banner image and the text column.
        val rowPolicy = D.D0_2.b(Arrangement.Start, l0.b_2.j, composerImpl, 0)
        val rowHash = composerImpl.P
        val rowLocals = composerImpl.n()
        val rowMaterialized = l0.a_2.d(composerImpl, rowModifier)
        K0.l_2.e0.javaClass
        val nodeFactory = K0.k.b
        // a is checked once and the answer is reused for the column below. When a is not an
        // Applier, Z.d_2.x() runs and a NullPointerException ends the card.
        val hasApplier = composerImpl.a is Applier<*>
        if (!hasApplier) {
            Z.d_2.x()
            throw NullPointerException()
        }
        composerImpl.c0()
        // O decides between m(nodeFactory) and l0(). The same choice, and the setters that follow
        // it, repeat for the column.
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.l0()
        }
        val setMeasurePolicy = K0.k.f
        Z.d_2.J(composerImpl, rowPolicy, setMeasurePolicy)
        val setLocals = K0.k.e
        Z.d_2.J(composerImpl, rowLocals, setLocals)
        val setHash = K0.k.g
        // The hash setter runs only when O is true or N() differs from rowHash. A call where O is
        // false and the stored hash still equals rowHash skips it.
        if (composerImpl.O || composerImpl.N() != rowHash) {
            r2.a_2.v(rowHash, composerImpl, rowHash, setHash)
        }
        val setModifier = K0.k.d
        Z.d_2.J(composerImpl, rowMaterialized, setModifier)

        val instiName = course.instiName
        // The image label is instiName, or programName when instiName is null. If both are null,
        // null is passed.
        g5.SharedComposables.g(
            instiName ?: course.programName,
            course.bannerImage,
            0L, 0L, null, 3,
            androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.c_2.q(
                        androidx.compose.foundation.layout.c_2.g(companion, S6.i_2.F(composerImpl, 0).p),
                        S6.i_2.F(composerImpl, 0).p
                    ),
                    1.0f
                ),
                AppColors.imageBackground,
                L.f_2.a
            ),
            composerImpl, 196608, 28
        )
        D.e_2.b(composerImpl, androidx.compose.foundation.layout.c_2.q(companion, S6.i_2.F(composerImpl, 0).e))

        // Column with the institute and programme texts.
        val columnModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0f)
        val columnPolicy = D.y_2.a(Arrangement.SpaceBetween, l0.b_2.m, composerImpl, 6)
        val columnHash = composerImpl.P
        val columnLocals = composerImpl.n()
        val columnMaterialized = l0.a_2.d(composerImpl, columnModifier)
        if (!hasApplier) {
            Z.d_2.x()
            throw NullPointerException()
        }
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.l0()
        }
        Z.d_2.J(composerImpl, columnPolicy, setMeasurePolicy)
        Z.d_2.J(composerImpl, columnLocals, setLocals)
        if (composerImpl.O || composerImpl.N() != columnHash) {
            r2.a_2.v(columnHash, composerImpl, columnHash, setHash)
        }
        Z.d_2.J(composerImpl, columnMaterialized, setModifier)

        val recruitmentPartners: List<UserRecentActivityResponse.RecruitmentPartnerObject>? =
            course.recruitmentPartners
        var partnersText = ""
        // Partner names are joined with ", " before all but the first: [A, B, C] gives "A, B, C",
        // and one partner gives its name alone. A null or empty list leaves the text empty.
        recruitmentPartners?.forEachIndexed { partnerIndex, partner ->
            var name = partner.name
            if (partnerIndex != 0) {
                name = ", " + name
            }
            partnersText = partnersText + name
        }
        // The partners text is used only when instiName is null, yet it is built in every case.
        // Example: instiName null with partners A and B gives the title "A, B".
        val title = course.instiName ?: partnersText

        composerImpl.Y(-1693848148)
        val typographyLocal = ThemeLocals.LocalAppTypography
        // Typography is read again for the programme text below, and each read is bracketed by
        // Y(-1693848148) and q(false).
        val typography = composerImpl.l(typographyLocal) as AppTypography
        composerImpl.q(false)
        val titleStyle = typography.titleStyle
        val textColor = AppColors.primaryText
        W.W3_2.b(
            title, androidx.compose.foundation.layout.c_2.e(companion, 1.0f), textColor, 0L, null, null, null, 0L,
            null, null, 0L, 2, false, 1, 0, null, titleStyle, composerImpl, 48, 3120, 55288
        )

        val programName = course.programName
        // A null programme name shows as empty text instead of throwing. It is drawn SemiBold on
        // top of subtitleStyle.
        val programText = programName ?: ""
        composerImpl.Y(-1693848148)
        val programTypography = composerImpl.l(typographyLocal) as AppTypography
        composerImpl.q(false)
        val subtitleStyle = programTypography.subtitleStyle
        val fontWeight = FontWeight.SemiBold
        W.W3_2.b(
            programText, androidx.compose.foundation.layout.c_2.e(companion, 1.0f), textColor, 0L, null, fontWeight,
            null, 0L, null, null, 0L, 2, false, 2, 0, null, subtitleStyle, composerImpl, 196656, 3120, 55256
        )

        // When g returns a scope, its d receives ScreenRestartLambda with the same four arguments
        // and changed. A null scope stores nothing.
        val restartScope = E3.a_2.g(composerImpl, true, true)
        if (restartScope != null) {
            restartScope.d = ScreenRestartLambda(
                navController as Any,
                course as Any,
                permissionLauncher as Any,
                onRequestCloneAgain as Any?,
                changed,
                12
            )
        }
    }

    /**
     * Lays out a column: a see-all header first, then a spaced list of inProgressList.
     * homeNavController is used only by the header's SeeAllClickAction, while navController goes
     * to the permission callback and the list content.
     */
    @JvmStatic
    fun InProgressSection(
        homeNavController: v3.r_2,
        navController: v3.r_2,
        inProgressList: List<*>,
        typeEnrolledKey: String?,
        onRequestCloneAgain: DispatchLambda?,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer as Z.q_2
        val owner = d.b_2.h(composerImpl, 903532843, 1890788296, composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString())
        val factory = f6.u_2.j(owner, composerImpl)
        composerImpl.Z(1729797275)
        val extras = if (owner is androidx.lifecycle.j_2) owner.defaultViewModelCreationExtras else CreationExtras.Empty
        val viewModelBase = U6.e_2.H(DashboardViewModel::class.java, owner, factory, extras, composerImpl)
        composerImpl.q(false)
        composerImpl.q(false)
        val viewModel = viewModelBase as DashboardViewModel
        // PermissionResultCallback is bound to navController and onRequestCloneAgain. The
        // resulting launcher is the same instance that is passed to InProgressListContent.
        val permissionLauncher = U6.e_2.D(
            androidx.fragment.app.a0_2(1),
            PermissionResultCallback(navController, onRequestCloneAgain, 0),
            composerImpl,
            8
        )
        val companion = l0.n_2.d
        val columnModifier = androidx.compose.foundation.layout.c_2.e(companion, 1.0f)
        val columnPolicy = D.y_2.a(Arrangement.Top, l0.b_2.m, composerImpl, 0)
        val columnHash = composerImpl.P
        val columnLocals = composerImpl.n()
        val columnMaterialized = l0.a_2.d(composerImpl, columnModifier)
        K0.l_2.e0.javaClass
        val nodeFactory = K0.k.b
        // Checked inline, since this column is the only node this function emits directly.
        if (composerImpl.a !is Applier<*>) {
            Z.d_2.x()
            throw NullPointerException()
        }
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.l0()
        }
        Z.d_2.J(composerImpl, columnPolicy, K0.k.f)
        Z.d_2.J(composerImpl, columnLocals, K0.k.e)
        val setHash = K0.k.g
        if (composerImpl.O || composerImpl.N() != columnHash) {
            r2.a_2.v(columnHash, composerImpl, columnHash, setHash)
        }
        Z.d_2.J(composerImpl, columnMaterialized, K0.k.d)

        // The header is tagged btnLetsLearnSeeAll and receives typeEnrolledKey. Flags example:
        // changed = 0x1C00 gives (0x1C00 shr 6) and 0x70 = 0x70, then or 0xc00 gives 0xc70.
        o7.a_2.h(
            androidx.compose.foundation.layout.a_2.l(companion, S6.i_2.F(composerImpl, 0).e, 0.0f, 2),
            typeEnrolledKey,
            0L,
            "btnLetsLearnSeeAll",
            S6.i_2.F(composerImpl, 0).g,
            SeeAllClickAction(viewModel, typeEnrolledKey, homeNavController, 1),
            composerImpl,
            changed shr 6 and 0x70 or 0xc00,
            4
        )

        val listModifier = androidx.compose.foundation.layout.c_2.e(companion, 1.0f)
        composerImpl.Y(-2015533159)
        var semantics = composerImpl.N()
        // SemanticsLambda(21) is built only when N() returns Composer.Empty, and is then passed to i0.
        // Otherwise the earlier object is reused.
        if (semantics == Composer.Empty) {
            semantics = SemanticsLambda(21)
            composerImpl.i0(semantics)
        }
        @Suppress("UNCHECKED_CAST")
        val semanticsBlock = semantics as (SemanticsPropertyReceiver) -> Unit
        composerImpl.q(false)
        // The remembered semantics block is attached to the full-width list modifier, with false
        // as the second argument.
        val semanticsModifier = R0.l_2.a(listModifier, false, semanticsBlock)
        // One value, S6.i_2.F(composerImpl, 0).e, sets the list's item spacing, the header's a_2.l
        // argument and the list's a_2.a argument.
        val arrangement = Arrangement.spacedBy(S6.i_2.F(composerImpl, 0).e.dp)
        W3.F_2.e(
            semanticsModifier,
            null,
            androidx.compose.foundation.layout.a_2.a(S6.i_2.F(composerImpl, 0).e, 0.0f, 2),
            false,
            arrangement,
            null,
            null,
            false,
            InProgressListContent(inProgressList, navController, permissionLauncher, onRequestCloneAgain, 7),
            composerImpl,
            0,
            234
        )
        // q(true) closes the section. SectionRestartLambda then keeps all five arguments and
        // changed in the scope returned by u(), when that scope is not null.
        composerImpl.q(true)
        val restartScope = composerImpl.u()
        if (restartScope != null) {
            restartScope.d = SectionRestartLambda(
                homeNavController, navController, inProgressList, typeEnrolledKey, onRequestCloneAgain, changed, 3
            )
        }
    }
}
