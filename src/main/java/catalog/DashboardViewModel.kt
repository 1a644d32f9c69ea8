package catalog

/** The graph's name for id 27 (eleven arguments), joined to app.home.DashboardViewModel, which takes the same count and kinds (three places hold other holders of the same repositories: CategoriesUseCase, ChainLinker, a user repository). */
typealias DashboardViewModel = app.home.DashboardViewModel
