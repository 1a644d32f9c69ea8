package remote

/** The jobs repository under the name the job-detail view model imports it by. */
typealias CareerProRepository = repository.CareerRepository
