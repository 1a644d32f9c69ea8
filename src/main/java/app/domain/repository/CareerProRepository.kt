package app.domain.repository

/** repository.CareerProRepository under the name this package's callers use. */
typealias CareerProRepository = repository.CareerProRepository
