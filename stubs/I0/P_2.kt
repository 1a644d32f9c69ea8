// Adapter for androidx.compose.ui.layout.MeasurePolicy (R8 name I0.P_2; used as a type).
package I0

typealias P_2 = androidx.compose.ui.layout.MeasurePolicy
