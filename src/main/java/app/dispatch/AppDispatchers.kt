package app.dispatch

/**
 * The home view model's source of the signed-in user's dynamic home: the graph (id 27) builds it as
 * the dynamic-home use case app.home.ChainLinker (home and jobs repositories, keyed by the
 * Career-Pro user id).
 */
typealias AppDispatchers = app.home.ChainLinker
