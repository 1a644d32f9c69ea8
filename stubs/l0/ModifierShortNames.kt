// Adapter for androidx.compose.ui.Modifier's R8 member names: k(other) = then(other).
@file:JvmName("ModifierShortNames")

package l0

import androidx.compose.ui.Modifier

fun Modifier.k(other: Modifier): Modifier = then(other)
