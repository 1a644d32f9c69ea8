package app.home

import app.ui.DispatchLambda

/**
 * The home payment card's (HomeComposables.PaymentCard) name for running the home's dispatch with an
 * event: the dispatch is a function object, so this is its invoke.
 */
fun DispatchLambda.onEvent(event: Any?) {
    invoke(event)
}
