package app.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/* The string loader under the name the home job card (app.home.JobCardContent) imports it by. */

@Composable
fun getString(id: Int): String = stringResource(id)
