package app.screens2

import androidx.compose.runtime.Composer

/*
 * The top-level string loader Kotlin callers import as app.screens2.getStringResource, in the
 * composer-first form AppScreensKt gives Java. The composable form getStringResource(id) is the
 * first commit's, in AppScreens.kt.
 */

fun getStringResource(composer: Composer, id: Int): String = AppScreensKt.getStringResource(composer, id)
