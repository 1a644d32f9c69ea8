package app.home

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import installment.ui.MyPaymentsUIState

/*
 * The names the upcoming-payment card (UpcomingPaymentCard) calls that no file held under them.
 */

/** Pay's enabled flag: the payments state's button flag (as the installment card's isPayNowEnabled). */
val MyPaymentsUIState.isPaymentEnabled: Boolean get() = isButtonEnabled

/** The home's merged semantics lambda (HomeScreenLambda; kind 22 tags the button btnPayNow) as the semantics block the card's button takes. */
@Suppress("UNCHECKED_CAST")
fun DraftRepository(kind: Int): SemanticsPropertyReceiver.() -> Unit = HomeScreenLambda(kind) as SemanticsPropertyReceiver.() -> Unit
