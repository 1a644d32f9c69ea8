package repository

/** The home repository (app.content.remote.HomeRepositoryImpl) under the name repository.HomeRepository. */
typealias HomeRepository = app.content.remote.HomeRepositoryImpl
