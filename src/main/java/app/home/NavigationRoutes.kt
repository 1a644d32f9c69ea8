package app.home

/**
 * Route names the home counselling card navigates to (it names this holder without an import).
 * Only the member it reads; CounsellingNavGraph registers the route (no order-summary screen is in
 * the tree: it opens the counselling sessions page).
 */
object NavigationRoutes {
    const val SPC_ORDER_SUMMARY = "spc_order_summary"
}
