package repository

/** The jobs repository under the name repository.CareerProRepository. */
typealias CareerProRepository = CareerRepository
