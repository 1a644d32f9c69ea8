package app.assessment

import app.jobs.DashedBorderCard
import app.jobs.formatDate
import androidx.compose.runtime.Composable
import com.dorreren.usermanagement.data.model.response.JobApplicationStatusResponse

// type selects the content: 0 image item, 1 success story page, 2 success story card page,
// anything else a job application status row. Types 0, 1 and 2 are in JobStatusListAdapterRest.kt.
class JobStatusListAdapter(
    val items: List<Any?>,
    val type : Int
) {

    /**
     * Throws if index is outside items. The type-specific casts below throw if an element has a
     * different class.
     */
    @Composable
    operator fun invoke(
        index: Int,
    ) {
        when(type){
            0, 1, 2 -> invokeRest(index)
            else ->{
                val item = items[index] as JobApplicationStatusResponse
                // The last argument is true only for the final row, e.g. index 4 of 5 items.
                DashedBorderCard(item.applicationStatus, formatDate(item.createdAt), item.feedback,index,index==items.size-1)
            }
        }
    }
}
