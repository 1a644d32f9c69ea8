package repository

/** app.content.remote.PaymentsRepository under the name repository.PaymentsRepository. */
typealias PaymentsRepository = app.content.remote.PaymentsRepository
