package app.data

/** repository.HomeRepository under the name this package's callers use. */
typealias HomeRepository = repository.HomeRepository
