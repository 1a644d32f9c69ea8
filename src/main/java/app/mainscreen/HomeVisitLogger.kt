package app.mainscreen

internal class HomeVisitLogger(
    private val viewModel: WebinarViewModel,
    private val salesforceId: String?,
) {

    suspend operator fun invoke() {
        // A null salesforceId is sent as the text "null" in both id fields.
        viewModel.analyticsWrapper.trackActivityVisited(
            entityId = salesforceId.toString(),
            entityCode = salesforceId.toString(),
            entityName = "Home screen visit",
            eventType = "",
            eventCode = "home"
        )
    }
}
