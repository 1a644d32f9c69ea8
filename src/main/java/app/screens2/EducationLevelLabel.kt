package app.screens2

/**
 * The name of an education level as the job flow numbers them (1 to 6: the profile's X, XII, UG, PG,
 * DR, DP, as app.jobapply.EducationViewModel maps them); null for another level. Written for the
 * education card (app.jobapply.EducationCardContent), which imports it from here.
 */
fun levelLabel(level: Int?): String? = when (level) {
    1 -> "Class X"
    2 -> "Class XII"
    3 -> "Graduation"
    4 -> "Post graduation"
    5 -> "Doctorate"
    6 -> "Diploma"
    else -> null
}
