/*
 * Maps the home-screen JSON payload into Kotlin objects through Gson's @SerializedName keys. The
 * outer HomeScreenResponse holds one nullable object per section, and each section object nests
 * its own list of items. Most section classes extend the sealed HomeItem and repeat the Enable,
 * Order and SectionName trio, so callers can handle sections the same way. The two course item
 * classes extend the sealed CourseType, which lets CombinedCourses mix them in one list. No
 * parsing logic lives here; the types only set which JSON key fills which property and which
 * values may be null.
 */
package com.dorreren.usermanagement.data.model.response

import com.google.gson.annotations.SerializedName
import androidx.compose.runtime.MutableState as b0_2
import androidx.compose.runtime.structuralEqualityPolicy
import Z.d_2

/**
 * Every section property is nullable, so a payload that leaves out a section key gives null for it
 * instead of failing. Three of them (careerOpportunities, paymentData, popularCategories) are var
 * and can be replaced after parsing; the rest are fixed once built. Keys must match exactly, e.g.
 * "FreeCourses" fills freeCourses with a SelfPacedFreeCourses and "Webinars" fills webinar.
 */
data class HomeScreenResponse(
    @SerializedName("AppBanner")
    val appBanner: AppBanner?,
    @SerializedName("TopCourses")
    val topCourses: TopCourses?,
    @SerializedName("EarlyCareerCourses")
    val earlyCareerCourses: EarlyCareerCourses?,
    @SerializedName("ExecutiveEducationCourses")
    val executiveCourse: ExecutiveEducationCourses?,
    @SerializedName("FreeCourses")
    val freeCourses: SelfPacedFreeCourses?,
    @SerializedName("PaidCourses")
    val paidCourses: PaidCourses?,
    @SerializedName("Alumni")
    val alumni: Alumni?,
    @SerializedName("Assessment")
    val assessment: Assessment?,
    @SerializedName("InProgress")
    val inProgress: InProgressResponse?,
    @SerializedName("CareerOpportunities")
var careerOpportunities: CareerOpportunitiesResponse?,
    @SerializedName("PaymentData")
var paymentData: PaymentDataResponse?,
    @SerializedName("PopularCategories")
    var popularCategories: PopularCategoriesResponse?,
    @SerializedName("Testimonials")
    val testimonials: TestimonialsResponse?,
    @SerializedName("Webinars")
    val webinar: WebinarResponse?,
    @SerializedName("Blogs")
    val blogs: BlogResponse?,
    @SerializedName("ResumeBuilder")
    val resumeBuilder: ResumeBuilder?,
    @SerializedName("Counselling")
    val counselling: Counselling?,
    @SerializedName("PopularTools")
    val popularTools: PopularTools?
) {

    /**
     * Sealed root for the home sections, so a when over HomeItem is checked for exhaustiveness
     * against the subclasses declared here. These include the nested groups SPFreeCourses and
     * TopPaidCourses and the CombinedCourses wrapper.
     */
    sealed class HomeItem
    data class CombinedCourses(val courseList: List<CourseType>) : HomeItem() // Holds all courses together

    /**
     * Sealed parent of the two course item shapes below. CombinedCourses takes a List of it, so
     * early-career or executive courses and self-paced courses can share one list and be told
     * apart with a when.
     */
    sealed class CourseType
    /**
     * The section arrives under the outer "Alumni" key and holds its entries under an inner key
     * also named "Alumni", so the JSON nests as Alumni.Alumni[...]. Enable and Order are non-null
     * primitives; with Gson an absent key leaves them false and 0.
     */
    data class Alumni(
        @SerializedName("Alumni")
        val alumni: List<AlumniData>?,
        @SerializedName("Enable")
        val enable: Boolean,
        @SerializedName("Order")
        val order: Int,
        @SerializedName("SectionName")
        val sectionName: String?
    ) : HomeItem()

    /**
     * One alumni entry; all three fields are non-null in Kotlin. Weight is carried as a plain Int,
     * and nothing in this file orders entries by it.
     */
    data class AlumniData(
        @SerializedName("CompanyName")
        val companyName: String,
        @SerializedName("Image")
        val image: String,
        @SerializedName("Weight")
        val weight: Int
    )

    /**
     * Banner section, whose list comes from the "AppBanners" key and is null when that key is
     * missing.
     */
    data class AppBanner(
        @SerializedName("Enable")
        val enable: Boolean,
        @SerializedName("Order")
        val order: Int,
        @SerializedName("SectionName")
        val sectionName: String?,
        @SerializedName("AppBanners")
        val banners: List<BannerModel>?
    ) : HomeItem()

    /**
     * One banner. Every field is nullable, and the keys differ from the property names, e.g.
     * "BannerImageURL" fills imageUrl.
     */
    data class BannerModel(
        @SerializedName("Target")
        val target: String?,
        @SerializedName("BannerImageURL")
        val imageUrl: String?,
        @SerializedName("BannerPlatform")
        val bannerPlatform: String?,
        @SerializedName("BannerName")
        val bannerName: String?
    )

    /**
     * Assessment section, nested the same way as Alumni: an outer "Assessment" object with an
     * inner "Assessment" list.
     */
    data class Assessment(
        @SerializedName("Assessment")
        val assessment: List<AssessmentData>?,
        @SerializedName("Enable")
        val enable: Boolean,
        @SerializedName("Order")
        val order: Int,
        @SerializedName("SectionName")
        val sectionName: String?
    ) : HomeItem()

    /**
     * One assessment. Keys mix styles ("quiz_url", "m_quiz_id" and "SF_assessment_number" sit
     * beside PascalCase ones), so each must match the payload exactly. "AppTagline" fills
     * description.
     */
    data class AssessmentData(
        @SerializedName("AssessmentName")
        val assessmentName: String?,
        @SerializedName("Title")
        val title: String?,
        @SerializedName("quiz_url")
        val quizUrl: String?,
        @SerializedName("m_quiz_id")
        val quizId: String?,
        @SerializedName("slug")
        val slug: String?,
        @SerializedName("SF_assessment_number")
        val sfAssessmentNumber: String?,
        @SerializedName("AppAssessmentImage")
        val appAssessmentImage: String?,
        @SerializedName("AppTagline")
        val description: String?,
        @SerializedName("AppTitleHead")
        val appTitleHead: String?
    )

    /**
     * Category tag on a blog post. Both parameters have defaults, so Kotlin also generates a
     * no-argument constructor that Gson can use.
     */
    data class BlogCategories(
        @SerializedName("Title")
        var title: String? = null,
        @SerializedName("Slug")
        var slug: String? = null
    )

    /**
     * One blog post. Every parameter has a default, so the no-argument constructor exists, and a
     * payload without "categories" leaves the empty ArrayList instead of null. The keys "id",
     * "categories" and "publishedAt" are lowercase while the rest are PascalCase, and publishedAt
     * stays a raw string.
     */
    data class BlogModel(
        @SerializedName("id")
        var blogId: Int? = null,
        @SerializedName("Title")
        var title: String? = null,
        @SerializedName("categories")
        var categories: ArrayList<BlogCategories> = arrayListOf(),
        @SerializedName("BannerImg")
        var bannerImg: String? = null,
        @SerializedName("Slug")
        var slug: String? = null,
        @SerializedName("publishedAt")
        var publishedAt: String? = null
    )

    /**
     * One webinar. Date, StartTime and EndTime stay raw strings, and no parsing or time-zone
     * handling happens here.
     */
    data class WebinarModel(
        @SerializedName("Title")
        val title: String?,
        @SerializedName("Date")
        val date: String?,
        @SerializedName("StartTime")
        val startTime: String?,
        @SerializedName("EndTime")
        val endTime: String?,
        @SerializedName("BannerImg")
        val bannerImgUrl: String?,
        @SerializedName("Slug")
        val slug: String?
    )

    /**
     * Webinar section; its "Webinars" list fills webinarsList.
     */
    data class WebinarResponse(
        @SerializedName("Enable")
        val enable: Boolean,
        @SerializedName("Order")
        val order: Int,
        @SerializedName("SectionName")
        val sectionName: String?,
        @SerializedName("Webinars")
        val webinarsList: List<WebinarModel>?
    ) : HomeItem()

    /**
     * Wrapper for the nested "SelfPacedCourse" object inside a testimonial; only its title is
     * read.
     */
    data class SelfPacedCourse(
        @SerializedName("Title")
        val title: String?
    )

    /**
     * One testimonial. The course it refers to can arrive as any of three plain strings or as the
     * nested SelfPacedCourse object, and each of these is nullable, so any or all may be absent.
     * The last key fills dorreRenCourse even though the two names differ.
     */
    data class TestimonialModel(
        @SerializedName("Title")
        val title: String?,
        @SerializedName("Image")
        val image: String?,
        @SerializedName("VideoUrl")
        val videoUrl: String?,
        @SerializedName("CourseTitleOverride")
        val courseTitleOverride: String?,
        @SerializedName("EarlyCareerCourses")
        val earlyCareerCourses: String?,
        @SerializedName("ExecutiveEducationCourse")
        val executiveEducationCourse: String?,
        @SerializedName("SelfPacedCourse")
        val selfPacedCourse: SelfPacedCourse?,
        @SerializedName("times_pro_course")
        val dorreRenCourse: String?
    )

    /**
     * Testimonials section, nested as Testimonials.Testimonials[...].
     */
    data class TestimonialsResponse(
        @SerializedName("Enable")
        val enable: Boolean,
        @SerializedName("Order")
        val order: Int,
        @SerializedName("SectionName")
        val sectionName: String?,
        @SerializedName("Testimonials")
        val testimonials: List<TestimonialModel>?
    ) : HomeItem()

    /**
     * Top-courses section. It has no single list; instead it holds two nested groups, free courses
     * under "FreeCourses" and paid courses under "PaidCourses", and either may be null.
     */
    data class TopCourses(
        @SerializedName("Enable")
        val enable: Boolean,
        @SerializedName("Order")
        val order: Int,
        @SerializedName("SectionName")
        val sectionName: String?,
        @SerializedName("FreeCourses")
        val freeCourses: SPFreeCourses?,
        @SerializedName("PaidCourses")
        val paidCourses: TopPaidCourses?
    ) : HomeItem()

    /**
     * Free group inside TopCourses; its SPCourse list sits under "SPFreeTP". It extends HomeItem
     * although it has no Enable or Order of its own.
     */
    data class SPFreeCourses(
        @SerializedName("SPFreeTP")
        val freeCoursesList: List<SPCourse>?
    ) : HomeItem()

    /**
     * Paid group inside TopCourses, split by key: "PaidEC" and "PaidEE" hold
     * EarlyAndExecutiveEducationCourse items, and "PaidTP" holds SPCourse items. PaidCourses reads
     * the same three keys at section level.
     */
    data class TopPaidCourses(
        @SerializedName("PaidEC")
        val earlyCareerCoursesList: List<EarlyAndExecutiveEducationCourse>?,
        @SerializedName("PaidEE")
        val executiveEducationCoursesList: List<EarlyAndExecutiveEducationCourse>?,
        @SerializedName("PaidTP")
        val paidCoursesList: List<SPCourse>?
    ) : HomeItem()

    /**
     * Early-career section; its list is nested under the inner "EarlyCareerCourses" key.
     */
    data class EarlyCareerCourses(
        @SerializedName("EarlyCareerCourses")
        val earlyCareerCoursesList: List<EarlyAndExecutiveEducationCourse>?,
        @SerializedName("Enable")
        val enable: Boolean,
        @SerializedName("Order")
        val order: Int,
        @SerializedName("SectionName")
        val sectionName: String?
    ) : HomeItem()

    /**
     * Executive-education section; its list is nested under the inner "ExecutiveEducationCourses"
     * key and uses the same item type as the early-career section.
     */
    data class ExecutiveEducationCourses(
        @SerializedName("Enable")
        val enable: Boolean,
        @SerializedName("ExecutiveEducationCourses")
        val executiveEducationCoursesList: List<EarlyAndExecutiveEducationCourse>?,
        @SerializedName("Order")
        val order: Int,
        @SerializedName("SectionName")
        val sectionName: String?
    ) : HomeItem()

    data class EarlyAndExecutiveEducationCourse(
        @SerializedName("ApplicationDeadLineDate")
        val applicationDeadLineDate: String?,
        @SerializedName("BannerImg")
        val bannerImg: String?,
        @SerializedName("Categories")
        val categories: List<Category>,
        @SerializedName("CourseType")
        val courseType: String,
        @SerializedName("Duration")
        val duration: String?,
        @SerializedName("ExpectedSalary")
        val expectedSalary: String?,
        @SerializedName("DurationPeriod")
        val durationPeriod: String?,
        @SerializedName("Fees")
        val fees: Int?,
        @SerializedName("Institution")
        val institution: Institution?,
        @SerializedName("RecruitmentPartners")
        val recruitmentPartners: List<RecruitmentPartner>?,
        @SerializedName("DorreRenCourseID")
        val dorreRenCourseID: String?,
        @SerializedName("Slug")
        val slug: String?,
        @SerializedName("Title")
        val title: String?,
        @SerializedName("AdmissionsClosed")
        val admissionsClosed: Boolean?,
        @SerializedName("CourseStatus")
        val courseStatus: String?,
        @SerializedName("CourseWeight")
        val courseWeight: Int?,
        val isWishListed: b0_2<Boolean> = d_2.C(false, structuralEqualityPolicy<Any?>())
    ) : CourseType()

    data class SPCourse(
        @SerializedName("Title")
        val title: String?,
        @SerializedName("Duration")
        val duration: String?,
        @SerializedName("DurationPeriod")
        val durationPeriod: String?,
        @SerializedName("BannerImg")
        val bannerImg: String?,
        val categories: List<Category>,
        @SerializedName("CourseType")
        val courseType: String,
        @SerializedName("DeliveryType")
        val deliveryType: String,
        @SerializedName("NumberOfLessons")
        val numberOfLessons: Int?,
        @SerializedName("Fees")
        val fees: Int?,
        @SerializedName("DiscountedFees")
        val discountedFees: Int?,
        @SerializedName("DorreRenCourseID")
        val dorreRenCourseID: String?,
        @SerializedName("Slug")
        val slug: String?,
        @SerializedName("CourseWeight")
        val courseWeight: Int?,
        val isWishListed: b0_2<Boolean> = d_2.C(false, structuralEqualityPolicy<Any?>())
    ) : CourseType()

    /**
     * Course category; both fields are non-null Strings in Kotlin.
     */
    data class Category(
        @SerializedName("Slug")
        val slug: String,
        @SerializedName("Title")
        val title: String
    )

    /**
     * Institution attached to a course; only its title is read.
     */
    data class Institution(
        @SerializedName("Title")
        val title: String
    )

    /**
     * Recruitment partner attached to a course; only its title is read.
     */
    data class RecruitmentPartner(
        @SerializedName("Title")
        val title: String
    )

    /**
     * Free self-paced section read from the outer "FreeCourses" key; its inner "FreeCourses" key
     * holds the SPCourse list.
     */
    data class SelfPacedFreeCourses(
        @SerializedName("Enable")
        val enable: Boolean,
        @SerializedName("FreeCourses")
        val freeCoursesList: List<SPCourse>?,
        @SerializedName("Order")
        val order: Int,
        @SerializedName("SectionName")
        val sectionName: String?
    ) : HomeItem()

    /**
     * Self-paced paid section with SPCourse items under "PaidCourses". HomeScreenResponse's own
     * "PaidCourses" property is typed PaidCourses, not this class.
     */
    data class SelfPacedPaidCourses(
        @SerializedName("Enable")
        val enable: Boolean,
        @SerializedName("PaidCourses")
        val paidCoursesList: List<SPCourse>?,
        @SerializedName("Order")
        val order: Int,
        @SerializedName("SectionName")
        val sectionName: String?
    ) : HomeItem()

    /**
     * Paid section as HomeScreenResponse reads it. Besides the usual trio it carries the same
     * PaidEC, PaidEE and PaidTP lists as TopPaidCourses, so both can be unpacked the same way.
     */
    data class PaidCourses(
        @SerializedName("Enable")
        val enable: Boolean,
        @SerializedName("Order")
        val order: Int,
        @SerializedName("SectionName")
        val sectionName: String?,
        @SerializedName("PaidEC")
        val earlyCareerCoursesList: List<EarlyAndExecutiveEducationCourse>?,
        @SerializedName("PaidEE")
        val executiveEducationCoursesList: List<EarlyAndExecutiveEducationCourse>?,
        @SerializedName("PaidTP")
        val paidCoursesList: List<SPCourse>?
    ) : HomeItem()

    /**
     * In-progress section, which carries only the Enable, Order and SectionName trio and no item
     * list.
     */
    data class InProgressResponse(
        @SerializedName("Enable")
        val enable: Boolean,
        @SerializedName("Order")
        val order: Int,
        @SerializedName("SectionName")
        val sectionName: String?
    ) : HomeItem()


    /**
     * Payment section; like the in-progress section, it carries only the trio.
     */
    data class PaymentDataResponse(
        @SerializedName("Enable")
        val enable: Boolean,
        @SerializedName("Order")
        val order: Int,
        @SerializedName("SectionName")
        val sectionName: String?
    ) : HomeItem()


    /**
     * Career-opportunities section; it also carries only the trio.
     */
    data class CareerOpportunitiesResponse(
        @SerializedName("Enable")
        val enable: Boolean,
        @SerializedName("Order")
        val order: Int,
        @SerializedName("SectionName")
        val sectionName: String?
    ) : HomeItem()

    /**
     * Blog section with all properties var. Order comes before Enable in the parameter list, which
     * has no effect on Gson because keys are matched by name.
     */
    data class BlogResponse(
        @SerializedName("Order")
        var order: Int,
        @SerializedName("Enable")
        var enable: Boolean,
        @SerializedName("SectionName")
        var sectionName: String?,
        @SerializedName("Blogs")
        var blogDetails: ArrayList<BlogModel>? = arrayListOf()
    ) : HomeItem()

    /**
     * Popular-categories section, whose "Categories" list fills popularCategories. overrideContent
     * is a nullable Boolean, so a missing key leaves it null rather than false.
     */
    data class PopularCategoriesResponse(
        @SerializedName("Order")
        var order: Int,
        @SerializedName("Enable")
        var enable: Boolean,
        @SerializedName("SectionName")
        var sectionName: String?,
        @SerializedName("Categories")
        var popularCategories: List<CategoryResponseModel>?,
        @SerializedName("OverrideContent")
        var overrideContent: Boolean?
    ) : HomeItem()

    data class ResumeBuilder(
        @SerializedName("Enable")
        val enable: Boolean,
        @SerializedName("Order")
        val order: Int,
        @SerializedName("SectionName")
        val sectionName: String?,
        val productNumber: String?,
        @SerializedName("AppTitle")
        val appTitle: String?,
        @SerializedName("AppDetails")
        val appDetails: String?,
        @SerializedName("AppImage")
        val appImage: String?
    ) : HomeItem()


    /**
     * Popular-tools section, nested as PopularTools.PopularTools[...], with all properties var.
     */
    data class PopularTools(
        @SerializedName("Enable")
        var enable: Boolean,
        @SerializedName("Order")
        var order : Int,
        @SerializedName("SectionName")
        var sectionName : String?,
        @SerializedName("PopularTools")
        var popularTools: List<PopularTool>?
    ) : HomeItem()

    /**
     * One tool. Every parameter defaults to null, so the no-argument constructor exists and any
     * key missing from the payload stays null.
     */
    data class PopularTool(
        @SerializedName("Title")
        var title : String? = null,
        @SerializedName("URL")
        var url : String? = null,
        @SerializedName("Tagline")
        var tagline : String? = null,
        @SerializedName("Weight")
        var weight : Int? = null,
        @SerializedName("Image")
        var image : String? = null
    )


    /**
     * Counselling section, with the same shape as ResumeBuilder except that it has no
     * productNumber.
     */
    data class Counselling(
        @SerializedName("Enable")
        val enable: Boolean,
        @SerializedName("Order")
        val order: Int,
        @SerializedName("SectionName")
        val sectionName: String?,
        @SerializedName("AppTitle")
        val appTitle: String?,
        @SerializedName("AppDetails")
        val appDetails: String?,
        @SerializedName("AppImage")
        val appImage: String?
    ) : HomeItem()

    /** A home card's item as the webinar section's events carry it (the section sends an empty one). */
    class CardItems

    /** A free-university section's item, as TripleCombiner passes a list of them on (nothing reads one). */
    class FreeUniversityItem
}
