package app.home

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import counselling.CounsellingBookingViewModel
import counselling.ScheduleAppointmentContent

/**
 * schedule_appointment_screen (CounsellingNavGraph): the schedule screen with the route's productNo,
 * sfTitle and slug over the booking view model the graph hands it (ComposeRouteHandler variant 7
 * calls the same screen as counselling.CounsellingComposables.CounsellingScreen).
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun AppointmentScreen(navController: NavController, onItemClick: Any?, viewModel: CounsellingBookingViewModel) =
    ScheduleAppointmentContent(routeArgument("productNo"), routeArgument("sfTitle"), routeArgument("slug"), viewModel)
