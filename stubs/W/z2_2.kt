// Adapter for androidx.compose.material3.SheetState (R8 name W.z2_2): the type, and hide/show/isVisible
// under R8's names (extensions: callers import W.*), currentValue under the name CollectSearchFlow reads.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package W

import androidx.compose.material3.SheetState

typealias z2_2 = SheetState

suspend fun SheetState.b() = hide()
suspend fun SheetState.e() = show()
fun SheetState.c(): Boolean = isVisible

/** The sheet's current value, as app.jobs.CollectSearchFlow reads it inside snapshotFlow. */
fun SheetState.snapshotValue() = currentValue
