package app.enrollment

import androidx.compose.runtime.mutableStateOf
import app.helpers2.ConstraintLinker
import app.network.result.result
import com.dorreren.usermanagement.data.model.CourseSearchModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps course search results onto domain [CourseSearchModel] instances,
 * computing the `inWishlist` flag by consulting the user repository.
 */
internal class CourseEnrichmentCollector(
    private val holder: ConstraintLinker,
    private val courses: ArrayList<CourseModel>
) {

    /**
     * Maps raw API result to domain models, emitting loading, success, or error.
     *
     * @param collector The flow collector to emit states to.
     */
    suspend operator fun invoke(
        collector: FlowCollector<result<List<CourseSearchModel>>>
    ) {
        collector.emit(app.network.result.Loading)
        val fetched = holder.courseRepository.fetch(courses)
        when (fetched) {
            is app.network.result.Success<*> -> {
                val mapped = fetched.value.map { model ->

                    val id = model.dorreRenCourseID ?: ""

                    // The two long course-type names become the short codes passed to
                    // isInWishlist; any other type passes through unchanged, and a null type
                    // becomes "".
                    val type = when (model.courseType) {
                        "Early Career Courses" -> "EC"
                        "Executive Education Courses" -> "EE"
                        else -> model.courseType ?: ""
                    }

                    val inWishlist = holder.userRepository.isInWishlist(id, type)

                    // Each result is a copy carrying its wishlist flag as Compose state, so the
                    // flag can be changed later and observed.
                    model.copy(inWishlist = mutableStateOf(inWishlist))
                }
                collector.emit(app.network.result.Success(mapped))
            }
            else -> collector.emit(fetched)
        }
    }
}
