// Adapter for androidx.compose.foundation.layout.ColumnScope (R8 name D.B_2; used as a type only).
package D

typealias B_2 = androidx.compose.foundation.layout.ColumnScope
