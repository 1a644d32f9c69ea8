package app.session

/** Writes one session preference in a store transaction: user.session.PreferenceEntry under the name the start uses. */
typealias PutPreference<T> = user.session.PreferenceEntry<T>
