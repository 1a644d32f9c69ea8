package repository

/** The jobs repository (CareerRepository's implementation) under the name the experience step's submit piece casts to. */
typealias CareerProRepositoryImpl = app.content.remote.JobRepository
