package user.session

/** One preference write in a store transaction: PreferenceEntry under the name the repositories use. */
typealias PreferenceEditAction<T> = PreferenceEntry<T>
