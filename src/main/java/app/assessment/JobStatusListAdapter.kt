/*
 * Draws the row at a given index of a mixed list as a composable, casting that element to the
 * model the chosen branch expects and passing it to a dedicated row composable. Callers build it
 * once with the list and a mode, then call it like a function for each index. The list must hold
 * only elements of the type that mode expects, or the cast throws.
 */
package app.assessment

import app.assessment.ui.SuccessStoryItem
import app.coursedetail2.SuccessStoryCardContent
import image.AsyncImageDisplay
import app.jobs.DashedBorderCard
import app.jobs.formatDate
import app.theme.dimensions
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dorreren.usermanagement.data.model.response.Attributes
import com.dorreren.usermanagement.data.model.response.ImageURL
import com.dorreren.usermanagement.data.model.response.JobApplicationStatusResponse
import com.dorreren.usermanagement.data.model.response.SuccessStories
import com.dorreren.usermanagement.R

// type selects the content: 0 image item, 1 success story page, 2 success story card page,
// anything else a job application status row
class JobStatusListAdapter(
    val items: List<Any?>,
    val type : Int
) {

    @Composable
    operator fun invoke(
        index: Int,
    ) {
        when(type){
            0 ->{
                // Both casts are nullable, so a null element, null attributes or a missing url
                // leave the slot empty instead of failing.
                val ImageItem = items.get(index) as Attributes<*>?
                val imageUrl = ImageItem?.attributes as ImageURL?
                imageUrl?.url?.let {

                    // Width is fixed at 100 dp, height comes from the theme dimensions, and the
                    // same placeholder serves while loading and on failure.
                    AsyncImageDisplay(
                        imageUrl = it, contentDescription = "Image $index",
                        modifier = Modifier.size(100.dp, dimensions().imageHeight),
                        imageItem = painterResource(R.drawable.placeholder_icon),
                        fallBack = painterResource(R.drawable.placeholder_icon)
                    )
                }
            }
            1 ->{
                // Here the element itself is cast non-null, so a null element throws; only null
                // attributes are skipped.
                val successStoryItem =
                    (items.get(index) as Attributes<*>).attributes as SuccessStories?
                successStoryItem?.let {

                    SuccessStoryItem(successStoryItem)
                }
            }
            2 ->{
                Card(
                    modifier = Modifier.padding(horizontal = dimensions().horizontalPadding),
                    shape = RectangleShape,
                    colors = CardDefaults.cardColors(containerColor = Color.White),
                    elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
                ) {
                    // The whole list and the index are passed so the card content picks its own
                    // entry; the unchecked cast means wrong element types fail only when an entry
                    // is read.
                    @Suppress("UNCHECKED_CAST")
                    with(SuccessStoryCardContent(items as List<com.dorreren.usermanagement.data.model.SuccessStoryModel>,index)) { invoke() }
                }            }

            else ->{
                val item = items[index] as JobApplicationStatusResponse
                // The last flag is true only for the final row, for example index 4 of 5 items.
                DashedBorderCard(item.applicationStatus, formatDate(item.createdAt), item.feedback,index,index==items.size-1)
            }
        }
    }
}
