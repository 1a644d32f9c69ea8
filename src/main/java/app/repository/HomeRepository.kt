package app.repository

/** The home repository under the name app.repository.HomeRepository. */
typealias HomeRepository = repository.HomeRepository
