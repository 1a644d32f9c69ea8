// Adapter for androidx.navigation.NavDeepLinkDslBuilder as R8 merged it (f4.d_2; 27 is the merge
// selector): f is the uriPattern the inlined navDeepLink { uriPattern = ... } sets, e the
// NavDeepLink.Builder state it builds from (L2.n_2).
package f4

class d_2(@Suppress("UNUSED_PARAMETER") kind: Int) {
    @JvmField var f: Any? = null
    @JvmField val e: L2.n_2 = L2.n_2()
}
