package app.core

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.callbacks.AppUtils
import app.callbacks.FormScreen

/** The name NavRouteContent (index 6) calls the education form by. */
object CoreUtils {
    /** The education form of entry [id] (AppUtils.FormScreen), prefilled with the route's values. */
    @Composable
    fun BirthYearPicker(
        navController: NavHostController, id: Int?, level: Int?, degree: String?, schoolCollege: String?, specialization: String?,
        year: String?, marksObtained: String?, totalMarks: String?, cgpa: String?,
    ) = AppUtils.FormScreen(navController, id, level, degree, schoolCollege, specialization, year, marksObtained, totalMarks, cgpa)
}
