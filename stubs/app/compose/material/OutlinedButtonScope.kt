// Adapter: app.compose.material.OutlinedButtonScope is the RowScope a material3 button hands its content.
package app.compose.material

typealias OutlinedButtonScope = androidx.compose.foundation.layout.RowScope
