package app.enrollment

/** The jobs repository under the name app.enrollment.CareerProRepository. */
typealias CareerProRepository = repository.CareerRepository
