package counselling

/** Base of the counselling detail screen's events (CounsellingLandingViewModel.onEvent takes them). */
abstract class CounsellingLandingEvent
