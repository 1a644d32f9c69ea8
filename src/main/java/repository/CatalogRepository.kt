package repository

/**
 * The home repository (app.content.remote.HomeRepositoryImpl) under the name DocumentPickerAction's
 * paging mode casts ApiService.repository to: it hands it to CourseSearchPagingSource's first
 * parameter (repository.HomeRepository), and the graph's ApiService for the categories (id 26) holds
 * the home repository there.
 */
typealias CatalogRepository = app.content.remote.HomeRepositoryImpl
