// Stand-in for hilt-android's DefaultViewModelFactories (only the entry-point type is named).
package dagger.hilt.android.internal.lifecycle

object DefaultViewModelFactories {
    interface ActivityEntryPoint
}
