package app.ui

import androidx.compose.foundation.layout.Arrangement
import Z.*
import actions.EmptyClickLambda
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import assessment.AssessmentEvent
import assessment.AssessmentUiState
import assessment.details
import assessment.errorMessage
import assessment.isPending
import assessment.onEvent
import assessment.showProgressOverlay
import assessment.uiState
import app.assessment.AssessmentViewModel
import com.dorreren.usermanagement.data.model.SnackBarData
import com.dorreren.usermanagement.data.model.response.AssessmentDetails
import com.dorreren.usermanagement.data.model.response.AssessmentDetailsResponse
import details.AssessmentDetailsViews
import progress.ProgressViews
import app.snackbar.SnackBarPosition
import app.auth.AuthViewModel
import app.auth.country
import app.auth.OtpVerificationType
import v3.s
import app.ui2.name
import app.ui2.shortCode
import app.webinar.ui.phoneCode
import auth.AuthUiState
import navigation.NavArgument
import navigation.Routes
import routing.Route
import routing.withArguments
import wc.d
import com.dorreren.usermanagement.R
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Applier


/**
 * Composable content and callbacks chosen by [kind]; [first] to [fourth] hold the values each body uses.
 */
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Every call is passed on to invokeOriginal, whose when has only kinds 2 and 4 and no else
     * branch, so any other kind returns without doing anything.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            // Kinds 0, 1, 3 and 5 to 11 and the card are in ScreenContentLambdaRest.kt (left out)
            // until the classes they name compile; the callers in the build pass kinds 2 and 4.
            else -> invokeOriginal(p1, p2, p3)
        }
    }


    /** The remaining bodies, selected by [kind]. */
    private fun invokeOriginal(p1: Any?, p2: Any?, p3: Any?) {
        // The three arguments mean different things per kind: kind 2 reads them as PaddingValues,
        // Composer and an Int of change bits, and kind 4 as a Boolean and two nullable Strings. A
        // wrong type throws ClassCastException at the cast.
        when (kind) {
            2 -> { // Assessment details screen content
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // In Kotlin the infix and binds tighter than ==, so this tests (changed and 0xE)
                // == 0. For example, changed = 0 becomes 0 or 4 when the g(paddingValues) check
                // returns true, and 0 or 2 otherwise. Nonzero bits in 0xE leave changed as it is.
                val dirty = if (changed and 0xE == 0) {
                    changed or (if ((composer as Z.q_2).g(paddingValues)) 4 else 2)
                } else changed
                // The body runs unless (dirty and 0x5b) equals 0x12 and D() also returns true; in
                // that one case S() is called instead. For example, dirty = 2 gives 2 and 0x5b =
                // 2, which is not 0x12, so the body runs. dirty = 0x12 keeps both of its bits
                // under the mask, so the D() check decides.
                if (dirty and 0x5b != 0x12 || !(composer as Z.q_2).D()) {
                    val fillMaxSize: Modifier = androidx.compose.foundation.layout.c_2.c
                    // Of paddingValues only the bottom padding is applied here; the other three
                    // sides are passed as 0.0f.
                    val modifier = X3.s_2.J(
                        androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.a_2.b(fillMaxSize, s0.v_2.e, s0.N_2.a),
                            0.0f,
                            0.0f,
                            0.0f,
                            paddingValues.calculateBottomPadding(),
                            7,
                        ),
                        X3.s_2.C(composer),
                    )
                    val columnPolicy = D.y_2.a(Arrangement.Top, l0.b_2.m, composer, 0)
                    val composerImpl = composer as Z.q_2
                    // Emit the layout node and set its policy, locals, key hash and modifier
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materialized = l0.a_2.d(composer, modifier)
                    val nodeFactory = K0.k.b
                    // The result is stored so that the overlay box further down repeats the same
                    // check without asking again.
                    val hasValidApplier = composerImpl.a is Applier<*>
                    if (!hasValidApplier) {
                        Z.d_2.x()
                    }
                    // This opens the column's node, which stays open until the q(true) after the
                    // snackbar block. The overlay box is emitted only after that node is closed.
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.l0()
                    }
                    val setMeasurePolicy = K0.k.f
                    Z.d_2.J(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = K0.k.e
                    Z.d_2.J(composer, localMap, setLocalMap)
                    val setKeyHash = K0.k.g
                    // The key hash is written only when O is set or the value read from N()
                    // differs from keyHash; otherwise the stored hash is left alone.
                    if (composerImpl.O || composerImpl.N() != keyHash) {
                        r2.a_2.v(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    val setModifier = K0.k.d
                    Z.d_2.J(composer, materialized, setModifier)

                    // Each Y(key) call in this body is matched by a later q(false) before the next
                    // Y. The keys are distinct constants, so reordering or dropping one side
                    // breaks the pairing.
                    composerImpl.Y(675885726)
                    val viewModel = first as AssessmentViewModel
                    // Despite its name, this holds the state's isLoading flag.
                    val isTimingControlVisible =
                        (Z.d_2.q(viewModel.uiState, composer, 8).value as AssessmentUiState).isLoading
                    val uiState = viewModel.uiState
                    // The loader replaces the details content when either flag is set. For
                    // example, isLoading false with isPending true still shows
                    // AssessmentDetailsLoading.
                    val showLoader = isTimingControlVisible ||
                        (Z.d_2.q(uiState, composer, 8).value as AssessmentUiState).isPending
                    composerImpl.q(false)
                    val navController = second as v3.r_2
                    val referrerId = third as String?
                    if (showLoader) {
                        composerImpl.Y(-522223290)
                        AssessmentDetailsViews.AssessmentDetailsLoading(composer, 0)
                        composerImpl.q(false)
                    } else {
                        composerImpl.Y(-522151773)
                        // details may be null, and then null attributes are passed on to
                        // AssessmentDetailsContent, together with the nullable referrerId taken
                        // from third.
                        val response: AssessmentDetailsResponse? =
                            (Z.d_2.q(uiState, composer, 8).value as AssessmentUiState).details
                        val attributes: AssessmentDetails? = response?.attributes
                        AssessmentDetailsViews.AssessmentDetailsContent(navController, attributes, referrerId, composer, 72)
                        composerImpl.q(false)
                    }

                    val snackBarData = (Z.d_2.q(uiState, composer, 8).value as AssessmentUiState).errorMessage
                    composerImpl.Y(675904358)
                    // Whenever errorMessage is non-null during this pass, ErrorShown is sent to
                    // the view model first, and only then is the snackbar handed to the fourth
                    // callback.
                    if (snackBarData != null) {
                        viewModel.onEvent(AssessmentEvent.ErrorShown)
                        // Both kinds build the snackbar the same way: at the top, short duration,
                        // the info icon, and false as the last argument.
                        val data = SnackBarData(snackBarData, SnackBarPosition.TOP, SnackbarDuration.Short, R.drawable.snackbar_info_icon, false)
                        (fourth as Function1<SnackBarData, Unit>).invoke(data)
                    }
                    composerImpl.q(false)
                    composerImpl.q(true)

                    // This flag is read apart from showLoader, so the overlay can appear over
                    // either the loader or the details content.
                    if ((Z.d_2.q(uiState, composer, 8).value as AssessmentUiState).showProgressOverlay) {
                        // Dimmed overlay that swallows clicks while a progress indicator is shown
                        val overlay = androidx.compose.foundation.a_2.b(
                            fillMaxSize,
                            s0.v_2.c(0.7f, s0.v_2.b),
                            s0.N_2.a,
                        )
                        composerImpl.Y(1870538792)
                        // When the slot yields Composer.Empty, a new value comes from
                        // r2.a_2.f(composerImpl); otherwise the stored value is reused as the
                        // interaction source.
                        val rememberedSource = composerImpl.N()
                        val interactionSource = (
                            if (rememberedSource === Composer.Empty) r2.a_2.f(composerImpl) else rememberedSource
                            ) as MutableInteractionSource
                        var rememberedClick = E3.a_2.h(composerImpl, false, 1870541283)
                        // A new EmptyClickLambda(2) is created only when the slot yields
                        // Composer.Empty. It is then passed to i0, and the overlay's click uses
                        // it.
                        if (rememberedClick === Composer.Empty) {
                            rememberedClick = EmptyClickLambda(2)
                            composerImpl.i0(rememberedClick)
                        }
                        val onClick = rememberedClick as Function0<Unit>
                        composerImpl.q(false)
                        val clickable = androidx.compose.foundation.c_2.b(
                            overlay,
                            interactionSource,
                            null,
                            false,
                            null,
                            onClick,
                            28,
                        )
                        // From here the box follows the same emit sequence as the column. It
                        // reuses the nodeFactory, the four setters and hasValidApplier from above,
                        // but uses its own policy, locals, key hash and modifier.
                        val boxPolicy = D.s_2.e(l0.b_2.e, false)
                        val boxKeyHash = composerImpl.P
                        val boxLocalMap = composerImpl.n()
                        val boxModifier = l0.a_2.d(composer, clickable)
                        if (!hasValidApplier) {
                            Z.d_2.x()
                        }
                        composerImpl.c0()
                        if (composerImpl.O) {
                            composerImpl.m(nodeFactory)
                        } else {
                            composerImpl.l0()
                        }
                        Z.d_2.J(composer, boxPolicy, setMeasurePolicy)
                        Z.d_2.J(composer, boxLocalMap, setLocalMap)
                        if (composerImpl.O || composerImpl.N() != boxKeyHash) {
                            r2.a_2.v(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                        }
                        Z.d_2.J(composer, boxModifier, setModifier)
                        // The progress indicator is the box's only child, and q(true) just after
                        // it closes the box node.
                        ProgressViews.CircularProgress(null, 0L, composer, 0, 3)
                        composerImpl.q(true)
                    }
                } else (composer as Z.q_2).S()
            }

            4 -> { // Result of the forgot-password request: open OTP verification or show the error
                // In this kind p2 becomes the destination argument and p3 the error text; third,
                // read as a nullable String, is passed through as secondaryDetails.
                val emailExists = p1 as Boolean
                val message = p2 as String?
                val response = p3 as String?
                if (emailExists) {
                    val routName: Route = Routes.otpVerification
                    val viewModel = second as AuthViewModel
                    // Each country field and emailPhone is read from the current uiState.d.value
                    // when this branch runs, so they reflect the auth state at that moment, not at
                    // construction.
                    val bun = routName.withArguments(
                        NavArgument("otpVerificationType", OtpVerificationType.FORGOT_PASSWORD_VERIFICATION),
                        NavArgument("countryName", (viewModel.uiState.d.value as AuthUiState).country.name),
                        NavArgument("countryPhoneCode", (viewModel.uiState.d.value as AuthUiState).country.phoneCode),
                        NavArgument("countryShortCode", (viewModel.uiState.d.value as AuthUiState).country.shortCode),
                        NavArgument("emailPhone", (viewModel.uiState.d.value as AuthUiState).emailPhone),
                        NavArgument("destination", message),
                        NavArgument("secondaryDetails", third as String?),
                    )
                    // first must be the v3.r_2 instance; it is passed to s along with the built
                    // arguments, null and 6.
                    v3.r_2.s(first as v3.r_2, bun, null, 6)
                } else {
                    // A null response falls back to the fixed support message. For example,
                    // emailExists false with response null shows that text, while a non-null
                    // response is shown unchanged.
                    val snackBarData = response
                        ?: "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!"
                    val data = SnackBarData(snackBarData, SnackBarPosition.TOP, SnackbarDuration.Short, R.drawable.snackbar_info_icon, false)
                    (fourth as Function1<SnackBarData, Unit>).invoke(data)
                }
            }
        }
    }
}
