// Adapter for androidx.navigation.NavDeepLink.Builder's state as R8 left it inlined (L2.n_2): e is
// the uri pattern.
package L2

class n_2 {
    @JvmField var e: String? = null
}
