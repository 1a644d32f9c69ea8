/*
 * Renders the body of a profile-building screen as a function of padding, composer and a change
 * mask, driven by the view model's state flow and the constructor's fields. When the body runs, it
 * emits in a fixed order: an optional action sheet, an optional navigation sheet, a content box
 * holding CategorySelectionContent, a full-screen offline message when isConnected is false, and
 * an optional overlay. Objects built once are kept in composer slots and reused on later passes.
 * The measure policy and click listener are also rebuilt when composer.i reports true for the
 * density-based presenter.
 */
package app.jobs

import androidx.compose.ui.platform.LocalDensity
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.counselling.ui.CounsellingComposablesKt
import app.crashreport.CrashReportBuilder
import app.home.ScreenActionLambda
import app.placeholder.ImagePlaceholder
import app.theme.MayaTypography
import app.ui.IndexedMeasurePolicy
import app.ui.ListenerLambda
import app.ui.ToggleBooleanLambda
import app.utils.StringUtils
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

/**
 * Each field is an input for the body. showBanner, showDetails, enabled, compact and dismissed are
 * passed unchanged into CategorySelectionContent, while isConnected only decides whether the
 * offline box is built.
 */
class NoInternetContent(
    val viewModel: BuildProfileViewModel,
    val onAction: (Any?) -> Unit,
    val actions: SheetState,
    val host: v3.r_2,
    val isConnected: Boolean,
    val showBanner: Boolean,
    val showDetails: Boolean,
    val enabled: Boolean,
    val compact: Boolean,
    val dismissed: MutableState<Boolean>,
    val scope: CoroutineScope,
) : Function3<PaddingValues, Composer?, Int, Unit> {
    override fun invoke(
        paddingValues: PaddingValues,
        composer: Composer?,
        changed: Int,
    ) {
        val composer = composer as Z.q_2
        var changed = changed
        // The bits selected by 0xe are filled in only when the caller left them at zero:
        // composer.g(paddingValues) then picks 4 or 2, so changed=0 becomes 4 or 2.
        if ((changed and 0xe) == 0) {
            changed =
                changed or if (composer.g(paddingValues)) 4 else 2
        }

        // Skip only when the padding is unchanged and the composer allows skipping
        if ((changed and 0x5b) != 18 || !composer.D()) {

            composer.Y(529084565)
            // The state flow is read again for each of the three checks (action sheet, navigation
            // sheet, overlay), and the result is cast to BuildProfileUIState each time; a value of
            // another type throws ClassCastException.
            if ((Z.d_2.q(viewModel.state, composer, 8).getValue() as BuildProfileUIState).showActionSheet) {
                CrashReportBuilder.actionSheet(onAction, actions, composer, 0)
            }
            composer.q(false)
            composer.Y(529092185)
            if ((Z.d_2.q(viewModel.state, composer, 8)
                    .getValue() as BuildProfileUIState).showNavigationSheet
            ) {
                // Unlike the action sheet, the navigation sheet also receives host.
                CrashReportBuilder.navigationSheet(host, onAction, actions, composer, 8)
            }
            composer.q(false)

            // Only the value from paddingValues.c() is taken from the padding; the other three
            // float positions are passed as 0.0f.
            val modifier =
                androidx.compose.foundation.layout.a_2.n(
                    l0.n_2.d,
                    0.0f,
                    paddingValues.c(),
                    0.0f,
                    0.0f,
                    13,
                )
            val contentAlignment =
                l0.b_2.a
            val viewState: MeasurePolicy =
                D.s_2.e(
                    contentAlignment,
                    false,
                )
            // This composer.P value is compared with composer.N() further down, and
            // applyCompositeKeyHash is called with it when they differ or when composer.O is true.
            val localMap: Int = composer.P
            val buttonAction: CompositionLocalMap? =
                composer.n()
            val localRoot: Modifier =
                l0.a_2.d(composer, modifier)
            K0.l_2.e0.javaClass
            val localParent: K0.j_2 =
                K0.k.b
            // When composer.a is not an Applier, Z.d_2.x is called and a NullPointerException always
            // follows. The offline box reuses this result instead of checking again.
            val isCollapsed = composer.a is Applier<*>
            if (!isCollapsed) {
                Z.d_2.x()
                throw NullPointerException()
            }
            composer.c0()
            // The same composer.O flag picks between composer.m(localParent) and composer.l0(),
            // and it is checked again before applyCompositeKeyHash.
            if (composer.O) {
                composer.m(localParent)
            } else {
                composer.l0()
            }
            // Three Z.d_2.J calls attach the measure policy, the composition-local map and the
            // modifier, each paired with its own K0.k value. The offline box repeats this sequence
            // with the same values.
            val left: K0.i_2 =
                K0.k.f
            Z.d_2.J(composer, viewState, left)
            val leftCompositionLocalMap: K0.i_2 =
                K0.k.e
            Z.d_2.J(composer, buttonAction, leftCompositionLocalMap)
            val function: K0.i_2 =
                K0.k.g
            if (composer.O || composer.N() != localMap) {
                StringUtils.applyCompositeKeyHash(localMap, composer, localMap, function)
            }
            val leftCompositionLocal: K0.i_2 =
                K0.k.d
            Z.d_2.J(composer, localRoot, leftCompositionLocal)
            // The content modifier puts MayaTypography.screenBackground on the c_2.c base, then
            // wraps it with ImagePlaceholder.scroll using the value from rememberScroll.
            val modifier2 =
                ImagePlaceholder.scroll(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.c,
                        MayaTypography.screenBackground,
                        s0.N_2.a,
                    ),
                    ImagePlaceholder.rememberScroll(composer),
                )
            composer.Y(-1003410150)
            composer.Y(212064437)
            composer.q(false)
            // Density is read only to build the l1.t_2 presenter in the first slot. That slot is
            // filled only while empty, so a later density value does not rebuild it.
            val density2: Any? =
                composer.l(LocalDensity)
            val density =
                (density2
                        as
                        f1.b_2)
            // Each slot below follows one rule. If it still holds the Composer.Empty marker, a new value
            // is built and stored with i0; otherwise the stored one is reused.
            var itemPresenter: Any? = composer.N()
            val contentProvider = Composer.Empty
            if (itemPresenter === contentProvider) {
                itemPresenter = l1.t_2(density)
                composer.i0(itemPresenter)
            }
            val `$dirty` = itemPresenter as l1.t_2
            var scrollHolder: Any? = composer.N()
            if (scrollHolder === contentProvider) {
                scrollHolder =
                    l1.i_2()
                composer.i0(scrollHolder)
            }
            val scrollHolderState: l1.i_2 = scrollHolder as l1.i_2
            // The flag starts false with structural equality, so writing the same Boolean again
            // does not count as a change.
            var isItemExpanded: Any? = composer.N()
            if (isItemExpanded === contentProvider) {
                isItemExpanded =
                    Z.d_2.C(false, structuralEqualityPolicy<Any?>())
                composer.i0(isItemExpanded)
            }
            val itemKey = isItemExpanded as MutableState<Boolean>
            var scrollHolderBinder: Any? = composer.N()
            if (scrollHolderBinder === contentProvider) {
                scrollHolderBinder =
                    l1.l_2(scrollHolderState)
                composer.i0(scrollHolderBinder)
            }
            val itemContent = scrollHolderBinder as l1.l_2
            var density3: Any? = composer.N()
            if (density3 === contentProvider) {
                // neverEqualPolicy makes every write of Unit count as a change, so this state
                // works as a signal that carries no value.
                density3 = Z.d_2.C(Unit, neverEqualPolicy<Any?>())
                composer.i0(density3)
            }
            val unitState = density3 as MutableState<Unit>
            // Kotlin's Boolean or does not short-circuit, so composer.e(257) runs even when
            // composer.i already returned true. Either result, or an empty slot, rebuilds the
            // measure policy.
            val e: Boolean = composer.i(`$dirty`) or composer.e(257)
            var itemContent2: Any? = composer.N()
            if (e || itemContent2 === contentProvider) {
                itemContent2 =
                    IndexedMeasurePolicy(
                        unitState,
                        `$dirty`,
                        itemContent,
                        itemKey,
                        10,
                    )
                composer.i0(itemContent2)
            }
            val onActionUnit = itemContent2 as MeasurePolicy

            // The toggle is built once from itemKey and itemContent and is never rebuilt, unlike
            // the measure policy above and the click listener below.
            var toggleSlot: Any? = composer.N()
            if (toggleSlot === contentProvider) {
                toggleSlot = ToggleBooleanLambda(itemKey, itemContent, 10)
                composer.i0(toggleSlot)
            }
            val onToggleBenefits = toggleSlot as Function0<Unit>

            // Here only composer.i on the presenter, or an empty slot, triggers a rebuild, because
            // the listener captures nothing but the presenter.
            val remJobs =
                composer.i(`$dirty`)
            var jobClick: Any? = composer.N()
            if (remJobs || jobClick === contentProvider) {
                jobClick =
                    ListenerLambda(
                        `$dirty`,
                        12,
                    )
                composer.i0(jobClick)
            }
            // R0.l_2.a combines the content modifier, the false flag and the listener, and the
            // result becomes the modifier of the I0.h0_2.a call.
            val itemKeyFactory: Modifier =
                R0.l_2.a(
                    modifier2,
                    false,
                    jobClick as Function1<Any?, Unit>,
                )
            // The fields are copied into locals before CategorySelectionContent captures them.
            // That content also gets unitState, shared with IndexedMeasurePolicy, and
            // scrollHolderState, which itemContent wraps.
            val pagePaddingDp = showBanner
            val keywordContent = showDetails
            val isLinkedInClicked = enabled
            val isSelected = compact
            val showLinkedInModal = dismissed
            val `$actions` = host
            val act2 = actions
            val coroutineScope = scope
            // The content is wrapped by h0.c_2.c with 1200550679 and the composer, and
            // onActionUnit is passed as its measure policy.
            I0.h0_2.a(
                itemKeyFactory,
                h0.c_2.c(
                    1200550679,
                    CategorySelectionContent(
                        unitState,
                        scrollHolderState,
                        onToggleBenefits,
                        pagePaddingDp,
                        viewModel,
                        keywordContent,
                        isLinkedInClicked,
                        isSelected,
                        showLinkedInModal,
                        `$actions`,
                        onAction,
                        coroutineScope,
                        act2,
                    ),
                    composer,
                ),
                onActionUnit,
                composer,
                48,
            )
            composer.q(false)
            composer.Y(1499650663)
            // Full-screen offline message over the content
            if (!isConnected) {
                // The offline box uses s0.v_2.e in place of MayaTypography.screenBackground on the
                // same c_2.c base. It reuses localParent and the K0.k values from the outer box.
                val modifier3 =
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.c,
                        s0.v_2.e,
                        s0.N_2.a,
                    )
                val contentAlignment2 =
                    l0.b_2.a
                val contentAlignment3: MeasurePolicy =
                    D.s_2.e(
                        contentAlignment2,
                        false,
                    )
                // A new composer.P value is read for this box, and this local shadows the outer
                // localMap.
                val localMap: Int = composer.P
                val localProvider: CompositionLocalMap? =
                    composer.n()
                val contentAlignment4: Modifier =
                    l0.a_2.d(composer, modifier3)
                // isCollapsed is a val computed once from composer.a, so this check always matches
                // the first one within the same call.
                if (!isCollapsed) {
                    Z.d_2.x()
                    throw NullPointerException()
                }
                composer.c0()
                if (composer.O) {
                    composer.m(localParent)
                } else {
                    composer.l0()
                }
                Z.d_2.J(
                    composer,
                    contentAlignment3,
                    left,
                )
                Z.d_2.J(
                    composer,
                    localProvider,
                    leftCompositionLocalMap,
                )
                if (composer.O || composer.N() != localMap) {
                    StringUtils.applyCompositeKeyHash(localMap, composer, localMap, function)
                }
                Z.d_2.J(
                    composer,
                    contentAlignment4,
                    leftCompositionLocal,
                )
                val modifier4 =
                    androidx.compose.foundation.layout.b_2.a.a(
                        androidx.compose.foundation.layout.c_2.e(
                            l0.n_2.d,
                            1.0f,
                        ),
                        l0.b_2.e,
                    )
                composer.Y(-2013323033)
                // The retry action is built once as ScreenActionLambda(9) and reused on every
                // later pass.
                var retrySlot: Any? = composer.N()
                if (retrySlot === contentProvider) {
                    retrySlot =
                        ScreenActionLambda(9)
                    composer.i0(retrySlot)
                }
                val onRetry = retrySlot as Function0<Unit>
                composer.q(false)
                // The title is a fixed English literal passed straight to messageScreen.
                CounsellingComposablesKt.messageScreen(
                    "No Internet Connection",
                    modifier4,
                    onRetry,
                    composer,
                    390,
                )
                composer.q(true)
            }
            composer.q(false)
            composer.Y(1499667519)
            // This check comes after the offline box, so when showOverlay is true the overlay call
            // runs whether or not isConnected is true.
            if ((Z.d_2.q(viewModel.state, composer, 8).getValue() as
                        BuildProfileUIState).showOverlay
            ) {
                CrashReportBuilder.overlay(composer, 0)
            }
            composer.q(false)
            composer.q(true)
        } else {
            // Reached only when changed and 0x5b equals 18 and composer.D() is true. For example,
            // changed=18 keeps its low bits (18 and 0xe is 2, not zero), masks to 18 and lands
            // here, while changed=0 becomes 2 or 4 and never does.
            composer.S()
        }
    }
}
