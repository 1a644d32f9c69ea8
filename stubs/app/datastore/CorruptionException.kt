// Adapter for DataStore's CorruptionException under the name app.datastore.CorruptionException.
package app.datastore

typealias CorruptionException = androidx.datastore.core.CorruptionException
