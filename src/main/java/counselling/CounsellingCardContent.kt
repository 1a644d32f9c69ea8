/*
 * Emits one column layout node for the counselling details card and fills it with up to three
 * optional parts, each read from the view model's state: the partner heading rendered as HTML, the
 * partner video, and a steps pager with a dot indicator. The node is opened with
 * startReusableNode, which either creates a new node or reuses the existing one. Its measure
 * policy, composition locals, compound key hash and modifier are then set. The node is closed by
 * endNode at the very end. Each part sits in its own replace group and is left out when its field
 * in counsellingDetails is null.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package counselling

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import A5.AppUtils
import S6.applyTransparentLayer
import S6.getAdaptiveLayoutSpec
import app.webview.PageType
import app.platform.drawPagerIndicator
import androidx.compose.runtime.Applier

/**
 * Content of the counselling details card: partner heading, partner video and the steps pager.
 */
class CounsellingCardContent(
    private val viewModel: CounsellingLandingViewModel
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(scope: ColumnScope, composer: Composer, changedMask: Int) {
        // Example: changedMask 16 gives 16 and 81 = 16, so when the composer is also skipping, the
        // whole body is skipped; any other masked value recomposes.
        if ((changedMask and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // Column layout node with padding
        val modifier = androidx.compose.foundation.layout.a_2.j(
            Modifier,
            getAdaptiveLayoutSpec(composer, 0).spacingLarge
        )
        val measurePolicy = D.y_2.a(Arrangement.Top, l0.b_2.m, composer, 0)
        val compoundKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materializedModifier = l0.a_2.d(composer, modifier)
        val nodeFactory = K0.k.b
        if (composer.applier !is Applier<*>) {
            Z.d_2.x()
        }
        composer.startReusableNode()
        // On first composition a fresh node is built from nodeFactory; on later passes the
        // existing node is reused, so the setters below run against it.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Z.d_2.J(composer, measurePolicy, K0.k.f)
        Z.d_2.J(composer, localMap, K0.k.e)
        val setCompoundKeyHash = K0.k.g
        // The call below runs only while inserting or when the remembered value differs from the
        // current compoundKeyHash, so an unchanged node skips that write.
        if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
            r2.a_2.v(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash)
        }
        Z.d_2.J(composer, materializedModifier, K0.k.d)

        // Header
        val partnerHeading = (Z.d_2.q(viewModel.state, composer, 8).value as CounsellingLandingState)
            .counsellingDetails?.partnerHeading
        // The group is opened and closed even when the heading is null, so the slot layout stays
        // the same whether or not the heading is present.
        composer.startReplaceGroup(-1405094964)
        if (partnerHeading != null) {
            AppUtils.renderHtml(
                partnerHeading,
                androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.c_2.e(Modifier, 1.0f),
                    getAdaptiveLayoutSpec(composer, 0).spacingLarge,
                    0.0f,
                    2
                ),
                PageType.LANDING_PAGE,
                null,
                composer,
                384,
                8
            )
        }
        composer.endReplaceGroup()

        // Video
        val stateFlow = viewModel.state
        // Each section reads the state again on its own rather than sharing one read, and each
        // null-checks only its own field.
        val partnerVideo = (Z.d_2.q(stateFlow, composer, 8).value as CounsellingLandingState)
            .counsellingDetails?.partnerVideo
        composer.startReplaceGroup(-1405079950)
        if (partnerVideo != null) {
            VideoPlayer(
                partnerVideo,
                androidx.compose.foundation.layout.a_2.d(
                    applyTransparentLayer(
                        androidx.compose.foundation.layout.c_2.e(Modifier, 1.0f),
                        L.f_2.a(getAdaptiveLayoutSpec(composer, 0).spacingLarge)
                    ),
                    1.7f
                ),
                composer,
                0
            )
        }
        composer.endReplaceGroup()

        // Steps Pager
        val stepsList = (Z.d_2.q(stateFlow, composer, 8).value as CounsellingLandingState)
            .counsellingDetails?.steps
        composer.startReplaceGroup(-1405003430)
        if (stepsList != null) {
            // The page count lambda reads stepsList.size, so the pager has exactly one page per
            // step.
            val pagerState = I.M_2.b({ stepsList.size }, composer, 0)

            // Each page is drawn by PagerStepContent, which indexes the same stepsList captured
            // here.
            I.v_2.a(
                pagerState, null, null, null, 0, 0.0f, l0.b_2.j, null, false, false, null, null, null,
                h0.c_2.c(-87631309, PagerStepContent(stepsList), composer),
                composer, 1572864, 3072, 8126
            )

            // Indicator
            D.e_2.b(
                composer,
                androidx.compose.foundation.layout.c_2.g(Modifier, getAdaptiveLayoutSpec(composer, 0).spacingLarge)
            )

            // totalPages uses the same stepsList.size as the pager, so the dot count always
            // matches the page count.
            val totalPages = stepsList.size
            // dotSize and space both take indicatorSize, so those two arguments are always equal;
            // indicatorSpacing comes from spacingSmall.
            val dotSize = getAdaptiveLayoutSpec(composer, 0).indicatorSize
            val space = getAdaptiveLayoutSpec(composer, 0).indicatorSize
            val indicatorSpacing = getAdaptiveLayoutSpec(composer, 0).spacingSmall
            val alignment = l0.b_2.n

            // The alignment modifier needs ColumnScope, which is why it is built inside
            // with(scope).
            drawPagerIndicator(
                pagerState,
                with(scope) { Modifier.align(alignment) },
                totalPages,
                dotSize,
                space,
                indicatorSpacing,
                false,
                composer,
                0,
                64
            )
        }
        composer.endReplaceGroup()
        // Closes the node opened by startReusableNode; every path above reaches this line, so
        // starts and ends stay balanced.
        composer.endNode()
    }
}
