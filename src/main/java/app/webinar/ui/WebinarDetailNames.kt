package app.webinar.ui

// Names WebinarDetailContent (WebinarDetailScreen.kt) reads that no file holds under any name.

/** The pull-to-refresh spinner follows the details load. */
val WebinarDetailUiState.isRefreshing: Boolean get() = isWebinarLoading
