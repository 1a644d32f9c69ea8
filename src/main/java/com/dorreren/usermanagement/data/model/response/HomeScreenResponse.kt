package com.dorreren.usermanagement.data.model.response

import M9.b_2
import androidx.compose.runtime.MutableState as b0_2
import Z.c0_2
import Z.d_2

/**
 * Every section is nullable and may be missing from the payload. Only careerOpportunities,
 * paymentData and popularCategories are var, so they are the only sections that can be reassigned
 * after construction.
 */
data class HomeScreenResponse(
    @b_2("AppBanner")
    val appBanner: AppBanner?,
    @b_2("TopCourses")
    val topCourses: TopCourses?,
    @b_2("EarlyCareerCourses")
    val earlyCareerCourses: EarlyCareerCourses?,
    @b_2("ExecutiveEducationCourses")
    val executiveCourse: ExecutiveEducationCourses?,
    @b_2("FreeCourses")
    val freeCourses: SelfPacedFreeCourses?,
    @b_2("PaidCourses")
    val paidCourses: PaidCourses?,
    @b_2("Alumni")
    val alumni: Alumni?,
    @b_2("Assessment")
    val assessment: Assessment?,
    @b_2("InProgress")
    val inProgress: InProgressResponse?,
    @b_2("CareerOpportunities")
var careerOpportunities: CareerOpportunitiesResponse?,
    @b_2("PaymentData")
var paymentData: PaymentDataResponse?,
    @b_2("PopularCategories")
    var popularCategories: PopularCategoriesResponse?,
    @b_2("Testimonials")
    val testimonials: TestimonialsResponse?,
    @b_2("Webinars")
    val webinar: WebinarResponse?,
    @b_2("Blogs")
    val blogs: BlogResponse?,
    @b_2("ResumeBuilder")
    val resumeBuilder: ResumeBuilder?,
    @b_2("Counselling")
    val counselling: Counselling?,
    @b_2("PopularTools")
    val popularTools: PopularTools?
) {

    /**
     * Sealed, and every subtype is declared in this file, so a when over HomeItem stays
     * exhaustive. CourseType is a separate hierarchy and its subtypes are not HomeItems.
     */
    sealed class HomeItem
    data class CombinedCourses(val courseList: List<CourseType>) : HomeItem() // Holds all courses together

    /**
     * Sealed with two subtypes, EarlyAndExecutiveEducationCourse and SPCourse. A when over
     * CourseType needs only those two branches, and both kinds can sit in one CombinedCourses
     * list.
     */
    sealed class CourseType
    data class Alumni(
        @b_2("Alumni")
        val alumni: List<AlumniData>?,
        @b_2("Enable")
        val enable: Boolean,
        @b_2("Order")
        val order: Int,
        @b_2("SectionName")
        val sectionName: String?
    ) : HomeItem()

    /**
     * companyName and image are non-null, unlike most string fields in this file.
     */
    data class AlumniData(
        @b_2("CompanyName")
        val companyName: String,
        @b_2("Image")
        val image: String,
        @b_2("Weight")
        val weight: Int
    )

    data class AppBanner(
        @b_2("Enable")
        val enable: Boolean,
        @b_2("Order")
        val order: Int,
        @b_2("SectionName")
        val sectionName: String?,
        @b_2("AppBanners")
        val banners: List<BannerModel>?
    ) : HomeItem()

    data class BannerModel(
        @b_2("Target")
        val target: String?,
        @b_2("BannerImageURL")
        val imageUrl: String?,
        @b_2("BannerPlatform")
        val bannerPlatform: String?,
        @b_2("BannerName")
        val bannerName: String?
    )

    data class Assessment(
        @b_2("Assessment")
        val assessment: List<AssessmentData>?,
        @b_2("Enable")
        val enable: Boolean,
        @b_2("Order")
        val order: Int,
        @b_2("SectionName")
        val sectionName: String?
    ) : HomeItem()

    /**
     * description is read from the AppTagline key. Renaming the property does not change the
     * mapping as long as that key stays.
     */
    data class AssessmentData(
        @b_2("AssessmentName")
        val assessmentName: String?,
        @b_2("Title")
        val title: String?,
        @b_2("quiz_url")
        val quizUrl: String?,
        @b_2("m_quiz_id")
        val quizId: String?,
        @b_2("slug")
        val slug: String?,
        @b_2("SF_assessment_number")
        val sfAssessmentNumber: String?,
        @b_2("AppAssessmentImage")
        val appAssessmentImage: String?,
        @b_2("AppTagline")
        val description: String?,
        @b_2("AppTitleHead")
        val appTitleHead: String?
    )

    data class BlogCategories(
        @b_2("Title")
        var title: String? = null,
        @b_2("Slug")
        var slug: String? = null
    )

    /**
     * Keys id, categories and publishedAt are lowercase while the rest here are capitalised. Each
     * annotation holds the exact key name. categories defaults to an empty list instead of null.
     */
    data class BlogModel(
        @b_2("id")
        var blogId: Int? = null,
        @b_2("Title")
        var title: String? = null,
        @b_2("categories")
        var categories: ArrayList<BlogCategories> = arrayListOf(),
        @b_2("BannerImg")
        var bannerImg: String? = null,
        @b_2("Slug")
        var slug: String? = null,
        @b_2("publishedAt")
        var publishedAt: String? = null
    )

    /**
     * Date, StartTime and EndTime are kept as raw strings. Nothing here parses or checks them.
     */
    data class WebinarModel(
        @b_2("Title")
        val title: String?,
        @b_2("Date")
        val date: String?,
        @b_2("StartTime")
        val startTime: String?,
        @b_2("EndTime")
        val endTime: String?,
        @b_2("BannerImg")
        val bannerImgUrl: String?,
        @b_2("Slug")
        val slug: String?
    )

    data class WebinarResponse(
        @b_2("Enable")
        val enable: Boolean,
        @b_2("Order")
        val order: Int,
        @b_2("SectionName")
        val sectionName: String?,
        @b_2("Webinars")
        val webinarsList: List<WebinarModel>?
    ) : HomeItem()

    data class SelfPacedCourse(
        @b_2("Title")
        val title: String?
    )

    data class TestimonialModel(
        @b_2("Title")
        val title: String?,
        @b_2("Image")
        val image: String?,
        @b_2("VideoUrl")
        val videoUrl: String?,
        @b_2("CourseTitleOverride")
        val courseTitleOverride: String?,
        @b_2("EarlyCareerCourses")
        val earlyCareerCourses: String?,
        @b_2("ExecutiveEducationCourse")
        val executiveEducationCourse: String?,
        @b_2("SelfPacedCourse")
        val selfPacedCourse: SelfPacedCourse?,
        @b_2("times_pro_course")
        val dorreRenCourse: String?
    )

    data class TestimonialsResponse(
        @b_2("Enable")
        val enable: Boolean,
        @b_2("Order")
        val order: Int,
        @b_2("SectionName")
        val sectionName: String?,
        @b_2("Testimonials")
        val testimonials: List<TestimonialModel>?
    ) : HomeItem()

    /**
     * The FreeCourses and PaidCourses keys here map to SPFreeCourses and TopPaidCourses. One level
     * up, the same key names map to SelfPacedFreeCourses and PaidCourses instead.
     */
    data class TopCourses(
        @b_2("Enable")
        val enable: Boolean,
        @b_2("Order")
        val order: Int,
        @b_2("SectionName")
        val sectionName: String?,
        @b_2("FreeCourses")
        val freeCourses: SPFreeCourses?,
        @b_2("PaidCourses")
        val paidCourses: TopPaidCourses?
    ) : HomeItem()

    data class SPFreeCourses(
        @b_2("SPFreeTP")
        val freeCoursesList: List<SPCourse>?
    ) : HomeItem()

    /**
     * Reads the same PaidEC, PaidEE and PaidTP keys as PaidCourses but carries no Enable, Order or
     * SectionName.
     */
    data class TopPaidCourses(
        @b_2("PaidEC")
        val earlyCareerCoursesList: List<EarlyAndExecutiveEducationCourse>?,
        @b_2("PaidEE")
        val executiveEducationCoursesList: List<EarlyAndExecutiveEducationCourse>?,
        @b_2("PaidTP")
        val paidCoursesList: List<SPCourse>?
    ) : HomeItem()

    data class EarlyCareerCourses(
        @b_2("EarlyCareerCourses")
        val earlyCareerCoursesList: List<EarlyAndExecutiveEducationCourse>?,
        @b_2("Enable")
        val enable: Boolean,
        @b_2("Order")
        val order: Int,
        @b_2("SectionName")
        val sectionName: String?
    ) : HomeItem()

    data class ExecutiveEducationCourses(
        @b_2("Enable")
        val enable: Boolean,
        @b_2("ExecutiveEducationCourses")
        val executiveEducationCoursesList: List<EarlyAndExecutiveEducationCourse>?,
        @b_2("Order")
        val order: Int,
        @b_2("SectionName")
        val sectionName: String?
    ) : HomeItem()

    /**
     * isWishListed has no key annotation and carries a default, so it is set in code rather than
     * read from the payload. The default expression runs on every construction, while copy() hands
     * over the existing object unless a new one is passed. As a data-class property it also takes
     * part in equals and hashCode.
     */
    data class EarlyAndExecutiveEducationCourse(
        @b_2("ApplicationDeadLineDate")
        val applicationDeadLineDate: String?,
        @b_2("BannerImg")
        val bannerImg: String?,
        @b_2("Categories")
        val categories: List<Category>,
        @b_2("CourseType")
        val courseType: String,
        @b_2("Duration")
        val duration: String?,
        @b_2("ExpectedSalary")
        val expectedSalary: String?,
        @b_2("DurationPeriod")
        val durationPeriod: String?,
        @b_2("Fees")
        val fees: Int?,
        @b_2("Institution")
        val institution: Institution?,
        @b_2("RecruitmentPartners")
        val recruitmentPartners: List<RecruitmentPartner>?,
        @b_2("DorreRenCourseID")
        val dorreRenCourseID: String?,
        @b_2("Slug")
        val slug: String?,
        @b_2("Title")
        val title: String?,
        @b_2("AdmissionsClosed")
        val admissionsClosed: Boolean?,
        @b_2("CourseStatus")
        val courseStatus: String?,
        @b_2("CourseWeight")
        val courseWeight: Int?,
        val isWishListed: b0_2<Boolean> = d_2.C(false, c0_2.e)
    ) : CourseType()

    /**
     * isWishListed follows the same default and copy rules as in EarlyAndExecutiveEducationCourse.
     * categories here has no key annotation, unlike the Categories key on that class. It is
     * non-null, as are courseType and deliveryType.
     */
    data class SPCourse(
        @b_2("Title")
        val title: String?,
        @b_2("Duration")
        val duration: String?,
        @b_2("DurationPeriod")
        val durationPeriod: String?,
        @b_2("BannerImg")
        val bannerImg: String?,
        val categories: List<Category>,
        @b_2("CourseType")
        val courseType: String,
        @b_2("DeliveryType")
        val deliveryType: String,
        @b_2("NumberOfLessons")
        val numberOfLessons: Int?,
        @b_2("Fees")
        val fees: Int?,
        @b_2("DiscountedFees")
        val discountedFees: Int?,
        @b_2("DorreRenCourseID")
        val dorreRenCourseID: String?,
        @b_2("Slug")
        val slug: String?,
        @b_2("CourseWeight")
        val courseWeight: Int?,
        val isWishListed: b0_2<Boolean> = d_2.C(false, c0_2.e)
    ) : CourseType()

    data class Category(
        @b_2("Slug")
        val slug: String,
        @b_2("Title")
        val title: String
    )

    data class Institution(
        @b_2("Title")
        val title: String
    )

    data class RecruitmentPartner(
        @b_2("Title")
        val title: String
    )

    data class SelfPacedFreeCourses(
        @b_2("Enable")
        val enable: Boolean,
        @b_2("FreeCourses")
        val freeCoursesList: List<SPCourse>?,
        @b_2("Order")
        val order: Int,
        @b_2("SectionName")
        val sectionName: String?
    ) : HomeItem()

    data class SelfPacedPaidCourses(
        @b_2("Enable")
        val enable: Boolean,
        @b_2("PaidCourses")
        val paidCoursesList: List<SPCourse>?,
        @b_2("Order")
        val order: Int,
        @b_2("SectionName")
        val sectionName: String?
    ) : HomeItem()

    data class PaidCourses(
        @b_2("Enable")
        val enable: Boolean,
        @b_2("Order")
        val order: Int,
        @b_2("SectionName")
        val sectionName: String?,
        @b_2("PaidEC")
        val earlyCareerCoursesList: List<EarlyAndExecutiveEducationCourse>?,
        @b_2("PaidEE")
        val executiveEducationCoursesList: List<EarlyAndExecutiveEducationCourse>?,
        @b_2("PaidTP")
        val paidCoursesList: List<SPCourse>?
    ) : HomeItem()

    /**
     * Holds only the enable flag, order value and title, with no list of its own.
     */
    data class InProgressResponse(
        @b_2("Enable")
        val enable: Boolean,
        @b_2("Order")
        val order: Int,
        @b_2("SectionName")
        val sectionName: String?
    ) : HomeItem()


    /**
     * Same shape as InProgressResponse: enable flag, order value and title only.
     */
    data class PaymentDataResponse(
        @b_2("Enable")
        val enable: Boolean,
        @b_2("Order")
        val order: Int,
        @b_2("SectionName")
        val sectionName: String?
    ) : HomeItem()


    /**
     * Same shape as InProgressResponse: enable flag, order value and title only.
     */
    data class CareerOpportunitiesResponse(
        @b_2("Enable")
        val enable: Boolean,
        @b_2("Order")
        val order: Int,
        @b_2("SectionName")
        val sectionName: String?
    ) : HomeItem()

    /**
     * blogDetails defaults to an empty list but stays nullable, so callers handle both null and
     * empty.
     */
    data class BlogResponse(
        @b_2("Order")
        var order: Int,
        @b_2("Enable")
        var enable: Boolean,
        @b_2("SectionName")
        var sectionName: String?,
        @b_2("Blogs")
        var blogDetails: ArrayList<BlogModel>? = arrayListOf()
    ) : HomeItem()

    data class PopularCategoriesResponse(
        @b_2("Order")
        var order: Int,
        @b_2("Enable")
        var enable: Boolean,
        @b_2("SectionName")
        var sectionName: String?,
        @b_2("Categories")
        var popularCategories: List<CategoryResponseModel>?,
        @b_2("OverrideContent")
        var overrideContent: Boolean?
    ) : HomeItem()

    /**
     * productNumber is the only field here without a key annotation.
     */
    data class ResumeBuilder(
        @b_2("Enable")
        val enable: Boolean,
        @b_2("Order")
        val order: Int,
        @b_2("SectionName")
        val sectionName: String?,
        val productNumber: String?,
        @b_2("AppTitle")
        val appTitle: String?,
        @b_2("AppDetails")
        val appDetails: String?,
        @b_2("AppImage")
        val appImage: String?
    ) : HomeItem()


    /**
     * Enable and Order are non-null on every section type, while SectionName and the list may be
     * null.
     */
    data class PopularTools(
        @b_2("Enable")
        var enable: Boolean,
        @b_2("Order")
        var order : Int,
        @b_2("SectionName")
        var sectionName : String?,
        @b_2("PopularTools")
        var popularTools: List<PopularTool>?
    ) : HomeItem()

    /**
     * Every field defaults to null, so an instance can be built with no arguments.
     */
    data class PopularTool(
        @b_2("Title")
        var title : String? = null,
        @b_2("URL")
        var url : String? = null,
        @b_2("Tagline")
        var tagline : String? = null,
        @b_2("Weight")
        var weight : Int? = null,
        @b_2("Image")
        var image : String? = null
    )


    data class Counselling(
        @b_2("Enable")
        val enable: Boolean,
        @b_2("Order")
        val order: Int,
        @b_2("SectionName")
        val sectionName: String?,
        @b_2("AppTitle")
        val appTitle: String?,
        @b_2("AppDetails")
        val appDetails: String?,
        @b_2("AppImage")
        val appImage: String?
    ) : HomeItem()

    /** A home card's item as the webinar section's events carry it (the section sends an empty one). */
    class CardItems

    /** A free-university section's item, as TripleCombiner passes a list of them on (nothing reads one). */
    class FreeUniversityItem
}
