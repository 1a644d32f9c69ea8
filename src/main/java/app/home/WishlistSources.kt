package app.home

import app.enrollment.CategoriesUseCase
import app.enrollment.WishlistUpdater
import app.network.result.ApiResult
import com.dorreren.core.local.db.entities.WishlistEntity
import kotlinx.coroutines.flow.Flow

// The members WishlistViewModel calls on its sources, joined to the existing requests.

/** The see-all list's courses: the home feed (v1/editorial/mobilehome) holds every course section. */
fun CategoriesUseCase.coursesFlow(type: Enum<*>): Flow<ApiResult<*>> = watchAllCourses()

/** Loads the home feed once more. */
suspend fun CategoriesUseCase.refreshCourses() {
    watchAllCourses().collect { }
}

/** Stores the course as an unsynced ADD row in WishList_Table; the next wishlist sync sends it. */
suspend fun WishlistUpdater.addWishlistCourse(programType: String, entity: WishlistEntity) =
    updateWishlist(false, entity)

/** A wishlist row under the names WishlistViewModel gives the program number and its type (EC/EE). */
fun WishlistEntity(wishlistCourseId: String, wishListCourseRefId: String): WishlistEntity =
    WishlistEntity(programNumber = wishlistCourseId, type = wishListCourseRefId)

/** The loaded home items, as HomeEventHandler reads a success. */
val ApiResult.Success<*>.items: Any? get() = data
