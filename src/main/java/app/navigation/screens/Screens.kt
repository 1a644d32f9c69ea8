package app.navigation.screens

/** The course destinations the course detail screens route to. */
object Screens {
    /** Enrol in a course: "enroll_now_screen?programNumber=...&business=...&...". */
    object EnrollNow : Screen("enroll_now_screen")

    /** Enquire about a course: "enquiry_now_screen?programNumber=...&business=...&...". */
    object EnquiryNow : Screen("enquiry_now_screen")
}
