package app.jobs

/** The saved-jobs list's state (CareerProViewModel2): the last failed unsave's message and the refresh flag. */
data class JobApplyUiState(
    val error: String?,
    val isLoading: Boolean
)
