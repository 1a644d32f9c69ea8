// Adapter for the library member of R8's merged holder b7.i_2: dagger.internal.Preconditions.checkNotNullFromProvides.
// (Its b, d and g members are the app's own button composables: not here.)
package b7

object i_2 {
    @JvmStatic fun <T> A(instance: T): T = dagger.internal.Preconditions.checkNotNullFromProvides(instance)
}
