package app.repository

/** The jobs repository under the name app.repository.CareerProRepository. */
typealias CareerProRepository = repository.CareerRepository
