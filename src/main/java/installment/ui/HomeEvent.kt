package installment.ui

/** Leave the payments screen for home. */
object HomeEvent
