// Adapter for l1.t_2 = constraintlayout-compose's Measurer (stand-in: stubs/androidx/constraintlayout/compose).
package l1

typealias t_2 = androidx.constraintlayout.compose.Measurer
