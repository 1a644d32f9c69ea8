package repository

/** app.content.remote.RateAppRepository under the name repository.RateAppRepository. */
typealias RateAppRepository = app.content.remote.RateAppRepository
