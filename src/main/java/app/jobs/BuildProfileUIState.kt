package app.jobs

/**
 * Screen state for building a profile. isOnboardingLoading starts true, so the screen loads until
 * onboarding data arrives. preferredLocations may itself be null or hold null entries, separate
 * from preferredLocationsCount.
 */
data class BuildProfileUIState(
    val documents: List<FileData> = listOf<FileData>(),
    val errorMessage: String? = null,
    val skillItems: List<String> = listOf<String>(),
    val allSkills: List<String> = listOf<String>(),
    val selectedSkills: List<String> = listOf<String>(),
    val uploadedSkills: List<String> = listOf<String>(),
    val linkedInProfile: String? = null,
    val preferredLocations: List<String?>? = listOf<String>(),
    val preferredLocationsCount: Int = 0,
    val linkedInProfileError: String? = null,
    val isSkillClicked: Boolean = false,
    val isRecommended: Boolean = false,
    val isLinkedInClicked: Boolean = false,
    val isLoading: Boolean = false,
    val isSaveLinkedInURLLoading: Boolean = false,
    val isSaveSkillsLoading: Boolean = false,
    val isOnboardingCompleteLoading: Boolean = false,
    val isOnboardingLoading: Boolean = true,
    val isOnboardingApiCalled: Boolean = false,
    val isCompleteButtonEnabled: Boolean = false,
    val isSkillsButtonEnabled: Boolean = false,
    val isLinkedInURLButtonEnabled: Boolean = false,
    val lifeCycleEventAllowed: Boolean = false,
    val isSkillSearchEnabled: Boolean = false,
    val dropdown: Boolean = false) {
}
