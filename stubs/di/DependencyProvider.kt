// Adapter: di.DependencyProvider is Dagger's provider type, held in the tree as Pb.ValueProvider.
package di

typealias DependencyProvider = Pb.ValueProvider
