package installment.ui

/** A payment went through (the gateway's success redirection): the payments list reloads. */
object PaymentSuccessEvent
