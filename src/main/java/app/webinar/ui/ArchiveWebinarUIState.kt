/*
 * Screen state: webinars grouped by string key, loading flag, error message.
 */
package app.webinar.ui

data class ArchiveWebinarUIState(
    val archiveWebinars: Map<String, List<ArchiveWebinarData>>?,
    val isLoading: Boolean,
    val error: String?,
)
