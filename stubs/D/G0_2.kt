// Adapter for androidx.compose.foundation.layout.RowScope (R8 name D.G0_2; used as a type only).
package D

typealias G0_2 = androidx.compose.foundation.layout.RowScope
