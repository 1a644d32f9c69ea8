// Stand-in for com.valentinilk.shimmer (not served): the shimmer modifier draws no animation and
// returns the modifier as it is.
package com.valentinilk.shimmer

import androidx.compose.ui.Modifier

fun Modifier.shimmer(): Modifier = this
