package remote

/** The user repository under the name the job-detail view model imports it by. */
typealias UserRepository = domain.UserRepository
