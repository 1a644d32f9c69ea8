/*
 * Draws one pager page by casting the element at the page index to the type that kind selects.
 * Kind 0 shows an ExpertGuidancePointer row with the page index and list size, any other kind
 * shows a MidContent item, and a null element draws nothing.
 */
package app.assessment

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import app.assessment.ui.GuidancePointerRow
import app.assessment.ui.MidContentItem
import com.dorreren.usermanagement.data.model.response.ExpertGuidancePointer
import com.dorreren.usermanagement.data.model.response.MidContent

class GuidancePagerContent(private val kind: Int, private val items: ArrayList<*>) {
    @Composable
    fun PagerScope.Content(page: Int) {
        when (kind) {
            0 -> {
                (items[page] as ExpertGuidancePointer?)?.let { item ->
                    GuidancePointerRow(item, page, items.size)
                }
            }
            else -> {
                (items[page] as MidContent?)?.let { MidContentItem(it) }
            }
        }
    }
}
