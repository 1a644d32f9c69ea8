package app.screens2

import androidx.compose.runtime.Composer

/**
 * Base of the assessment-detail screen's actions (AssessmentViewModel.handleAction takes them).
 * The app/screens2/AppScreens.kt file facade has the same JVM name and needs its own
 * @file:JvmName when it is brought in.
 */
abstract class AppScreensKt {
    /**
     * The facade's getStringResource(id) in the form Java calls it (composer first): Compose's
     * stringResource (the Android-resource stand-in in stubs/androidx/compose/ui/res).
     */
    companion object {
        @JvmStatic
        fun getStringResource(composer: Composer, id: Int): String =
            adapt.Jvm.call("androidx.compose.ui.res.StringResources_androidKt", "stringResource", id, composer, 0) as String

        /** The same, under the name app.ui.ContentLambda calls. */
        @JvmStatic
        fun stringResource(composer: Composer, id: Int): String = getStringResource(composer, id)
    }
}
