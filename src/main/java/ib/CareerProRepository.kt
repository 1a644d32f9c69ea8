package ib

/** The jobs repository under the name ib.CareerProRepository. */
typealias CareerProRepository = repository.CareerRepository
