package app.repository

/** WishlistViewModel's second source (the graph passes HomeDataHolder) under the name it uses. */
typealias EnrollmentRepository = app.enrollment.HomeDataHolder
