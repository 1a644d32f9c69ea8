// Adapter for l1.t_2 = constraintlayout-compose's Measurer (stand-in: stubs/androidx/constraintlayout/compose).
package l1

typealias t_2 = androidx.constraintlayout.compose.Measurer

/** R8's c(composer, changed): createDesignElements, run before the content; the stand-in has no design elements. */
@Suppress("UNUSED_PARAMETER")
fun t_2.c(composer: androidx.compose.runtime.Composer, changed: Int) {}
