package app.coursedetail2

import kotlinx.coroutines.coroutineScope

/** The view model's two tracking effects, run by the tree's tracking actions. */
@Suppress("FunctionName")
object TrackEventEffect {
    /** The enrol button's course-intent event (FetchAndTrackAction). */
    suspend fun CourseIntentEffect(viewModel: CourseDetailViewModel2, intent: TrackCourseIntentClicked) =
        coroutineScope { FetchAndTrackAction(viewModel, intent).invoke(this) }

    /** A social-media icon's event (ResolveAndDispatchSuspend). */
    suspend fun SocialMediaEffect(viewModel: CourseDetailViewModel2, intent: TrackSocialMediaClicked) =
        coroutineScope { ResolveAndDispatchSuspend(viewModel, intent).invoke(this) }
}
