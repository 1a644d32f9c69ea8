// Adapter for l1.i_2 = constraintlayout-compose's ConstraintLayoutScope (stand-in: stubs/androidx/constraintlayout/compose).
package l1

typealias i_2 = androidx.constraintlayout.compose.ConstraintLayoutScope

/** R8's g(): the scope's reset(), called at the top of the inline ConstraintLayout body. */
fun i_2.g() = reset()
