package app.enrollment

/** The home view model's categories and migration-data source under the name CategoryRepository. */
typealias CategoryRepository = CategoriesUseCase
