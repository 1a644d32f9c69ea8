package app.payment

// CourseViewModel's names for three MyLearningScreenUiState fields (the screens read the state's own names).
fun MyLearningScreenUiState.copy(
    isPastTapped: Boolean = isPastEnabled,
    isLifeCycleEventAllowed: Boolean = lifeCycleEventAllowed,
    showPermissionDenied: Boolean = isPermissionDenied,
) = copy(isPastEnabled = isPastTapped, lifeCycleEventAllowed = isLifeCycleEventAllowed, isPermissionDenied = showPermissionDenied)
