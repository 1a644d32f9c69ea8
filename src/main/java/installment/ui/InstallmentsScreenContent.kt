/*
 * Lays out the installments screen body inside a pull-to-refresh box: a padded, spaced list of
 * payments, then an optional details dialog, a centered no-data column, a centered error column
 * with an action, and the refresh indicator last. The selected installment and the dialog flag are
 * shared objects handed to the list and read again by the dialog branch, which shows only when the
 * flag is true and a selection exists. The no-data column needs an empty list, no refresh in
 * progress and no error message, all taken from the view model's ui state.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package installment.ui

import androidx.compose.foundation.layout.Arrangement
import Z.*
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.typography.ColorPalette
import app.ui.DispatchLambda
import com.dorreren.usermanagement.data.model.response.MyPaymentsResponse.StudentInstallments.Installment
import common.SwitchLambda
import dialog.StateLambda
import errorview.ErrorContent
import kotlin.jvm.internal.Ref
import listing.ListContentLambda
import theme.AppTheme
import com.dorreren.usermanagement.R
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Applier
import androidx.compose.material.pullrefresh.PullRefreshState

class InstallmentsScreenContent(
    private val viewModel: DashboardViewModel,
    private val refreshState: PullRefreshState,
    private val selectedInstallment: Ref.ObjectRef<Installment?>,
    private val navigator: NavController,
    private val onPayClick: DispatchLambda,
    private val showDialog: MutableState<Boolean>
) : Function3<PaddingValues, Composer, Int, Unit> {

    /**
     * If the caller left the 0xe bits of changed unset, they are set to 4 or 2 from a composer
     * check on paddingValues; a masked value of 18 plus a further check returns early.
     */
    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        var dirty = changed
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if ((composer as Z.q_2).g(paddingValues)) 4 else 2
        }
        if ((dirty and 0x5b) == 18 && (composer as Z.q_2).D()) {
            composer.S()
            return
        }

        // The list is read from the ui state once per call and passed on to ListContentLambda.
        val myPaymentsList = Z.d_2.q(viewModel.uiState, composer, 8).value.myPaymentsList

        // Only the top inset of paddingValues is applied; start, end and bottom are given 0.
        val listModifier = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.a_2.n(Modifier, 0.0F, paddingValues.calculateTopPadding(), 0.0F, 0.0F, 13),
            s0.v_2.e,
            s0.N_2.a
        )
        val fill = androidx.compose.foundation.layout.c_2.c
        // refreshState goes into the box modifier, not into the list's own modifier.
        val boxModifier = W3.F_2.w(listModifier.then(fill), refreshState)

        // Box node holding the list, the overlays and the refresh indicator
        val boxMeasurePolicy = D.s_2.e(l0.b_2.a, false)
        val composerImpl = composer as Z.q_2
        val boxKeyHash = composerImpl.P
        val boxLocalMap = composerImpl.n()
        val boxMaterialized = l0.a_2.d(composer, boxModifier)
        val nodeConstructor = K0.k.b
        // Computed once and reused by the two column branches below, which repeat the box's node
        // setup sequence step for step.
        val hasValidApplier = composerImpl.a is Applier<*>
        if (!hasValidApplier) {
            Z.d_2.x()
        }
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.m(nodeConstructor)
        } else {
            composerImpl.l0()
        }
        val setMeasurePolicy = K0.k.f
        Z.d_2.J(composer, boxMeasurePolicy, setMeasurePolicy)
        val setLocalMap = K0.k.e
        Z.d_2.J(composer, boxLocalMap, setLocalMap)
        val setKeyHash = K0.k.g
        if (composerImpl.O || composerImpl.N() != boxKeyHash) {
            r2.a_2.v(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
        }
        val setModifier = K0.k.d
        Z.d_2.J(composer, boxMaterialized, setModifier)
        // Held until the end, where the refresh indicator's modifier is derived from it.
        val boxScope = androidx.compose.foundation.layout.b_2.a

        // The same medium padding goes on all four sides; with paddingMedium 16 the list content
        // is inset 16.dp on each side, and items are spaced by spacingMedium.
        val padding = AppTheme.dimens(composer, 0).paddingMedium
        val contentPadding = PaddingValues(padding.dp, padding.dp, padding.dp, padding.dp)
        val verticalArrangement = Arrangement.spacedBy(AppTheme.dimens(composer, 0).spacingMedium.dp)

        composerImpl.Y(-1367995577)
        // SwitchLambda(26) is built only when the value read back equals Composer.Empty; otherwise
        // the value read is reused as the semantics block.
        var semanticsProperties = composerImpl.N()
        val emptySlot = Composer.Empty
        if (semanticsProperties == emptySlot) {
            semanticsProperties = SwitchLambda(26)
            composerImpl.i0(semanticsProperties)
        }
        composerImpl.q(false)
        @Suppress("UNCHECKED_CAST")
        val listSemantics = R0.l_2.a(Modifier, false, semanticsProperties as (Any?) -> Unit)

        // selectedInstallment and showDialog given to the list are the same objects the dialog
        // branch below reads.
        W3.F_2.d(
            listSemantics, null, contentPadding, false, verticalArrangement, null, null, false,
            ListContentLambda(myPaymentsList, viewModel, navigator, onPayClick, selectedInstallment, showDialog, 8),
            composer, 0, 234
        )

        composerImpl.Y(-1367892101)
        // A true flag with no selected installment renders nothing, so the flag alone does not
        // open the dialog.
        if (showDialog.value) {
            val installment = selectedInstallment.element
            if (installment != null) {
                composerImpl.Y(-1954152005)
                // The dismiss lambda over showDialog follows the same create-when-Empty pattern as
                // the semantics block.
                var onDismiss = composerImpl.N()
                if (onDismiss == emptySlot) {
                    onDismiss = StateLambda(showDialog, 1)
                    composerImpl.i0(onDismiss)
                }
                composerImpl.q(false)
                @Suppress("UNCHECKED_CAST")
                PaymentScreens.InstallmentDetailsDialog(
                    navigator, onPayClick, installment, onDismiss as () -> Unit, composer, 3592
                )
            }
        }
        composerImpl.q(false)

        composerImpl.Y(-1367882913)
        composerImpl.Y(-1367883840)
        composerImpl.Y(-1367883917)
        val uiState = viewModel.uiState
        // The state is read twice here; the screen counts as empty and idle only when isEmpty is
        // true and isRefreshing is false.
        val isEmptyAndIdle = Z.d_2.q(uiState, composer, 8).value.isEmpty &&
            !Z.d_2.q(uiState, composer, 8).value.isRefreshing
        composerImpl.q(false)
        // Adding errorMessage == null gives an error precedence: with isEmpty true, no refresh and
        // a message set, the error column below shows instead of the no-data one.
        val showNoData = isEmptyAndIdle && Z.d_2.q(uiState, composer, 8).value.errorMessage == null
        composerImpl.q(false)
        val centerHorizontally = l0.b_2.n
        if (showNoData) {
            // Scrollable column with the empty-state icon and text
            val columnModifier = X3.s_2.J(fill, X3.s_2.C(composer))
            val columnMeasurePolicy = D.y_2.a(Arrangement.Center, centerHorizontally, composer, 54)
            val columnKeyHash = composerImpl.P
            val columnLocalMap = composerImpl.n()
            val columnMaterialized = l0.a_2.d(composer, columnModifier)
            if (!hasValidApplier) {
                Z.d_2.x()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.m(nodeConstructor)
            } else {
                composerImpl.l0()
            }
            Z.d_2.J(composer, columnMeasurePolicy, setMeasurePolicy)
            Z.d_2.J(composer, columnLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.N() != columnKeyHash) {
                r2.a_2.v(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            Z.d_2.J(composer, columnMaterialized, setModifier)
            // Icon from R.drawable.ic_error, described as "No-data-available" and tinted with
            // ColorPalette.iconTint.
            W.P0_2.b(
                Y6.l_2.I(R.drawable.ic_error, 8, composer), "No-data-available", Modifier,
                ColorPalette.iconTint, composer, 432, 0
            )
            D.e_2.b(composer, androidx.compose.foundation.layout.a_2.j(Modifier, AppTheme.dimens(composer, 0).spacingSmall))
            val noDataText = Xc.l_2.D(composer, R.string.no_data_available)
            val textColor = ColorPalette.secondaryText
            val textStyle = AppTheme.typography(composer).bodyText
            // The localized no_data_available string is drawn in the secondaryText color with the
            // bodyText style.
            W.W3_2.b(
                noDataText, null, textColor, 0L, null, null, null, 0L, null, e1.i_2(3), 0L, 0, false, 0, 0, null,
                textStyle, composer, 0, 0, 65018
            )
            composerImpl.q(true)
        }
        composerImpl.q(false)

        // Read again rather than reused from the check above; any non-null message shows the error
        // column, whatever isEmpty says.
        val errorMessage = Z.d_2.q(uiState, composer, 8).value.errorMessage
        composerImpl.Y(-1367840380)
        if (errorMessage != null) {
            // Scrollable column with the error message and its retry action
            val columnModifier = X3.s_2.J(fill, X3.s_2.C(composer))
            val columnMeasurePolicy = D.y_2.a(Arrangement.Center, centerHorizontally, composer, 54)
            val columnKeyHash = composerImpl.P
            val columnLocalMap = composerImpl.n()
            val columnMaterialized = l0.a_2.d(composer, columnModifier)
            if (!hasValidApplier) {
                Z.d_2.x()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.m(nodeConstructor)
            } else {
                composerImpl.l0()
            }
            Z.d_2.J(composer, columnMeasurePolicy, setMeasurePolicy)
            Z.d_2.J(composer, columnLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.N() != columnKeyHash) {
                r2.a_2.v(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            Z.d_2.J(composer, columnMaterialized, setModifier)
            ErrorContent.ErrorMessage(
                errorMessage,
                androidx.compose.foundation.layout.c_2.e(Modifier, 1.0F),
                InstallmentsActionLambda(viewModel, 1),
                composer,
                48
            )
            composerImpl.q(true)
        }
        composerImpl.q(false)

        // Emitted after the list and overlays, taking isRefreshing from the state and the same
        // refreshState as the box.
        val isRefreshing = Z.d_2.q(uiState, composer, 8).value.isRefreshing
        val indicatorModifier = boxScope.a(Modifier, l0.b_2.b)
        U.g_2.a(isRefreshing, refreshState, indicatorModifier, 0L, 0L, false, composer, 64)
        composerImpl.q(true)
    }
}
