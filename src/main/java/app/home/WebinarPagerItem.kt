/*
 * Draws one page of a webinar pager: invoke, run in PagerScope with a page index, picks that
 * webinar and shows it in a WebinarCard labelled with the shared title.
 */
package app.home

import androidx.compose.runtime.Composable
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse
import androidx.compose.foundation.pager.PagerScope

internal class WebinarPagerItem(
    private val navigationHost: v3.r_2,
    private val webinars: List<HomeScreenResponse.WebinarModel>,
    private val title: String
) {
    @Composable
    operator fun PagerScope.invoke(page: Int) {
        // page must lie within webinars' indices or this throws IndexOutOfBoundsException, so the
        // pager's page count has to match webinars.size.
        val webinar = webinars[page]

        WebinarCard(
            navigationHost,
            item = webinar,
            webinarsLabel = title
        )
    }
}
