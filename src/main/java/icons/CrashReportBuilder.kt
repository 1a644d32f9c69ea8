package icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import app.assessment.ui.AssessmentScreens
import com.dorreren.usermanagement.R

/**
 * Image vectors the course detail toolbar draws (app.coursedetail2.ActionIconContent), under the
 * name R8 gave the class it merged them into; defined nowhere in the first commit.
 */
object CrashReportBuilder {
    /** Slot 0's icon, described as WhatsApp: the app's WhatsApp mark (the icon_whatsapp drawable). */
    @Composable
    fun titleIcon(): ImageVector = AssessmentScreens.rememberVectorResource(R.drawable.icon_whatsapp)
}
