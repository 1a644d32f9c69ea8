package app.screens2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/*
 * The top-level string loader Kotlin callers import as app.screens2.getStringResource, in the two
 * forms they call: Compose's stringResource(id), and the composer-first form AppScreensKt gives Java.
 * The first-commit AppScreens.kt (left out) also has getStringResource(id); when it comes in, the
 * first function here goes (same Kotlin signature).
 */

@Composable
fun getStringResource(id: Int): String = stringResource(id)

fun getStringResource(composer: Composer, id: Int): String = AppScreensKt.getStringResource(composer, id)
