package app.repository

/** WishlistViewModel's fourth source (the graph passes UserFlowProvider2) under the name it uses. */
typealias CheckoutRepository = app.enrollment.UserFlowProvider2
