package app.navigation.screens

/** The counselling booking: "schedule_appointment_screen?type=...&productNo=...&sfTitle=...&slug=...&queryParams=...". */
object ScheduleAppointmentScreen : Screen("schedule_appointment_screen")
