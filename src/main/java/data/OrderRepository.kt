package data

/**
 * The graph's order repository (AppComponent.orderRepositoryProvider, ServiceProvider kind 38):
 * app.content.remote.PaymentsRepository under the name data.OrderRepository.
 */
typealias OrderRepository = app.content.remote.PaymentsRepository
