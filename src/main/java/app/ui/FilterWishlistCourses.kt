/*
 * Turns each course-search result into profile UI state. Loading clears the wishlist, failure
 * records the message, and success keeps only the courses that match a stored wishlist entry by id
 * and type.
 */
package app.ui

import app.network.result.result
import com.dorreren.core.local.db.entities.WishlistEntity
import com.dorreren.usermanagement.data.model.CourseSearchModel
import kotlinx.coroutines.flow.update

class FilterWishlistCourses(
    private val viewModel: ProfileViewModel,
    private val wishlistEntities: List<WishlistEntity>
) : suspend (result<List<CourseSearchModel>>) -> Unit {
    override suspend operator fun invoke(result: result<List<CourseSearchModel>>) {
        when (result) {
            is app.network.result.Loading -> {
                viewModel.mutableUiState.update {
                    it.copy(wishlist = emptyList(), isLoading = true)
                }
            }

            is app.network.result.Failure -> {
                // On failure the earlier wishlist list is left unchanged, and only the error and
                // the loading flag are updated.
                viewModel.mutableUiState.update {
                    it.copy(
                        wishlistError = result.message,
                        isLoading = false
                    )
                }
            }

            is app.network.result.Success -> {
                // A course is kept when some entity has the same program number and a matching
                // type. The two long type names are first mapped to short codes, and any other
                // type is compared as it is. For example, "Early Career Courses" becomes "EC" and
                // matches an entity type of "ec", since case is ignored. An empty entity list
                // yields an empty wishlist.
                viewModel.mutableUiState.update { state ->
                    state.copy(
                        wishlist = result.data.filter { searchModel ->
                            wishlistEntities.any { wishlistEntity ->
                                wishlistEntity.programNumber == searchModel.dorreRenCourseID &&
                                        // Wishlist entries store the short course type code
                                        wishlistEntity.type.equals(
                                            when (searchModel.courseType) {
                                                "Executive Education Courses" -> "EE"
                                                "Early Career Courses" -> "EC"
                                                else -> searchModel.courseType
                                            },
                                            ignoreCase = true
                                        )
                            }
                        },
                        wishlistError = null,
                        isLoading = false
                    )
                }
            }
        }
    }

}
