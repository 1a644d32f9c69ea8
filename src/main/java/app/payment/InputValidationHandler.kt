/*
 * Sends one text input from the payment form to the view model as a typed change event, choosing
 * the event by the integer kind fixed at construction. Kind 0 (amount) is filtered before sending.
 * Kind 3 is capped by length. Kinds 1 and 2 pass through unchanged, and any other kind becomes a
 * billing address change.
 */
package app.payment

import app.payment.AmountChanged as AmountChangedEvent
import app.payment.BillingAddressChanged as BillingAddressChangedEvent
import app.payment.OrgNameChangedEvent
import app.payment.PaymentViewModel
import app.payment.GstNumberChangedEvent as ResumeNoOpLambda
import app.payment.TdsPercentChangedEvent

class InputValidationHandler(
    private val eventSink: PaymentViewModel,
    private val inputKind: Int
) :
    (String) -> Unit {
    override fun invoke(inputValue: String) {
        when (inputKind) {
            // A value such as "12.345" is caught by the first test, because index length - 4 = 2
            // holds '.'. An empty string skips the parse test, passes every check and is sent as
            // is.
            0 -> {
                // Input with a third decimal place, non-numeric text, spaces or a leading zero is not taken as is;
                // a positive value with a leading zero is cleaned before it is passed on.
                if ((inputValue.length >= 4 && inputValue[inputValue.length - 4] == '.') || (inputValue.length > 0 && inputValue.toDoubleOrNull() == null) || inputValue.contains(
                        " ",
                        false
                    )|| inputValue.startsWith("0",false)
                ) {

                    // Rejected input sends nothing, with one exception. "05" parses to 5.0, which
                    // is above 0, so it goes through rc.j_2.L0 with "0" and "" before being sent.
                    // "0" or "0.0" fails the > 0 test and is dropped.
                    if (inputValue.toDoubleOrNull() != null && inputValue.startsWith("0",false) && inputValue.toDouble() > 0) {
                        eventSink.onEvent(
                            AmountChangedEvent(
                                rc.j_2.L0(inputValue, "0", "")
                            )
                        )
                    }

                } else {
                    eventSink.onEvent(AmountChangedEvent(inputValue))
                }
            }

            1 -> {
                eventSink.onEvent(TdsPercentChangedEvent(inputValue))
            }

            2 -> {
                eventSink.onEvent(OrgNameChangedEvent(inputValue))
            }
            3 -> {
                // Input is limited to 15 characters.
                if (inputValue.length <= 15) {
                    // At 16 characters or more no event is sent at all.
                    eventSink.onEvent(ResumeNoOpLambda(inputValue))
                }
            }

            else -> {
                eventSink.onEvent(BillingAddressChangedEvent(inputValue))
            }
        }
    }
}
