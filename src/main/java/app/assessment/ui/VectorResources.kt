package app.assessment.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

/*
 * The top-level drawable loader Kotlin callers import as app.assessment.ui.rememberVectorResource:
 * the forms they call, each handed on to AssessmentScreens' loaders (Compose's
 * ImageVector.vectorResource). `changed` is the Compose change mask the decompiled lines pass.
 */

@Composable
fun rememberVectorResource(id: Int, changed: Int = 0): ImageVector = AssessmentScreens.rememberVectorResource(id)

fun rememberVectorResource(id: Int, changed: Int, composer: Composer): ImageVector =
    AssessmentScreens.rememberVectorResource(id, changed, composer)
