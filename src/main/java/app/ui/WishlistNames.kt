package app.ui

import android.util.Log
import app.content.remote.WishlistAuthRepository
import app.helpers2.ConstraintLinker
import app.network.result.result
import com.dorreren.core.local.db.entities.WishlistAction
import com.dorreren.core.local.db.entities.WishlistEntity
import com.dorreren.usermanagement.data.model.CourseSearchModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/*
 * The wishlist view model's (ProfileViewModel, graph id 57) names (its state, ScreenState, is in
 * RateAppState.kt): its lifecycle events (LambdaDispatcher kind 0,
 * SingleEventInvoker) are objects, and its collectors are the app/ui classes of the same roles.
 */

/** What the wishlist rows send their events to (EventCollector's owner). */
typealias EventSink = ProfileViewModel

/** Each stored wishlist list: looks its courses up and shows those still listed. */
typealias CourseListCollector = CollectWishlistEntities

/** The wishlist sync's result: on success, the stored list is read again. */
typealias WishlistEntitiesCollector = EventCollector

/** First open (ON_CREATE while not loaded): sync, then load. */
object ShowLoadingEvent

/** Later opens (ON_CREATE once loaded): load the stored list. */
object HideLoadingEvent

/** Retry after an error: sync again. */
object ReturnEvent

/** Leaving the screen (ON_PAUSE): send the pending wishlist changes. */
object ShowBackEvent

/** After a successful sync: reads the stored wishlist again. */
class LoadStringCollector(private val owner: ProfileViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.loadCourses()
}

/** Logs the sync's result when the screen is left (nothing is shown). */
class ResultStatusLogger : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        Log.d("Wishlist", "sync: $result")
    }
}

/**
 * The wishlisted courses looked up by their ids (the course search, DorreRenCourseIDs joined by
 * commas): Loading, then the lookup's result.
 */
class CourseEnrichmentCollector(
    private val provider: ConstraintLinker,
    private val courseIds: List<String>,
) : Flow<result<List<CourseSearchModel>>> {
    override suspend fun collect(collector: FlowCollector<result<List<CourseSearchModel>>>) {
        flow {
            emit(app.network.result.Loading)
            val courses = provider.courseRepository
            emit(courses.execute { courses.courseSearchApi.fetchCourseSearch(courseIds.joinToString(",")) as List<CourseSearchModel> })
        }.collect(collector)
    }
}

/** The wishlist action under the name the remove step calls it by. */
suspend fun WishlistAuthRepository.updateWishlist(entity: WishlistEntity, action: WishlistAction) =
    applyWishlistAction(entity, action)
