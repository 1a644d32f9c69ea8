package app.assessment.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

/**
 * Base of the category and blog list events (CategorySelected2, BlogsCardsClicked2 ...), handled
 * by CategoriesViewModel.handleEvent. The decompiled code names it AssessmentScreens.
 */
abstract class AssessmentScreens {
    /**
     * R8 merged the drawable loaders of the screens into the same class: Compose's
     * ImageVector.vectorResource(id) and painterResource(id) (the Android-resource stand-ins in
     * stubs/androidx/compose/ui/res), in the forms the code calls them (Java passes the composer).
     */
    companion object {
        @JvmStatic
        fun rememberVectorResource(id: Int, changed: Int, composer: Composer): ImageVector =
            adapt.Jvm.call("androidx.compose.ui.res.VectorResources_androidKt", "vectorResource", ImageVector.Companion, id, composer, changed) as ImageVector

        @Composable
        fun rememberVectorResource(id: Int): ImageVector = ImageVector.vectorResource(id)

        /** The form Kotlin composables call with their changed flags (PayNowButtonContent). */
        @Composable
        fun rememberVectorResource(id: Int, @Suppress("UNUSED_PARAMETER") changed: Int): ImageVector = ImageVector.vectorResource(id)

        @JvmStatic
        fun loadPainter(id: Int, changed: Int, composer: Composer): Painter =
            adapt.Jvm.call("androidx.compose.ui.res.PainterResources_androidKt", "painterResource", id, composer, changed) as Painter

        @JvmStatic
        fun painterResource(id: Int, changed: Int, composer: Composer): Painter = loadPainter(id, changed, composer)

        /** painterResource(id) in the composable form the buttons' contents call (changed as the compiled code passed it). */
        @Composable
        fun drawablePainter(id: Int, changed: Int): Painter = androidx.compose.ui.res.painterResource(id)

        /**
         * The assessment report route's screen (assessment_report_screen) in the compiled form the route
         * handler calls: app.assessment.AssessmentReportEntry for the quiz. The tracker is not used by it.
         */
        @JvmStatic
        fun AssessmentReportContent(changed: Int, tracker: Any?, composer: Composer?, quizId: String?, navController: androidx.navigation.NavController) {
            val content: @Composable () -> Unit = { app.assessment.AssessmentReportEntry(quizId, navController) }
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit).invoke(composer!!, 0)
        }

        /** The phone parse the profile forms call through this class: app.helpers.parsePhoneNumberWithRegion. */
        @JvmStatic
        fun parsePhoneNumberWithRegion(phoneNumber: String, countryCode: String, iso: String) =
            app.helpers.parsePhoneNumberWithRegion(phoneNumber, countryCode, iso)
    }
}
