/*
 * Builds the parameter maps for the app's screen-level analytics events and hands each one to
 * AnalyticsDispatcher.trackEvent with fixed channel flags. Each method puts its arguments under
 * snake_case keys in a new HashMap, and nullable arguments are stored as null entries rather than
 * left out. Some events go to Firebase and Marketing Cloud with one map. Others call trackEvent
 * twice on a growing map, or send one event name to a single channel, so each backend sees a
 * different set of keys for the same event.
 */
package app.analytics

import android.content.Context

class AnalyticsEvents(context: Context) {

    /**
     * This property is kept for its side effect: newInstance assigns the lateinit
     * firebaseAnalytics and the marketingCloud sender. trackEvent reads firebaseAnalytics whenever
     * sendToFirebase is true, so without an earlier newInstance call that path would throw
     * UninitializedPropertyAccessException. Only the first newInstance call builds the dispatcher;
     * later calls return the stored instance.
     */
    val tracker = AnalyticsDispatcher.newInstance(context)

    /**
     * One call sends the same map to both channels. For Firebase, trackEvent flattens the map into
     * a Bundle, and a null activityName fails every type check and is stored as the string "null".
     * user_id is added to the Bundle from userId, not from the map, so Marketing Cloud gets the
     * map without a user_id key.
     */
    fun trackActivityVisited(
        sfId: String?,
        userId: String,
        activityName: String?,
        activityId: String,
        activityType: String?,
    ) {
        val values = HashMap<String, Any?>().apply {
            put("sf_id",        sfId)
            put("activity_name", activityName)
            put("activity_id",  activityId)
            put("activity_type", activityType)
        }
        AnalyticsDispatcher.trackEvent(
            eventName         = "activity_visited",
            parameters        = values,
            userId            = userId,
            sendToFirebase    = true,
            sendToMC          = true,
            includePremium    = false,
        )
    }

    /**
     * One click is reported as two course_card_icon_clicked events with different payloads. The
     * shared map depends on the order of the two calls.
     */
    fun trackCourseCardIconClicked(
        sfId: String?,
        userId: String,
        courseBrand: String,
        courseName: String?,
        programCode: String?,
        courseFee: String?,
        expectedSalary: String?,
        modules: String?,
        courseDuration: String,
        sectionClicked: String,
        businessVertical: String?,
        category: String,
        courseType: String,
    ) {
        val values = HashMap<String, Any?>().apply {
            put("sf_id",            sfId)
            put("course_brand",     courseBrand)
            put("course_name",      courseName)
            put("program_code",     programCode)
            put("course_fee",       courseFee)
            put("course_duration",  courseDuration)
            put("section_clicked",  sectionClicked)
            put("business_vertical", businessVertical)
            put("course_category",  category)
            put("course_type",      courseType)
        }
        // This first call reaches Marketing Cloud only, while the map holds the ten keys put
        // above.
        AnalyticsDispatcher.trackEvent(
            eventName         = "course_card_icon_clicked",
            parameters        = values,
            userId            = userId,
            sendToFirebase    = false,
            sendToMC          = true,
            includePremium    = false,
        )
        // Firebase payload also carries salary and modules
        values["expected_salary"] = expectedSalary
        values["modules"]         = modules
        // The same map object, now holding twelve keys, goes to Firebase only. Any key put before
        // the first call would also have reached Marketing Cloud.
        AnalyticsDispatcher.trackEvent(
            eventName         = "course_card_icon_clicked",
            parameters        = values,
            userId            = userId,
            sendToFirebase    = true,
            sendToMC          = false,
            includePremium    = false,
        )
    }

    /**
     * The full form, eighteen keys including dob and the school marks, goes to Firebase only under
     * form_submission_v1. trackLeadFormSubmitted uses the same event name for Marketing Cloud, so
     * the two backends receive differently shaped events under one name.
     */
    fun trackFormSubmission(
        sfId: String?,
        userId: String,
        formCategory: String,
        courseBrand: String?,
        courseName: String?,
        programCode: String,
        expectedSalary: String?,
        courseDuration: String?,
        businessVertical: String?,
        courseCategory: String?,
        courseStart: String?,
        status: String,
        coursePrice: String?,
        dob: String?,
        tenth: String,
        twelfth: String,
        qualification: String,
        workExperience: String,
        city: String,
    ) {
        val values = HashMap<String, Any?>().apply {
            put("sf_id",              sfId)
            put("form_category",      formCategory)
            put("course_brand",       courseBrand)
            put("course_name",        courseName)
            put("program_code",       programCode)
            put("expected_salary",    expectedSalary)
            put("course_duration",    courseDuration)
            put("business_vertical",  businessVertical)
            put("course_category",    courseCategory)
            put("course_start",       courseStart)
            put("status",             status)
            put("course_price",       coursePrice)
            put("dob",                dob)
            put("tenth",              tenth)
            put("twelfth",            twelfth)
            put("qualification",      qualification)
            put("work_experience",    workExperience)
            put("city",               city)
        }
        AnalyticsDispatcher.trackEvent(
            eventName         = "form_submission_v1",
            parameters        = values,
            userId            = userId,
            sendToFirebase    = true,
            sendToMC          = false,
            includePremium    = false,
        )
    }

    /**
     * This is the Marketing Cloud-only counterpart of trackFormSubmission. It uses the same event
     * name but a ten-key map that adds contact fields and drops the education fields and most
     * course details.
     */
    fun trackLeadFormSubmitted(
        sfId: String?,
        userId: String,
        formCategory: String,
        courseName: String?,
        programCode: String,
        businessVertical: String?,
        status: String,
        city: String,
        name: String,
        email: String,
        phone: String,
    ) {
        val values = HashMap<String, Any?>().apply {
            put("sf_id",              sfId)
            put("form_category",      formCategory)
            put("course_name",        courseName)
            put("program_code",       programCode)
            put("business_vertical",  businessVertical)
            put("status",             status)
            put("city",               city)
            put("name",               name)
            // The key names differ from the parameter names: email goes out as email_id and phone
            // as number.
            put("email_id",           email)
            put("number",             phone)
        }
        AnalyticsDispatcher.trackEvent(
            eventName         = "form_submission_v1",
            parameters        = values,
            userId            = userId,
            sendToFirebase    = false,
            sendToMC          = true,
            includePremium    = false,
        )
    }

    /**
     * This follows the same two-call pattern as trackCourseCardIconClicked. Marketing Cloud gets
     * ten keys first, then Firebase gets them plus expected_salary and course_duration.
     */
    fun trackCourseIntentClicked(
        sfId: String?,
        userId: String,
        courseBrand: String?,
        courseName: String?,
        programCode: String?,
        courseFee: String?,
        expectedSalary: String?,
        courseDuration: String,
        businessVertical: String?,
        courseCategory: String?,
        buttonCategory: String?,
        courseStart: String?,
        status: String?,
    ) {
        val values = HashMap<String, Any?>().apply {
            put("sf_id",            sfId)
            put("course_name",      courseName)
            put("course_brand",     courseBrand)
            put("course_category",  courseCategory)
            put("business_vertical", businessVertical)
            put("course_fee",       courseFee)
            put("program_code",     programCode)
            put("button_category",  buttonCategory)
            put("course_start",     courseStart)
            put("status",           status)
        }
        AnalyticsDispatcher.trackEvent(
            eventName         = "course_intent_clicked",
            parameters        = values,
            userId            = userId,
            sendToFirebase    = false,
            sendToMC          = true,
            includePremium    = false,
        )
        // These keys are put after the Marketing Cloud call, so only the Firebase event carries
        // them. courseDuration is non-null and reaches the Bundle as itself, while a null
        // expectedSalary becomes the string "null".
        values["expected_salary"] = expectedSalary
        values["course_duration"] = courseDuration
        AnalyticsDispatcher.trackEvent(
            eventName         = "course_intent_clicked",
            parameters        = values,
            userId            = userId,
            sendToFirebase    = true,
            sendToMC          = false,
            includePremium    = false,
        )
    }

    fun trackBlogCardClicked(
        sfId: String?,
        userId: String,
        blogName: String?,
        blogId: String?,
        sectionClicked: String,
        blogCategory: String?,
        blogTarget: String,
    ) {
        val values = HashMap<String, Any?>().apply {
            put("sf_id",          sfId)
            put("blog_name",      blogName)
            put("blog_id",        blogId)
            put("section_clicked", sectionClicked)
            put("blog_category",  blogCategory)
            put("blog_target",    blogTarget)
        }
        // includePremium is false here, as in every method of this class, so the secondary event
        // sender in AnalyticsDispatcher is never reached from these events.
        AnalyticsDispatcher.trackEvent(
            eventName         = "blogs_cards_clicked",
            parameters        = values,
            userId            = userId,
            sendToFirebase    = true,
            sendToMC          = true,
            includePremium    = false,
        )
    }

    fun trackPopularCategoryClicked(
        sfId: String?,
        userId: String,
        activityName: String,
        categoryName: String,
        sectionClicked: String,
    ) {
        val values = HashMap<String, Any?>().apply {
            put("sf_id",          sfId)
            put("activity_name",  activityName)
            put("category_name",  categoryName)
            put("section_clicked", sectionClicked)
        }
        AnalyticsDispatcher.trackEvent(
            eventName         = "popular_categories_clicked",
            parameters        = values,
            userId            = userId,
            sendToFirebase    = true,
            sendToMC          = true,
            includePremium    = false,
        )
    }

    /**
     * This has the same shape as trackPopularCategoryClicked minus category_name, and both
     * channels get one map.
     */
    fun trackReferAndEarnClicked(
        sfId: String?,
        userId: String,
        activityName: String,
        sectionClicked: String,
    ) {
        val values = HashMap<String, Any?>().apply {
            put("sf_id",          sfId)
            put("activity_name",  activityName)
            put("section_clicked", sectionClicked)
        }
        AnalyticsDispatcher.trackEvent(
            eventName         = "refer_and_earn_clicked",
            parameters        = values,
            userId            = userId,
            sendToFirebase    = true,
            sendToMC          = true,
            includePremium    = false,
        )
    }

    /**
     * sfId is non-nullable here, so the Firebase Bundle never gets the "null" string for sf_id.
     */
    fun trackJobSubmitClicked(
        sfId: String,
        userId: String,
        jobName: String,
        jobId: String?,
        status: String,
    ) {
        val values = HashMap<String, Any?>().apply {
            put("sf_id",    sfId)
            put("job_name", jobName)
            put("job_id",   jobId)
            put("status",   status)
        }
        AnalyticsDispatcher.trackEvent(
            eventName         = "job_submit_clicked",
            parameters        = values,
            userId            = userId,
            sendToFirebase    = true,
            sendToMC          = true,
            includePremium    = false,
        )
    }

    /**
     * When iconType is null, it reads "null" in the Firebase Bundle, while the map handed to
     * Marketing Cloud keeps the null entry.
     */
    fun trackSocialMediaIconClicked(
        sfId: String?,
        userId: String,
        courseName: String?,
        programCode: String?,
        iconType: String?,
    ) {
        val values = HashMap<String, Any?>().apply {
            put("sf_id",       sfId)
            put("course_name", courseName)
            put("program_code", programCode)
            put("icon_type",   iconType)
        }
        AnalyticsDispatcher.trackEvent(
            eventName         = "social_media_icon_clicked",
            parameters        = values,
            userId            = userId,
            sendToFirebase    = true,
            sendToMC          = true,
            includePremium    = false,
        )
    }

    /**
     * Date and time go out as two separate string keys, exactly as passed; nothing here parses or
     * formats them.
     */
    fun trackWebinarIconClicked(
        sfId: String,
        userId: String,
        webinarName: String?,
        webinarId: String?,
        webinarDate: String?,
        webinarTime: String?,
        sectionClicked: String,
    ) {
        val values = HashMap<String, Any?>().apply {
            put("sf_id",          sfId)
            put("webinar_name",   webinarName)
            put("webinar_id",     webinarId)
            put("webinar_date",   webinarDate)
            put("webinar_time",   webinarTime)
            put("section_clicked", sectionClicked)
        }
        AnalyticsDispatcher.trackEvent(
            eventName         = "webinar_icon_clicked",
            parameters        = values,
            userId            = userId,
            sendToFirebase    = true,
            sendToMC          = true,
            includePremium    = false,
        )
    }

    /** Event names the view models log through logEvent. */
    object WebinarPaidEnrollment {
        /**
         * The value is the whole event name: logEvent passes it unchanged to trackEvent, so
         * editing it renames the event in every channel the caller enables.
         */
        object Cta {
            const val WebinarPaidConfirmPayment = "webinar_paid_confirm_payment"
        }
    }
}
