package app.mainscreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import app.events.ExperienceForm
import app.events.SdkUtils

/** NavRouteContent index 7 under the name it calls: the experience form (SdkUtils.ExperienceForm) with the route's values. */
@Composable
fun SdkUtils.Companion.DateRangePickerScreen(
    navController: NavHostController, designation: String?, company: String?, fromYear: String?, toYear: String?,
    isWorking: Boolean, isCurrentlyWorkingCheckBoxShow: Boolean, updateIndex: Int, experienceList: String?,
) = ExperienceForm(navController, designation, company, fromYear, toYear, isWorking, isCurrentlyWorkingCheckBoxShow, updateIndex, experienceList, currentComposer, 0)
