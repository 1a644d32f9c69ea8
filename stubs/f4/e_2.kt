// Adapter for the library members of R8's merged holder f4.e_2: kotlin listOf(element) and
// androidx.compose.ui.util.lerp. (Its k and b members are Hilt-Android and the app's own.)
package f4

object e_2 {
    @JvmStatic fun <T> q(element: T): List<T> = listOf(element)
    @JvmStatic fun o(start: Float, stop: Float, fraction: Float): Float = androidx.compose.ui.util.lerp(start, stop, fraction)
}
