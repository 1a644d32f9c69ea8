// Adapter for l1.l_2 = constraintlayout-compose's ConstraintSetForInlineDsl (stand-in: stubs/androidx/constraintlayout/compose).
package l1

typealias l_2 = androidx.constraintlayout.compose.ConstraintSetForInlineDsl
