/*
 * Renders one pager page as a RecruitmentPartnerCard for the partner at pageIndex, replacing a
 * null image URL or title with an empty string.
 */
package app.coursedetail2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorreren.usermanagement.data.model.EarlyCareerCourseDetailModel

class RecruitmentPartnerPage(
    private val partners: List<EarlyCareerCourseDetailModel.RecruitmentPartnerModel>
) {

    // The weight comes from the layout scope that hosts the pager.
    @Composable
    operator fun RowScope.invoke(
        pagerScope: PagerScope,
        pageIndex: Int
    ) {
        // pageIndex must lie within the bounds of partners, or the list lookup throws
        // IndexOutOfBoundsException.
        RecruitmentPartnerCard(
            imageUrl = partners[pageIndex].imageUrl ?: "",
            title = partners[pageIndex].title ?: "",
            modifier = Modifier.weight(1f)
        )
    }
}
