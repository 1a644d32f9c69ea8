// Adapter: material.TabPosition is material3's TabPosition (a tab's place in the tab row, as the row's
// indicator lambda receives them).
package material

typealias TabPosition = androidx.compose.material3.TabPosition
