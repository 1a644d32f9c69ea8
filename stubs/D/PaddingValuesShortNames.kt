// Adapter for androidx.compose.foundation.layout.PaddingValues' R8 member names: c() = calculateTopPadding() (as the Dp's value).
@file:JvmName("PaddingValuesShortNames")

package D

import androidx.compose.foundation.layout.PaddingValues

fun PaddingValues.c(): Float = calculateTopPadding().value
