package app.careerpro

/** The jobs repository under the name app.careerpro.CareerProRepository. */
typealias CareerProRepository = repository.CareerRepository
