/*
 * Shows a student's installment schedule as a vertical timeline and lets unpaid installments be
 * paid. InstallmentCard draws one row per due installment. PaymentBottomSheet and
 * InstallmentDetailsSheet both build their list by calling it for every index of dueInstallment,
 * marking index 0 as first. Each card hands a Pay click to the DashboardViewModel, along with the
 * context, navigator and nav controller. PaymentsNavHost loads payments on entry and forwards the
 * view model's navigation routes to the NavController. It drives pull-to-refresh from the loading
 * flag and shows the payment sheet while its shared flag is set and an installment is pending.
 */
package installment.ui

import android.content.Context
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.dorreren.usermanagement.data.model.response.MyPaymentsResponse
import app.ui.DispatchLambda
import formatting.formatNumber
import palette.ColorPalette
import app.support.AppHelpers
import theme.appDimens
import theme.appTypography
import com.dorreren.usermanagement.R

/**
 * Modal sheet listing every due installment of one plan; the caller controls visibility by
 * composing it and must stop composing it when onDismiss fires.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaymentBottomSheet(
    navController: NavController?,
    navigator: DispatchLambda?,
    installment: MyPaymentsResponse.StudentInstallments.Installment?,
    onDismiss: () -> Unit
) {
    val context = LocalContext.current
    // hiltViewModel resolves against the current ViewModelStoreOwner, so within one owner this is
    // the same instance other screens here obtain.
    val viewModel: DashboardViewModel = hiltViewModel()
    // Skipping the partially expanded state makes the sheet open straight to full height and close
    // straight to hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        sheetState = sheetState,
        containerColor = ColorPalette.surface
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // One card per due installment; index 0 gets no connector above its dot, and a null
            // installment or null list leaves the column empty.
            installment?.dueInstallment?.forEachIndexed { index, _ ->
                InstallmentCard(
                    context,
                    index,
                    null,
                    installment,
                    index == 0,
                    viewModel,
                    navController,
                    navigator
                )
            }
        }
    }
}

/**
 * Renders one timeline row: a marker, the name with an amount, the status or due date, and a Pay
 * button when the row can be paid.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun InstallmentCard(
    context: Context?,
    installmentIndex: Int,
    programNo: String?,
    installment: MyPaymentsResponse.StudentInstallments.Installment?,
    isFirst: Boolean,
    viewModel: DashboardViewModel?,
    navController: NavController?,
    navigator: DispatchLambda?
) {
    // The installment must be non-null and the index within dueInstallment; both callers guarantee
    // this by iterating that same list.
    val item = installment!!.dueInstallment[installmentIndex]
    // Remembered so the same dash pattern (12 on, 12 off, phase 0) is reused across recompositions
    // instead of being rebuilt on each one.
    val dashEffect = remember {
        mutableStateOf(PathEffect.dashPathEffect(floatArrayOf(12f, 12f), 0f))
    }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Timeline marker: dashed connector to the previous installment and a status dot
        ConstraintLayout(modifier = Modifier.width(appDimens().timelineWidth)) {
            val (line, dot) = createRefs()
            // The first row draws only its dot, so the timeline starts at the first installment
            // rather than above it.
            if (!isFirst) {
                Canvas(
                    modifier = Modifier.constrainAs(line) {
                        top.linkTo(parent.top)
                        // Linking the bottom to the dot's top and filling to constraints stretches
                        // the canvas from the row's top edge down to the dot, joining it to the
                        // row above.
                        bottom.linkTo(dot.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        height = Dimension.fillToConstraints
                    }
                ) {
                    drawLine(
                        color = ColorPalette.cardBorder,
                        start = Offset(size.width / 2, 0f),
                        end = Offset(size.width / 2, size.height),
                        pathEffect = dashEffect.value
                    )
                }
            }
            // The dot is centred in the marker column; only the exact status "Paid" gives it the
            // paid colour, and every other status uses the due colour.
            Box(
                modifier = Modifier
                    .constrainAs(dot) { centerTo(parent) }
                    .size(8.dp)
                    .background(
                        if (item.paymentStatus == "Paid") ColorPalette.paidText else ColorPalette.dueText,
                        CircleShape
                    )
            )
        }

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = item.installmentName.toString(),
                    modifier = Modifier.padding(start = appDimens().textPadding),
                    color = ColorPalette.primaryText,
                    textAlign = TextAlign.Start,
                    maxLines = 1,
                    style = appTypography().bodyStyle.copy(fontWeight = FontWeight.SemiBold)
                )
                Text(
                    text = " - ",
                    color = ColorPalette.primaryText,
                    textAlign = TextAlign.Start,
                    maxLines = 1,
                    style = appTypography().captionStyle.copy(fontWeight = FontWeight.Normal)
                )
                // Paid rows show the full amount, others the remaining balance; the rupee symbol
                // is prefixed in the Text below.
                val amount = if (item.paymentStatus == "Paid") {
                    formatNumber(item.totalAmt.toString())
                } else {
                    formatNumber(item.balanceamt.toString())
                }
                Text(
                    text = stringResource(R.string.rupee_symbol) + amount,
                    color = ColorPalette.amountText,
                    textAlign = TextAlign.Start,
                    maxLines = 1,
                    style = appTypography().captionStyle.copy(fontWeight = FontWeight.Normal)
                )
            }

            // Copied into a local so the null check smart-casts it; with no due date the status
            // line is left out entirely.
            val dueDate = item.dueDate
            if (dueDate != null) {
                // equals with ignoreCase false is a case-sensitive match, the same test as the ==
                // used for the dot colour.
                val isPaid = item.paymentStatus.equals("Paid", false)
                // Unpaid rows parse the timestamp with the yyyy-MM-dd'T'HH:mm:ss pattern and show
                // it as day, short month name and year.
                val text = if (isPaid) {
                    stringResource(R.string.paid)
                } else {
                    "Due Date: " + AppHelpers.formatTimestamp(
                        dueDate, "yyyy-MM-dd'T'HH:mm:ss", "d MMM, yyyy", true
                    )
                }
                Text(
                    text = text,
                    modifier = Modifier.padding(horizontal = appDimens().textPadding),
                    color = if (item.paymentStatus.equals("Paid", false)) ColorPalette.paidText else ColorPalette.dueText,
                    textAlign = TextAlign.Start,
                    maxLines = 1,
                    style = appTypography().bodyStyle.copy(fontWeight = FontWeight.Normal)
                )
            }
        }

        // The Pay button needs both a due date and the exact status "Unpaid"; a row with any other
        // non-paid status shows its due date but no button.
        if (item.dueDate != null && item.paymentStatus.equals("Unpaid", false)) {
            // The click passes the whole installment and this row's item to the view model, with
            // both navigators. If viewModel is null, the safe call makes the click do nothing. The
            // test tag is exposed as a resource id for UI automation.
            Button(
                onClick = {
                    viewModel?.onPayClicked(context, installment, item, navigator, navController)
                },
                modifier = Modifier
                    .width(appDimens().payButtonWidth)
                    .semantics { testTagsAsResourceId = true }
                    .testTag("btnPay"),
                shape = RoundedCornerShape(4),
                colors = ButtonDefaults.buttonColors(
                    containerColor = ColorPalette.primary,
                    contentColor = ColorPalette.surface,
                    disabledContainerColor = ColorPalette.primary.copy(alpha = 0.5f),
                    disabledContentColor = ColorPalette.surface
                ),
                contentPadding = PaddingValues(
                    horizontal = appDimens().buttonHorizontalPadding,
                    vertical = appDimens().buttonVerticalPadding
                )
            ) {
                Text(text = "Pay")
            }
        }
    }
}

/**
 * Shows the same timeline as PaymentBottomSheet, but inline inside a bordered white card, with its
 * own DashboardViewModel lookup.
 */
@Composable
fun InstallmentDetailsSheet(
    navController: NavController?,
    installment: MyPaymentsResponse.StudentInstallments.Installment?,
    navigator: DispatchLambda?,
    selectedInstallment: InstallmentSelectListener?
) {
    val context = LocalContext.current
    val viewModel: DashboardViewModel = hiltViewModel()
    val selectedPayment = remember { mutableStateOf<Any?>(null) }

    Card(
        modifier = Modifier
            .border(1.dp, SolidColor(ColorPalette.cardBorder), RoundedCornerShape(5))
            .fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            installment?.dueInstallment?.forEachIndexed { index, _ ->
                InstallmentCard(
                    context,
                    index,
                    null,
                    installment,
                    index == 0,
                    viewModel,
                    navController,
                    navigator
                )
            }
        }
    }
}

/**
 * Payments screen: a top bar with back navigation and a content area that lists plans and can
 * raise the payment sheet.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun PaymentsNavHost(
    navController: NavController,
    navigator: DispatchLambda?
) {
    // Shared with the content block, which can set it to open the sheet; the sheet's dismiss
    // callback resets it.
    val showPaymentSheet = remember { mutableStateOf(false) }
    val viewModel: DashboardViewModel = hiltViewModel()
    var pendingInstallment: MyPaymentsResponse.StudentInstallments.Installment? = null
    val showBackButton = remember { mutableStateOf(true) }

    // Keyed on Unit, so payments are fetched once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.getPayments()
    }
    // Kept in its own effect because collect suspends for as long as the screen is composed, so
    // anything after it in the same block would never run; each emitted route is navigated to.
    LaunchedEffect(Unit) {
        viewModel.navigationEvents.collect { route -> navController.navigate(route) }
    }

    // The indicator's refreshing state follows the view model's isLoading flag, so it spins
    // whenever loading is true, and a pull calls refresh.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = viewModel.uiState.collectAsState().value.isLoading,
        onRefresh = { viewModel.refresh() }
    )

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .semantics { testTagsAsResourceId = true },
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    if (showBackButton.value) {
                        // Pops this destination off the back stack; the icon is only composed
                        // while showBackButton is true.
                        IconButton(onClick = { navController.popBackStack() }) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    }
                }
            )
        },
        content = { padding ->
            // The plans' list with its sheet, the empty and error views and the refresh indicator (R8's content class).
            val selected = remember { kotlin.jvm.internal.Ref.ObjectRef<MyPaymentsResponse.StudentInstallments.Installment?>() }
            InstallmentsScreenContent(viewModel, pullRefreshState, selected, navController, navigator!!, showPaymentSheet)(padding, androidx.compose.runtime.currentComposer, 0)
            val installment = pendingInstallment
            if (showPaymentSheet.value && installment != null) {
                // Dismissal clears the flag, which removes the sheet from composition on the next
                // recomposition.
                PaymentBottomSheet(navController, navigator, installment) {
                    showPaymentSheet.value = false
                }
            }
        }
    )
}
