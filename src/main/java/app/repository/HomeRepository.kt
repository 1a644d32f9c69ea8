package app.repository

/** The home repository (app.content.remote.HomeRepositoryImpl) under the name app.repository.HomeRepository. */
typealias HomeRepository = app.content.remote.HomeRepositoryImpl
