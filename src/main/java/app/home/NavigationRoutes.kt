package app.home

/**
 * Route names the home counselling card navigates to (it names this holder without an import).
 * Only the member it reads; no nav graph in the tree registers this route yet, so the card's
 * button has no destination until the order-summary screen comes in.
 */
object NavigationRoutes {
    const val SPC_ORDER_SUMMARY = "spc_order_summary"
}
