/*
 * Shows the enquiry summary for a course by reading the view model's state and passing display
 * strings to DeadlineCountdown. When invoked as a composable, it collects the UI state flow and
 * waits until course details exist and loading has finished. It then builds each string from the
 * early-career details when courseType is "EC", and from the executive-education details
 * otherwise.
 */
package app.coursedetail2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.support.AppHelpers
import com.dorreren.usermanagement.data.model.EarlyCareerCourseDetailModel
import com.dorreren.usermanagement.data.model.ExecutiveEducationCourseDetailModel
import androidx.navigation.NavController
import com.dorreren.usermanagement.data.model.SnackBarData

/**
 * Shows the enquiry summary for the course once its details have loaded.
 */
class EnquiryNowSummaryContent(
    private val viewModel: CourseDetailViewModel2,
    private val owner: NavController,
    private val courseType: String,
    private val courseId: String,
    private val onSubmit: (SnackBarData) -> Unit
) {
    /**
     * The operator form lets callers render the content as a call on the instance, passing no
     * arguments because everything comes from the constructor.
     */
    @Composable
    operator fun invoke() {
        // collectAsState makes this composable recompose each time uiStateFlow emits, so the
        // summary follows later state changes.
        val uiState = viewModel.uiStateFlow.collectAsState().value

        // Until one detail object is present and isCourseLoading is false, nothing is emitted. The
        // check accepts either object, but the strings below follow courseType, so they can read
        // the other, still null, object.
        if ((uiState.earlyCareerCourseDetails != null || uiState.executiveEducationCourseDetails != null) && !uiState.isCourseLoading) {

            // Early-career partner names are joined with the default ", " separator. Calling
            // toString on a missing nullable value gives the text "null", not an empty string.
            val college = if (courseType == "EC") uiState.earlyCareerCourseDetails?.recruitmentPartners?.joinToString { it.name }.toString() else uiState.executiveEducationCourseDetails?.institution?.title.toString()
            val name = if (courseType == "EC") uiState.earlyCareerCourseDetails?.title.toString() else uiState.executiveEducationCourseDetails?.title.toString()
            // The expected salary is read from the early-career details whatever the course type,
            // and stays nullable.
            val salary = uiState.earlyCareerCourseDetails?.expectedSalary
            // The duration and its period are joined by one space.
            val duration = if (courseType == "EC") uiState.earlyCareerCourseDetails?.duration.toString() + " " + uiState.earlyCareerCourseDetails?.durationPeriod else uiState.executiveEducationCourseDetails?.duration.toString() + " " + uiState.executiveEducationCourseDetails?.durationPeriod
            val career = if (courseType == "EC") uiState.earlyCareerCourseDetails?.categories?.joinToString(", ").toString() else uiState.executiveEducationCourseDetails?.categories?.joinToString(", ").toString()
            // A missing start date is passed as an empty string, with the patterns "yyyy-MM-dd"
            // and "dd-MM-yyyy".
            val date = if (courseType == "EC") AppHelpers.reformatDateDefault(
                24,
                uiState.earlyCareerCourseDetails?.startDate
                    ?: "",
                "yyyy-MM-dd",
                "dd-MM-yyyy",
                false
            ) else AppHelpers.reformatDateDefault(
                24,
                uiState.executiveEducationCourseDetails?.startDate
                    ?: "",
                "yyyy-MM-dd",
                "dd-MM-yyyy",
                false
            )
            val fees = if (courseType == "EC") uiState.earlyCareerCourseDetails?.fees.toString() else uiState.executiveEducationCourseDetails?.fees.toString()

            // The arguments are positional, so their order must match DeadlineCountdown's
            // parameters.
            DeadlineCountdown(
                owner,
                courseType,
                college,
                name,
                salary,
                duration,
                career,
                date,
                fees,
                courseId,
                onSubmit
            )


        }
    }
}
