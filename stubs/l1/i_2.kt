// Adapter for l1.i_2 = constraintlayout-compose's ConstraintLayoutScope (stand-in: stubs/androidx/constraintlayout/compose).
package l1

typealias i_2 = androidx.constraintlayout.compose.ConstraintLayoutScope
