package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.home.Event
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse

/** The home sections' widgets under the holder name the webinar section calls. */
object CrashReportBuilder {
    /**
     * The section header (app.widgets.CrashReportBuilder.SectionHeader) with [buttonText] as its
     * title and [buttonId] as its See all's tag; See all sends Event.SeeAll with the title as the
     * screen name and an empty card item.
     */
    @Composable
    fun sectionButton(
        modifier: Modifier = Modifier,
        buttonText: String?,
        buttonId: String,
        buttonEndIicon: Dp,
        onEvent: (action: Event, screenName: String?, eventName: String?, cardItem: HomeScreenResponse.CardItems?) -> Unit,
    ) = app.widgets.CrashReportBuilder.SectionHeader(modifier, buttonText, buttonId, buttonEndIicon) {
        onEvent(Event.SeeAll, buttonText, null, null)
    }
}
