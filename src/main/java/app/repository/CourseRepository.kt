package app.repository

/**
 * WishlistViewModel's course source under the name it uses: the graph passes it the home
 * use case (HomeUserUseCase), which DashboardViewModel takes as CategoriesUseCase.
 */
typealias CourseRepository = app.enrollment.CategoriesUseCase
