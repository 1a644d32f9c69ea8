package app.enrollment

/** The home view model's home-feed source (watchAllCourses) under the name EntitlementsTyper. */
typealias EntitlementsTyper = CategoriesUseCase
