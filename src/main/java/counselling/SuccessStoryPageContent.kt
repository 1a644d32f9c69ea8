/*
 * Draws one success-story pager page by passing the item's image URL, title, description and
 * sub-heading to TitleDescriptionBlock.
 */
package counselling

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer

import com.dorreren.usermanagement.data.model.response.Attributes
import com.dorreren.usermanagement.data.model.response.CounsellingDetailAttribute
import com.dorreren.usermanagement.data.model.response.ImageURL

class SuccessStoryPageContent(
    private val items: List<CounsellingDetailAttribute.CommonContentModel>
) : Function4<PagerScope, Int, Composer, Int, Unit> {

    override fun invoke(
        scope: PagerScope,
        pageIndex: Int,
        composer: Composer,
        changedMask: Int
    ) {
        val item = items[pageIndex]

        // item.image.data must be an Attributes whose attributes is an ImageURL; any other class
        // throws ClassCastException here.
        TitleDescriptionBlock(
            ((item.image.data as Attributes).attributes as ImageURL).url,
            item.title,
            item.description,
            item.subHeading,
            composer,
            0
        )
    }
}
