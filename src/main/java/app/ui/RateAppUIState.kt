package app.ui

/**
 * State for the Rate App screen: user name, feedback text, loading, error and button flags.
 */
data class RateAppUIState(
    val userName: String,
    val isLoading: Boolean,
    val isError: Boolean,
    val feedback: String,
    val isButtonEnabled: Boolean,
    val isBackEnabled: Boolean
)
