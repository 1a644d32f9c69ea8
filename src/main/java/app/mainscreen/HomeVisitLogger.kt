/*
 * Records a home screen visit with the analytics wrapper, using one id as both the sf id and the
 * user id.
 */
package app.mainscreen

internal class HomeVisitLogger(
    private val viewModel: WebinarViewModel,
    private val salesforceId: String?,
) {

    suspend operator fun invoke() {
        // A null id is sent as the text "null".
        viewModel.analyticsWrapper.trackActivityVisited(
            sfId = salesforceId.toString(),
            userId = salesforceId.toString(),
            activityName = "Home screen visit",
            activityType = "",
            activityId = "home"
        )
    }
}
