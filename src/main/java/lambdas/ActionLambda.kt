package lambdas

/**
 * The installment card's Pay Now click (installment.ui.InstallmentCardContent, kind 10):
 * app.auth.SwitchingAction, whose constructor (context, installment, payments view model, dispatch,
 * loading-programme state, NavController, case) has that shape; its else branch stores the plan's
 * programNo, then asks the view model for the gateway link of the whole plan (PayAtOnceClicked).
 */
typealias ActionLambda = app.auth.SwitchingAction
