package app.ui

/**
 * OnboardingViewModel's state: the stored business vertical (LoadVerticalLambda), and the user
 * name and city it sends with the enrolment (CreateEnrolment's username and location).
 */
data class ProfileData(
    val vertical: String?,
    val userName: String,
    val city: String,
)
