package app.session

/** The use case CourseViewModel is given (ProviderFactory id 34 passes module.chainLinker()): app.home.ChainLinker. */
typealias ChainLinker = app.home.ChainLinker
