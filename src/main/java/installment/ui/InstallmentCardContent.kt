/*
 * Renders one installment's card into a Compose column. The card has a banner row with the image,
 * program name and pending amount. Only when dueInstallment is non-empty does it add a due badge,
 * a paid-progress bar and a paid/total count. A bottom box follows with the Pay Now and View
 * Details buttons. The class itself is the ColumnScope content lambda and holds nothing beyond its
 * constructor fields; invoke reads the installment, the DashboardViewModel's isDue and uiState,
 * and string resources each time it draws. Pay Now passes context, installment, view model,
 * payment handler, dialog and snackbar state to an ActionLambda, while View Details passes the
 * installment to the navigator through a ClickLambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package installment.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.layout.ColumnScope
import D.D0_2
import W.W3_2
import W.f2_2
import W.v3_2
import Z.*
import androidx.compose.runtime.MutableState
import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import com.dorreren.usermanagement.data.model.response.MyPaymentsResponse
import handlers.ClickLambda
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import lambdas.ActionLambda
import payments.PaymentHandler
import s0.N_2
import app.screens2.AppScreensKt
import app.events.SdkUtils
import app.events.clip
import app.events.dimens
import app.events.typography
import semantics.SemanticsBlock
import theme.AppTypography
import theme.ColorPalette
import app.typography.TypographyTokens
import app.helpers.formatNumber
import com.dorreren.usermanagement.R
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Applier

/**
 * This renders one installment card: banner image, program name, pending amount and, when due
 * installments exist, a due badge with a paid-progress bar and count. Pay Now and View Details
 * buttons follow at the bottom. It is supplied as the content lambda taking a ColumnScope, the Composer
 * and an Int.
 */
class InstallmentCardContent(
    @JvmField val installment: MyPaymentsResponse.StudentInstallments.Installment,
    @JvmField val installmentHelper: DashboardViewModel,
    @JvmField val context: Context,
    paymentHandler: PaymentHandler,
    @JvmField val dialogState: MutableState<Any?>,
    @JvmField val snackbarState: v3.r_2,
    navigator: (MyPaymentsResponse.StudentInstallments.Installment) -> Unit
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * Stored as an erased Function1 while holding the constructor's PaymentHandler; invoke casts
     * it back to PaymentHandler before building the Pay Now ActionLambda, so whatever ends up in
     * this field must still be a PaymentHandler or that cast fails.
     */
    @JvmField val paymentHandler: Function1<*, *> = paymentHandler
    /**
     * The View Details selection callback (the list row's, e.g. an InstallmentSelectListener).
     * The cast before the View Details click lambda relies on this field never holding anything
     * else.
     */
    @JvmField val navigator: Function1<*, *> = navigator

    /**
     * Draws the whole card in one pass. Every layout section below repeats one fixed sequence: get
     * a measure policy, read P as the hash and n() as the locals, build the modifier with
     * l0.a_2.d, check the applier, call c0, then m(factory) when O is true or l0() otherwise, then
     * J the policy, locals and modifier with the K0.k setters in that order. A new section should
     * follow the same sequence.
     */
    override fun invoke(paddingModifier: ColumnScope, composer: Composer, composerInt: Int) {
        // Skip path: only when composerInt masked with 0x51 equals exactly 16 and D() returns true
        // does S() run, with nothing drawn. For example 16 masks to 16 and can skip, while 17
        // masks to 17 and 0 masks to 0, so both always draw.
        if ((composerInt and 0x51) == 16 && (composer as Z.q_2).D()) {
            (composer as Z.q_2).S()
        } else {
            val modifierCompanion = l0.n_2.d
            val columnArrangement = Arrangement.Top
            val startAlignment = l0.b_2.m
            // Outer column policy; columnArrangement and startAlignment are reused below for the
            // details column, so changing them changes both.
            val columnPolicy = D.y_2.a(columnArrangement, startAlignment, composer, 0)
            val composerImpl = composer as Z.q_2
            val columnHash = composerImpl.P
            val columnLocals = composerImpl.n()
            val columnModifier = l0.a_2.d(composerImpl, modifierCompanion)
            val nodeFactory = K0.k.b
            val applier = composerImpl.a
            // Precondition checked before every section: composerImpl.a must be an Applier,
            // otherwise Z.d_2.x() runs and a NullPointerException ends drawing before any node
            // work.
            if (applier !is Applier<*>) {
                Z.d_2.x()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.l0()
            }
            val setMeasurePolicy = K0.k.f
            Z.d_2.J(composerImpl, columnPolicy, setMeasurePolicy)
            val setLocals = K0.k.e
            Z.d_2.J(composerImpl, columnLocals, setLocals)
            val setCompositeHash = K0.k.g
            // The hash setter is applied only when O is true or N() no longer equals the hash read
            // from P; otherwise r2.a_2.v is not called for this section.
            if (composerImpl.O || composerImpl.N() != columnHash) {
                r2.a_2.v(columnHash, composerImpl, columnHash, setCompositeHash)
            }
            val setModifier = K0.k.d
            Z.d_2.J(composerImpl, columnModifier, setModifier)
            // Every Y call in this method is matched by a later q(false), including around
            // conditional content like the program name, pending amount and due block; keep each
            // pair balanced when editing.
            composerImpl.Y(1198145069)
            val rowModifier = androidx.compose.foundation.layout.a_2.j(modifierCompanion, SdkUtils.dimens(composerImpl, 0).medium)
            composerImpl.q(false)
            val rowArrangement = Arrangement.Start
            val topAlignment = l0.b_2.j
            val rowPolicy = D0_2.b(rowArrangement, topAlignment, composerImpl, 0)
            val rowHash = composerImpl.P
            val rowLocals = composerImpl.n()
            val rowMaterialized = l0.a_2.d(composerImpl, rowModifier)
            if (applier !is Applier<*>) {
                Z.d_2.x()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.l0()
            }
            Z.d_2.J(composerImpl, rowPolicy, setMeasurePolicy)
            Z.d_2.J(composerImpl, rowLocals, setLocals)
            if (composerImpl.O || composerImpl.N() != rowHash) {
                r2.a_2.v(rowHash, composerImpl, rowHash, setCompositeHash)
            }
            Z.d_2.J(composerImpl, rowMaterialized, setModifier)

            // Display Banner Image
            val bannerImage = installment.bannerImage
            val imageModifier = SdkUtils.clip(
                androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 0.3f), 1.52f),
                    SdkUtils.dimens(composerImpl, 0).extraSmall,
                    SdkUtils.dimens(composerImpl, 0).small,
                    SdkUtils.dimens(composerImpl, 0).medium,
                    0.0f,
                    8
                ),
                L.f_2.a(SdkUtils.dimens(composerImpl, 0).medium)
            )
            val contentScale = ContentScale.Crop
            // Both placeholder painters come from the same placeholder_icon drawable;
            // ContentScale.Crop scales the image to fill the clipped area and crops what
            // overflows. bannerImage is passed straight through.
            i6.t_2.b(
                bannerImage, "myPaymentImage", imageModifier, X3.s_2.y(R.drawable.placeholder_icon, 0, composerImpl),
                X3.s_2.y(R.drawable.placeholder_icon, 0, composerImpl), null, contentScale, composerImpl, 36912, 6, 64480
            )
            D.e_2.b(composerImpl, androidx.compose.foundation.layout.c_2.q(modifierCompanion, SdkUtils.dimens(composerImpl, 0).large))
            val detailsModifier = androidx.compose.foundation.layout.a_2.n(modifierCompanion, 0.0f, SdkUtils.dimens(composerImpl, 0).large, 0.0f, 0.0f, 13)
            val detailsPolicy = D.y_2.a(columnArrangement, startAlignment, composerImpl, 0)
            val detailsHash = composerImpl.P
            val detailsLocals = composerImpl.n()
            val detailsMaterialized = l0.a_2.d(composerImpl, detailsModifier)
            if (applier !is Applier<*>) {
                Z.d_2.x()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.l0()
            }
            Z.d_2.J(composerImpl, detailsPolicy, setMeasurePolicy)
            Z.d_2.J(composerImpl, detailsLocals, setLocals)
            if (composerImpl.O || composerImpl.N() != detailsHash) {
                r2.a_2.v(detailsHash, composerImpl, detailsHash, setCompositeHash)
            }
            Z.d_2.J(composerImpl, detailsMaterialized, setModifier)

            // Display Program Name
            val programName = installment.programName
            composerImpl.Y(-1342308874)
            // A null programName emits no text at all, but the surrounding Y and q(false) calls
            // still run in both cases.
            if (programName != null) {
                val programStyle = SdkUtils.typography(composerImpl).bodyMedium
                val programWeight = FontWeight.SemiBold
                W3_2.b(
                    programName, null, ColorPalette.colorSurfaceDim, 0L, null, programWeight, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                    programStyle, composerImpl, 196608, 3120, 55258
                )
            }
            composerImpl.q(false)
            // thinSize is shared: the gap after the program name, the due badge's shape, and the
            // height of both the progress track and the progress bar all use it, so changing it
            // changes all four.
            val thinSize = 2f
            D.e_2.b(composerImpl, androidx.compose.foundation.layout.c_2.g(modifierCompanion, thinSize))
            val centerAlignment = l0.b_2.k
            val amountPolicy = D0_2.b(rowArrangement, centerAlignment, composerImpl, 48)
            val amountHash = composerImpl.P
            val amountLocals = composerImpl.n()
            val amountMaterialized = l0.a_2.d(composerImpl, modifierCompanion)
            if (applier !is Applier<*>) {
                Z.d_2.x()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.l0()
            }
            Z.d_2.J(composerImpl, amountPolicy, setMeasurePolicy)
            Z.d_2.J(composerImpl, amountLocals, setLocals)
            if (composerImpl.O || composerImpl.N() != amountHash) {
                r2.a_2.v(amountHash, composerImpl, amountHash, setCompositeHash)
            }
            Z.d_2.J(composerImpl, amountMaterialized, setModifier)

            // Display Pending Amount
            val pendingLabel = AppScreensKt.getStringResource(composerImpl, R.string.pending_amount)
            val labelStyle = SdkUtils.typography(composerImpl).bodyMedium
            val labelWeight = FontWeight.Normal
            W3_2.b(
                pendingLabel, null, ColorPalette.colorOnSecondary, 0L, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                labelStyle, composerImpl, 196608, 0, 65498
            )
            D.e_2.b(composerImpl, androidx.compose.foundation.layout.c_2.q(modifierCompanion, SdkUtils.dimens(composerImpl, 0).medium))
            val pendingAmount = installment.pendingAmt
            composerImpl.Y(-833582562)
            // A null pendingAmt leaves only the label. Otherwise the value goes through toFloat
            // and toString before formatNumber, so 1500 reaches formatNumber as the string 1500.0,
            // and v3_2.k combines the result with the rupee_symbol string.
            pendingAmount?.let {
                val formattedPendingAmount = v3_2.k(
                    AppScreensKt.getStringResource(composerImpl, R.string.rupee_symbol),
                    it.toFloat().toString().formatNumber()
                )
                val amountStyle = SdkUtils.typography(composerImpl).titleSmall
                val amountWeight = FontWeight.SemiBold
                W3_2.b(
                    formattedPendingAmount, null, ColorPalette.colorTertiary, 0L, null, amountWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, amountStyle, composerImpl, 196608, 0, 65498
                )
            }
            composerImpl.q(false)
            composerImpl.q(true)
            composerImpl.q(true)
            composerImpl.q(true)
            D.e_2.b(composerImpl, androidx.compose.foundation.layout.c_2.g(modifierCompanion, SdkUtils.dimens(composerImpl, 0).medium))
            composerImpl.Y(1198239053)
            val installments = installment.dueInstallment
            // hasDueInstallments gates the whole badge and progress block, which also guarantees
            // dueInstallment.size is at least 1 when progress divides by it.
            val hasDueInstallments = !installments.isEmpty()
            val topStart = l0.b_2.a
            val rectangleShape = N_2.a

            // Handle due installments
            if (hasDueInstallments) {
                val dueBoxModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f), 10f, 0.0f, 2)
                val dueBoxPolicy = D.s_2.e(topStart, false)
                val dueBoxHash = composerImpl.P
                val dueBoxLocals = composerImpl.n()
                val dueBoxMaterialized = l0.a_2.d(composerImpl, dueBoxModifier)
                if (applier !is Applier<*>) {
                    Z.d_2.x()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.l0()
                }
                Z.d_2.J(composerImpl, dueBoxPolicy, setMeasurePolicy)
                Z.d_2.J(composerImpl, dueBoxLocals, setLocals)
                if (composerImpl.O || composerImpl.N() != dueBoxHash) {
                    r2.a_2.v(dueBoxHash, composerImpl, dueBoxHash, setCompositeHash)
                }
                Z.d_2.J(composerImpl, dueBoxMaterialized, setModifier)
                composerImpl.Y(932126541)
                // Picks the first entry whose paymentStatus equals the localized
                // payment_status_unpaid string; if none matches, or its dueDate is null, dueDays
                // falls back to 0.
                val dueInstallment = installments.firstOrNull { it.paymentStatus == AppScreensKt.getStringResource(composerImpl, R.string.payment_status_unpaid) }
                composerImpl.q(false)
                val dueDays = dueInstallment?.dueDate?.let {
                    // dueDate must match yyyy-MM-dd'T'HH:mm:ss or LocalDate.parse throws; the time
                    // part is parsed and then dropped, and DAYS.between counts whole days from
                    // today's date. A date three days ahead gives 3, one two days back gives -2.
                    val dueDate = LocalDate.parse(it, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))
                    ChronoUnit.DAYS.between(LocalDate.now(), dueDate)
                } ?: 0L
                val dueRowPolicy = D0_2.b(Arrangement.Start, topAlignment, composerImpl, 0)
                val dueRowHash = composerImpl.P
                val dueRowLocals = composerImpl.n()
                val dueRowMaterialized = l0.a_2.d(composerImpl, modifierCompanion)
                val dueRowFactory = K0.k.b
                if (applier !is Applier<*>) {
                    Z.d_2.x()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.m(dueRowFactory)
                } else {
                    composerImpl.l0()
                }
                Z.d_2.J(composerImpl, dueRowPolicy, K0.k.f)
                Z.d_2.J(composerImpl, dueRowLocals, K0.k.e)
                val dueRowSetHash = K0.k.g
                if (composerImpl.O || composerImpl.N() != dueRowHash) {
                    r2.a_2.v(dueRowHash, composerImpl, dueRowHash, dueRowSetHash)
                }
                Z.d_2.J(composerImpl, dueRowMaterialized, K0.k.d)
                // Badge text exists only when isDue returns true for the list: dueDays 3 gives Due
                // in 3 days, -2 gives Missed by 2 days, and 0, including the no-unpaid fallback,
                // gives Due in 0 days. Otherwise W3_2.b still receives an empty string.
                val dueText = if (installmentHelper.isDue(installments)) {
                    if (dueDays >= 0) "Due in $dueDays days" else "Missed by ${-dueDays} days"
                } else {
                    ""
                }
                val dueStyle = SdkUtils.typography(composerImpl).labelSmall
                val dueWeight = FontWeight.Normal
                val dueColor = ColorPalette.colorOnSecondary
                val badgeSize = androidx.compose.foundation.layout.c_2.g(
                    androidx.compose.foundation.layout.c_2.e(modifierCompanion, 0.282f),
                    SdkUtils.dimens(composerImpl, 0).extraLarge
                )
                // isDue is called with the same list as for dueText, since installments is
                // installment.dueInstallment, so the colorSurfaceVariant background and non-empty
                // text go together; when isDue is false the background uses s0.v_2.e with
                // rectangleShape instead.
                val badgeBackground = if (installmentHelper.isDue(installment.dueInstallment)) {
                    androidx.compose.foundation.a_2.b(modifierCompanion, ColorPalette.colorSurfaceVariant, L.f_2.a(thinSize))
                } else {
                    androidx.compose.foundation.a_2.b(modifierCompanion, s0.v_2.e, rectangleShape)
                }
                W3_2.b(
                    dueText,
                    androidx.compose.foundation.layout.c_2.u(
                        androidx.compose.foundation.layout.c_2.s(badgeSize.then(badgeBackground), centerAlignment, 2),
                        l0.b_2.n, false, 2
                    ),
                    dueColor, 0L, null, dueWeight, null, 0L, null, e1.i_2(3), 0L, 2, false, 1, 0, null, dueStyle, composerImpl,
                    196608, 3120, 54744
                )
                D.e_2.b(composerImpl, androidx.compose.foundation.layout.c_2.q(modifierCompanion, SdkUtils.dimens(composerImpl, 0).extraLarge))

                // Display Payment Progress
                composerImpl.Y(-1342184936)
                // The progress bar counts statuses equal to the literal "Paid", the same match the
                // paidText label further down uses, so the bar and the label always agree.
                val paidCount = installments.count { it.paymentStatus == "Paid" }
                composerImpl.q(false)
                // Fraction of paid entries, e.g. 2 Paid out of 5 gives 0.4; size cannot be zero
                // here because this block only runs for a non-empty list, and progress ranges from
                // 0.0 to 1.0.
                val progress = paidCount.toFloat() / installment.dueInstallment.size
                val progressRowModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f)
                val progressRowPolicy = D0_2.b(Arrangement.Start, centerAlignment, composerImpl, 48)
                val progressRowHash = composerImpl.P
                val progressRowLocals = composerImpl.n()
                val progressRowMaterialized = l0.a_2.d(composerImpl, progressRowModifier)
                val progressFactory = K0.k.b
                if (applier !is Applier<*>) {
                    Z.d_2.x()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.m(progressFactory)
                } else {
                    composerImpl.l0()
                }
                val progressSetPolicy = K0.k.f
                Z.d_2.J(composerImpl, progressRowPolicy, progressSetPolicy)
                val progressSetLocals = K0.k.e
                Z.d_2.J(composerImpl, progressRowLocals, progressSetLocals)
                val progressSetHash = K0.k.g
                if (composerImpl.O || composerImpl.N() != progressRowHash) {
                    r2.a_2.v(progressRowHash, composerImpl, progressRowHash, progressSetHash)
                }
                val progressSetModifier = K0.k.d
                Z.d_2.J(composerImpl, progressRowMaterialized, progressSetModifier)
                if (!(1.0f > 0.0)) {
                    val message = d.b_2.p("invalid weight ", 1.0f, "; must be greater than zero").toString()
                    throw IllegalArgumentException(message)
                }
                val weight = 1.0f.coerceAtMost(Float.MAX_VALUE)
                // Track box gets LayoutWeightElement with weight 1 and fill true plus height
                // thinSize in colorOutline; the colorError bar inside receives progress in the
                // same argument slot where full-width sections pass 1.0f.
                val trackModifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.g(LayoutWeightElement(weight, true), thinSize),
                    ColorPalette.colorOutline, rectangleShape
                )
                val trackPolicy = D.s_2.e(topStart, false)
                val trackHash = composerImpl.P
                val trackLocals = composerImpl.n()
                val trackMaterialized = l0.a_2.d(composerImpl, trackModifier)
                if (applier !is Applier<*>) {
                    Z.d_2.x()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.m(progressFactory)
                } else {
                    composerImpl.l0()
                }
                Z.d_2.J(composerImpl, trackPolicy, progressSetPolicy)
                Z.d_2.J(composerImpl, trackLocals, progressSetLocals)
                if (composerImpl.O || composerImpl.N() != trackHash) {
                    r2.a_2.v(trackHash, composerImpl, trackHash, progressSetHash)
                }
                Z.d_2.J(composerImpl, trackMaterialized, progressSetModifier)
                D.s_2.a(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(modifierCompanion, progress), thinSize),
                        ColorPalette.colorError, rectangleShape
                    ),
                    composerImpl, 0
                )
                composerImpl.q(true)
                D.e_2.b(composerImpl, androidx.compose.foundation.layout.c_2.q(modifierCompanion, SdkUtils.dimens(composerImpl, 0).small))
                // paidText recounts Paid the same way as paidCount, so 2 of 5 shows 2/5 beside a
                // bar built from 0.4.
                val paidText = "${installments.count { it.paymentStatus == "Paid" }}/${installment.dueInstallment.size}"
                composerImpl.Y(-1693848148)
                // This style comes from composerImpl.l(TypographyTokens.localTypography) cast to
                // AppTypography rather than SdkUtils.typography as elsewhere; the cast throws if
                // that value is any other type.
                val typography = composerImpl.l(TypographyTokens.localTypography) as AppTypography
                composerImpl.q(false)
                val paidStyle = typography.bodyMedium
                val paidWeight = FontWeight.SemiBold
                W3_2.b(
                    paidText, null, ColorPalette.colorError, 0L, null, paidWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, paidStyle,
                    composerImpl, 196608, 0, 65498
                )
                v3_2.t(composerImpl, true, true, true)
            }
            composerImpl.q(false)
            // The bottom box is built whether or not due installments exist, so the buttons always
            // appear; bottomPadding 10f goes both to d.b_2.g and to a_2.j, with a
            // colorSurfaceVariant background in rectangleShape.
            val bottomPadding = 10f
            val bottomBoxModifier = androidx.compose.foundation.layout.a_2.j(
                androidx.compose.foundation.a_2.b(
                    d.b_2.g(modifierCompanion, bottomPadding, composerImpl, modifierCompanion, 1.0f),
                    ColorPalette.colorSurfaceVariant, rectangleShape
                ),
                bottomPadding
            )
            val bottomBoxPolicy = D.s_2.e(topStart, false)
            val bottomHash = composerImpl.P
            val bottomLocals = composerImpl.n()
            val bottomMaterialized = l0.a_2.d(composerImpl, bottomBoxModifier)
            val bottomFactory = K0.k.b
            if (applier !is Applier<*>) {
                Z.d_2.x()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.m(bottomFactory)
            } else {
                composerImpl.l0()
            }
            val bottomSetPolicy = K0.k.f
            Z.d_2.J(composerImpl, bottomBoxPolicy, bottomSetPolicy)
            val bottomSetLocals = K0.k.e
            Z.d_2.J(composerImpl, bottomLocals, bottomSetLocals)
            val bottomSetHash = K0.k.g
            if (composerImpl.O || composerImpl.N() != bottomHash) {
                r2.a_2.v(bottomHash, composerImpl, bottomHash, bottomSetHash)
            }
            val bottomSetModifier = K0.k.d
            Z.d_2.J(composerImpl, bottomMaterialized, bottomSetModifier)
            val buttonRowModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f)
            // Arrangement.SpaceBetween with these two children places Pay Now at the start and
            // View Details at the end of the full-width row.
            val buttonRowPolicy = D0_2.b(Arrangement.SpaceBetween, centerAlignment, composerImpl, 54)
            val buttonRowHash = composerImpl.P
            val buttonRowLocals = composerImpl.n()
            val buttonRowMaterialized = l0.a_2.d(composerImpl, buttonRowModifier)
            if (applier !is Applier<*>) {
                Z.d_2.x()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.m(bottomFactory)
            } else {
                composerImpl.l0()
            }
            Z.d_2.J(composerImpl, buttonRowPolicy, bottomSetPolicy)
            Z.d_2.J(composerImpl, buttonRowLocals, bottomSetLocals)
            if (composerImpl.O || composerImpl.N() != buttonRowHash) {
                r2.a_2.v(buttonRowHash, composerImpl, buttonRowHash, bottomSetHash)
            }
            Z.d_2.J(composerImpl, buttonRowMaterialized, bottomSetModifier)

            // Pay Now Button
            val payNowHeight = androidx.compose.foundation.layout.c_2.g(modifierCompanion, SdkUtils.dimens(composerImpl, 0).buttonHeight)
            composerImpl.Y(-1342114252)
            // The Pay Now SemanticsBlock is created only when N() yields Composer.Empty and is
            // then handed to i0; on other passes whatever N() returns is cast to Function1 and
            // used, so that value must be a Function1.
            var payNowSemantics = composerImpl.N()
            val emptyMarker = Composer.Empty
            if (payNowSemantics == emptyMarker) {
                payNowSemantics = SemanticsBlock(23)
                composerImpl.i0(payNowSemantics)
            }
            val payNowSemanticsBlock = payNowSemantics as Function1<*, *>
            composerImpl.q(false)
            val payNowModifier = R0.l_2.a(payNowHeight, false, payNowSemanticsBlock)
            val white = s0.v_2.h
            val payNowContainer = ColorPalette.colorPrimary.value.toLong()
            val buttonColors = W.s_2.a(white, payNowContainer, white, s0.v_2.c(0.5f, payNowContainer), composerImpl, 0)
            val payNowVertical = SdkUtils.dimens(composerImpl, 0).small
            val payNowHorizontal = SdkUtils.dimens(composerImpl, 0).extraSmall
            // PaddingValues takes start, top, end, bottom, so despite the variable names Pay Now
            // gets small padding at start and end and extraSmall at top and bottom.
            val payNowPadding = PaddingValues(payNowVertical.dp, payNowHorizontal.dp, payNowVertical.dp, payNowHorizontal.dp)
            composerImpl.Y(-1342093509)
            // Pay Now is enabled only when the list is non-empty, isDue returns true for it, and
            // isPayNowEnabled is true on the DashboardUiState read from uiState; an empty list, or
            // isDue returning false, gives false without reading uiState.
            val buttonEnabled = if (!installments.isEmpty()) {
                installmentHelper.isDue(installment.dueInstallment) &&
                    (Z.d_2.q(installmentHelper.uiState, composerImpl, 8).value as DashboardUiState).isPayNowEnabled
            } else {
                false
            }
            composerImpl.q(false)
            val payment = paymentHandler as PaymentHandler
            // The button body is a PayNowButtonContent built from the view model, installment and
            // dialogState, the same dialogState the ActionLambda receives.
            f2_2.a(
                ActionLambda(context, installment, installmentHelper, payment, dialogState, snackbarState, 10),
                payNowModifier, buttonEnabled, null, buttonColors, null, null, payNowPadding, null,
                PayNowButtonContent(installmentHelper, installment, dialogState),
                composerImpl, 805306368, 360
            )

            // View Details Button
            val viewMoreHeight = androidx.compose.foundation.layout.c_2.g(modifierCompanion, SdkUtils.dimens(composerImpl, 0).buttonHeight)
            composerImpl.Y(-1341968870)
            var viewMoreSemantics = composerImpl.N()
            if (viewMoreSemantics == emptyMarker) {
                viewMoreSemantics = SemanticsBlock(24)
                composerImpl.i0(viewMoreSemantics)
            }
            val viewMoreSemanticsBlock = viewMoreSemantics as Function1<*, *>
            composerImpl.q(false)
            val viewMoreModifier = R0.l_2.a(viewMoreHeight, false, viewMoreSemanticsBlock)
            val viewMoreContainer = ColorPalette.colorTertiary.value.toLong()
            val viewMoreContent = ColorPalette.colorOnPrimary.value.toLong()
            val viewMoreColors = W.s_2.a(viewMoreContainer, viewMoreContent, s0.v_2.c(0.5f, viewMoreContainer), viewMoreContent, composerImpl, 0)
            val viewMoreHorizontal = SdkUtils.dimens(composerImpl, 0).buttonHorizontal
            val viewMoreVertical = SdkUtils.dimens(composerImpl, 0).extraSmall
            // View Details padding: buttonHorizontal at start and end, extraSmall at top and
            // bottom, unlike Pay Now which uses small horizontally.
            val viewMorePadding = PaddingValues(viewMoreHorizontal.dp, viewMoreVertical.dp, viewMoreHorizontal.dp, viewMoreVertical.dp)
            // View Details depends only on the list being non-empty, not on isDue or uiState, so
            // it stays enabled when Pay Now is disabled by either of those.
            val isViewMoreEnabled = !installments.isEmpty()
            val viewMoreShape = L.f_2.a(4)
            val listener = navigator as (MyPaymentsResponse.StudentInstallments.Installment) -> Unit
            // The ClickLambda is built from code 21, the cast listener and this card's own
            // installment, and its label is InstallmentCardComposables.viewDetailsLabel rather
            // than a per-card content object like Pay Now's.
            f2_2.a(
                ClickLambda(21, listener, installment), viewMoreModifier, isViewMoreEnabled, viewMoreShape, viewMoreColors,
                null, null, viewMorePadding, null, InstallmentCardComposables.viewDetailsLabel, composerImpl, 805306368, 352
            )
            v3_2.t(composerImpl, true, true, true)
        }
    }
}
