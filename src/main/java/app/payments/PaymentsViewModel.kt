package app.payments

/** The my-payments view model (installment.ui.DashboardViewModel) under the name the pay actions use. */
typealias PaymentsViewModel = installment.ui.DashboardViewModel
