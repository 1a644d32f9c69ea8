// Adapter for DataStore's Preferences.Key under the name app.preferences.PreferenceKey.
package app.preferences

typealias PreferenceKey<T> = androidx.datastore.preferences.core.Preferences.Key<T>
