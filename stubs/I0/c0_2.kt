// Adapter for androidx.compose.ui.layout.Placeable (R8 name I0.c0_2; used as a type).
package I0

typealias c0_2 = androidx.compose.ui.layout.Placeable
