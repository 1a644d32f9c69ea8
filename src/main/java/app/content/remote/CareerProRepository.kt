package app.content.remote

/** The jobs repository (repository.CareerRepository) under the name app.content.remote.CareerProRepository. */
typealias CareerProRepository = repository.CareerRepository
