/*
 * Composes a full-size column, padded by p1 plus small spacing, that holds a header row and then a
 * list. The header row puts a title opposite a bordered card. The title gets a primaryMain
 * asterisk when jobFlow.experienceDetails is 1. The card holds an action label and a forward icon
 * and carries JobFlowContentLoginClick. The list receives the analytics value from
 * detailViewModel, navHost, the view model and two remembered float states that start at 0.0 and
 * 0.5. Each of the three layout nodes goes through the same c0(), measure policy, local map, key
 * hash and modifier steps, and each is balanced by a later q(true) in reverse order.
 */
package app.jobapply

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import W.W3_2
import actions.JobFlowContentLoginClick
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import app.screens2.getStringResource
import colors.AppColors
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel
import jobflow.JobFlowListContent
import theme.adaptiveLayoutSpec
import theme.appTypography
import theme.border
import v3.r_2
import com.dorreren.usermanagement.R
import androidx.compose.runtime.Applier
import androidx.compose.runtime.MutableFloatState

public class JobFlowContentLambda(
    val detailViewModel: ExperienceEditViewModel,
    val jobFlow: JobDetailResponseModel.JobFlow?,
    val navHost: r_2
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(p1: PaddingValues, composer: Composer, p3: Int) {
        var i = p3
        // Example: with p3 of 0, the bits masked by 14 are zero, so i becomes 4 or 2 depending on
        // composer.g(p1). Then 2 and 91 is 2, not 18, so the layout below is emitted.
        if ((p3 and 14) == 0) {
            i = p3 or (if (composer.g(p1)) 4 else 2)
        }
        // Only when i and 91 equals 18 and composer.D() is true does composer.S() run in place of
        // the whole layout. Any other bit pattern emits everything below.
        if ((i and 91) == 18 && composer.D()) {
            composer.S()
        } else {
            val modifier = l0.n_2.d
            val fillMaxSize = androidx.compose.foundation.layout.c_2.c
            val rectangleShape = s0.N_2.a
            val backgroundColor = androidx.compose.foundation.a_2.b(fillMaxSize, s0.v_2.e, rectangleShape)
            // Start and end use spacingSmall alone, while top and bottom add spacingSmall to
            // p1.c() and p1.a(). With p1.c() at 56 and spacingSmall at 8, paddingTop is 64. Each
            // read calls adaptiveLayoutSpec(composer, 0) again.
            val start = adaptiveLayoutSpec(composer, 0).spacingSmall
            val end = adaptiveLayoutSpec(composer, 0).spacingSmall
            val top = adaptiveLayoutSpec(composer, 0).spacingSmall
            val paddingTop = p1.c() + top
            val bottom = adaptiveLayoutSpec(composer, 0).spacingSmall
            val padding = androidx.compose.foundation.layout.a_2.m(
                backgroundColor,
                start,
                paddingTop,
                end,
                p1.a() + bottom
            )

            // Outer column: header row followed by the list
            val measurePolicy = D.y_2.a(Arrangement.Top, l0.b_2.m, composer, 0)
            val composerImpl = composer
            val keyHash = composerImpl.P
            val localMap = composerImpl.n()
            val a = l0.a_2.d(composer, padding)
            val constructor = K0.k.b
            val hasApplier = composerImpl.a is Applier<*>
            // Each node below is emitted only when composerImpl.a is an Applier. Otherwise Z.d_2.x()
            // runs and the NullPointerException stops composition.
            if (!hasApplier) {
                Z.d_2.x()
                throw NullPointerException()
            }
            // The same sequence from c0() to the modifier step repeats for the header row and the
            // card row, each with its own measure policy, local map, key hash and modifier.
            // constructor and the setter values read here are shared by all three nodes.
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.l0()
            }
            val setMeasurePolicy = K0.k.f
            Z.d_2.J(composer, measurePolicy, setMeasurePolicy)
            val setLocalMap = K0.k.e
            Z.d_2.J(composer, localMap, setLocalMap)
            val setKeyHash = K0.k.g
            if (composerImpl.O || composerImpl.N() != keyHash) {
                r2.a_2.v(keyHash, composerImpl, keyHash, setKeyHash)
            }
            val setModifier = K0.k.d
            Z.d_2.J(composer, a, setModifier)

            // Header row: title on the left, action button on the right
            val spaceBetween = Arrangement.SpaceBetween
            val centerVertically = l0.b_2.k
            val rowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            val measurePolicy2 = D.D0_2.b(spaceBetween, centerVertically, composer, 54)
            val keyHash2 = composerImpl.P
            val localMap2 = composerImpl.n()
            val a2 = l0.a_2.d(composer, rowModifier)
            if (!hasApplier) {
                Z.d_2.x()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.l0()
            }
            Z.d_2.J(composer, measurePolicy2, setMeasurePolicy)
            Z.d_2.J(composer, localMap2, setLocalMap)
            if (composerImpl.O || composerImpl.N() != keyHash2) {
                r2.a_2.v(keyHash2, composerImpl, keyHash2, setKeyHash)
            }
            Z.d_2.J(composer, a2, setModifier)
            // The title string, including the conditional asterisk, is built between
            // composerImpl.Y(1658499872) and composerImpl.q(false).
            composerImpl.Y(1658499872)
            val builder = T0.d_2()
            builder.c(getStringResource(composer, 2132018190))
            if (jobFlow != null) {
                val num = jobFlow.experienceDetails
                // Mark the title as required
                if (num != null && num == 1) {
                    // Only an experienceDetails of exactly 1 adds the asterisk. Null, 0 or any
                    // other value, and a null jobFlow, all leave the plain title. The pushed style
                    // sets only AppColors.primaryMain, and its other arguments are zero or null.
                    val pushStyle = builder.g(
                        T0.E_2(
                            AppColors.primaryMain,
                            0L,
                            null,
                            null,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            65534
                        )
                    )
                    // e(pushStyle) sits in finally, so it is reached even if c("*") throws, and
                    // the value from g is paired with e.
                    try {
                        builder.c("*")
                    } finally {
                        builder.e(pushStyle)
                    }
                }
            }
            val builder2 = builder.h()
            composerImpl.q(false)
            val titleStyle = appTypography(composer).titleStyle
            W3_2.c(
                builder2,
                null,
                AppColors.titleText,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                titleStyle,
                composer,
                0,
                0,
                131066
            )
            composerImpl.Y(1658521150)
            // DispatchLambda(9) is created only when N() yields Composer.Empty, and it is then
            // handed to i0. Otherwise the value from N() is cast to Function1 and used as is.
            var semantics = composerImpl.N()
            val empty = Composer.Empty
            if (semantics == empty) {
                semantics = DispatchLambda(9)
                composerImpl.i0(semantics)
            }
            val function1 = semantics as Function1<*, Unit>
            composerImpl.q(false)
            // The card's chain starts from modifier with R0.l_2.a given function1.
            // JobFlowContentLoginClick(17, navHost, detailViewModel) goes in next, then
            // AppColors.cardBackground with rectangleShape. The 1.0f primaryMain border and
            // padding2 are then layered on the result.
            val background = androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.c_2.c(
                    7,
                    R0.l_2.a(modifier, false, function1),
                    null,
                    JobFlowContentLoginClick(
                        17,
                        navHost,
                        detailViewModel
                    ),
                    false
                ), AppColors.cardBackground, rectangleShape
            )
            // primaryMain is shared by the border, the action label and the forward icon, so
            // changing it recolours all three.
            val primaryMain = AppColors.primaryMain
            val borderedCard = border(background, 1.0f, primaryMain, L.f_2.a(4))
            val verticalPadding = adaptiveLayoutSpec(composer, 0).spacingTiny
            val padding2 = androidx.compose.foundation.layout.a_2.k(
                borderedCard,
                adaptiveLayoutSpec(composer, 0).spacingMedium,
                verticalPadding
            )
            val measurePolicy3 = D.D0_2.b(Arrangement.Start, centerVertically, composer, 48)
            val keyHash3 = composerImpl.P
            val localMap3 = composerImpl.n()
            val a3 = l0.a_2.d(composer, padding2)
            if (!hasApplier) {
                Z.d_2.x()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.l0()
            }
            Z.d_2.J(composer, measurePolicy3, setMeasurePolicy)
            Z.d_2.J(composer, localMap3, setLocalMap)
            if (composerImpl.O || composerImpl.N() != keyHash3) {
                r2.a_2.v(keyHash3, composerImpl, keyHash3, setKeyHash)
            }
            Z.d_2.J(composer, a3, setModifier)
            W3_2.b(
                getStringResource(composer, 2132017189),
                null,
                primaryMain,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                appTypography(composer).actionStyle,
                composer,
                0,
                0,
                65530
            )
            D.e_2.b(
                composer,
                androidx.compose.foundation.layout.c_2.q(modifier, adaptiveLayoutSpec(composer, 0).spacingTiny)
            )
            val iconModifier = androidx.compose.foundation.layout.c_2.n(
                modifier,
                adaptiveLayoutSpec(composer, 0).iconSize
            )
            W.P0_2.b(Y6.l_2.I(R.drawable.forward_icon, 8, composer), "Forward Icon", iconModifier, primaryMain, composer, 48, 0)
            // One q(true) follows each of the three c0() calls in reverse order. These two match
            // the card row and the header row, and the last one at the end matches the outer
            // column.
            composerImpl.q(true)
            composerImpl.q(true)
            // The cast throws ClassCastException if the value read from
            // detailViewModel.analyticsModule is not AnalyticsEvents.
            val value = Z.d_2.q(detailViewModel.analyticsModule, composer, 8).value as AnalyticsEvents
            composerImpl.Y(901710471)
            // Each float state is created only when its slot yields Composer.Empty, starting at
            // 0.0f and 0.5f. The state objects themselves are passed to JobFlowListContent, so
            // writes made through them are seen on both sides.
            var startState = composerImpl.N()
            if (startState == empty) {
                startState = Z.d_2.z(0.0f)
                composerImpl.i0(startState)
            }
            val firstFloatState = startState as MutableFloatState
            var halfState = E3.a_2.h(composerImpl, false, 901713065)
            if (halfState == empty) {
                halfState = Z.d_2.z(0.5f)
                composerImpl.i0(halfState)
            }
            val secondFloatState = halfState as MutableFloatState
            composerImpl.q(false)
            // Items are separated by spacingMedium, and the padding passed alongside is built from
            // 0.0f and spacingXLarge.
            val spacing = Arrangement.spacedBy(adaptiveLayoutSpec(composer, 0).spacingMedium.dp)
            W3.F_2.d(
                null,
                null,
                androidx.compose.foundation.layout.a_2.a(0.0f, adaptiveLayoutSpec(composer, 0).spacingXLarge, 1),
                false,
                spacing,
                null,
                null,
                false,
                JobFlowListContent(value, navHost, firstFloatState, detailViewModel, secondFloatState, 10),
                composer,
                0,
                235
            )
            composerImpl.q(true)
        }
    }

}
