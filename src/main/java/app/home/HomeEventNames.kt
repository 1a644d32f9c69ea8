package app.home

import app.analytics.AnalyticsDispatcher
import app.analytics.AnalyticsEvents

// The home feed's click events under the names the tracking lambdas (launchFetchLambda,
// launchAnalyticsLambda) give them, and the testimonial video's tracking call.

/** A popular category's tap (activity, category, section): PopularCategoriesClicked2. */
typealias PopularCategoryClickedEvent = PopularCategoriesClicked2

/** A testimonial video's tap (section, video, course type): TestimonialVideoClickEvent. */
typealias TestimonialVideoClick = TestimonialVideoClickEvent

/** The testimonial ("success stories") video's tap, sent as the other home taps are (Firebase and MC). */
fun AnalyticsEvents.trackSuccessStoriesVideoClicked(
    sfId: String?,
    userId: String,
    activityName: String,
    courseType: String,
    sectionClicked: String,
    videoName: String,
) = AnalyticsDispatcher.trackEvent(
    eventName = "success_stories_video_clicked",
    parameters = mapOf("sf_id" to sfId, "activity_name" to activityName, "course_type" to courseType,
        "section_clicked" to sectionClicked, "video_name" to videoName),
    userId = userId,
    sendToFirebase = true,
    sendToMC = true,
    includePremium = false,
)
