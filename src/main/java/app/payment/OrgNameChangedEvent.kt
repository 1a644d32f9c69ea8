package app.payment

/**
 * Raw organisation name text; an empty value gets an error in PaymentViewModel.
 */
data class OrgNameChangedEvent(val orgName: String) : PaymentEvent()
