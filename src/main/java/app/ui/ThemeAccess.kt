package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.typography.CustomTypography
import app.typography.Dimensions

/* The theme accessors (app.theme) under the names these screens import. */

@Composable fun dimensions(): app.theme.AppDimens = app.theme.dimensions()
val dimensions: app.theme.AppDimens @Composable get() = app.theme.dimensions
@JvmName("dimensionsCompiled") fun dimensions(composer: Composer, changed: Int): Dimensions = app.theme.dimensions(composer, changed)
