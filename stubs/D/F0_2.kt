// Adapter for the row measure policy D.D0_2.b returns (R8 name D.F0_2): a MeasurePolicy, a type only.
package D

typealias F0_2 = androidx.compose.ui.layout.MeasurePolicy
