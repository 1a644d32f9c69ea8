package start

import android.content.Intent
import android.net.Uri
import android.os.Environment
import androidx.savedstate.read
import backend.StubBackend
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * P4/P9 from the start, signed in, at home: a course card opens its detail (title, fee, sections,
 * the programme's modules), whose brochure downloads, share opens the chooser and the heart stores the course; the self-paced
 * and early-career cards (header, modules, tabs); call and WhatsApp a counsellor; the enquiry form submitted, the enrol and payment details forms.
 */
@RunWith(RobolectricTestRunner::class)
class CourseFromStartTest {
    @After fun stop() = StartRig.stop()

    /** The executive course's Enquire now opens the working-professional form; its post carries the picked experience, the typed designation and city. */
    @Test @Config(qualifiers = "w411dp-h1400dp")
    fun anExecutiveCoursesEnquiryPostsWorkExperienceDesignationAndCity() {
        val (activity, view) = StartRig.start(signedIn = true)
        StartRig.home(activity, view)
        view.clickText("Fees")  // the top courses' executive-education card
        StartRig.settle(view)
        view.clickTag("btnEnquire")
        StartRig.settle(view)
        repeat(25) { if ("asha@example.com" !in view.texts()) StartRig.settle(view) }
        view.clickText("drpWorkExp"); view.clickText("2-5 years")
        view.typeInto("txtDesignation", "Branch Manager")
        view.typeInto("txtCity", "Pune")
        view.clickText("Pune", 1)  // the menu offers the typed city under the field; picking it makes it valid
        assertTrue(view.texts().toString(), "Please select valid city" !in view.texts())
        view.clickTag("btnSubmit")
        StartRig.settle(view)
        val enquiry = StubBackend.writes["enquiries"]!!.single()
        assertEquals(listOf("2-5 years", "Branch Manager", "Pune"),
            listOf(enquiry["Work_Experience"].asString, enquiry["Designation"].asString, enquiry["City"].asString))
    }

    /** A screen tall enough that home's first course card shows whole, so a tap reaches it. */
    @Test @Config(qualifiers = "w411dp-h1400dp")
    fun homesCourseCardOpensItsDetailWhoseBrochureDownloadsAndWhichIsSharedAndWishlisted() {
        val (activity, view) = StartRig.start(signedIn = true)
        val nav = activity.navController!!
        StartRig.home(activity, view)
        view.clickText("Fees")  // the top courses' executive-education card
        StartRig.settle(view)
        assertEquals("executive-1", nav.currentBackStackEntry!!.arguments!!.read { getStringOrNull("slug") })
        val course = view.texts()
        assertTrue(course.toString(), listOf("Title 1", "₹310,000", "Programme", "Overview 1", "Download brochure").all { it in course })
        // The Programme tab lists the course's contents; a module opens on a tap to show its description.
        view.clickText("Programme")
        assertTrue(view.texts().toString(), "Curriculum" in view.texts() && "Module 1" in view.texts() && "Description 1" !in view.texts())
        view.clickText("Module 1")
        assertTrue(view.texts().toString(), "Description 1" in view.texts())

        // The brochure: the dialog's Download runs the WorkManager job; the file lands in Downloads and opens.
        view.clickTag("btnBrochure")
        assertTrue(view.texts().toString(), "Download brochure-1.pdf?" in view.texts())
        view.clickText("Download")
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "brochure-1.pdf")
        var viewer: Intent? = null
        repeat(100) { if (viewer == null) { StartRig.settle(view); viewer = shadowOf(activity).nextStartedActivity } }
        assertTrue(file.readText(), file.readText().startsWith("%PDF"))
        assertEquals(Intent.ACTION_VIEW, viewer!!.action)
        assertTrue(viewer.data.toString(), viewer.data!!.path!!.endsWith(file.absolutePath))

        view.clickTag("btnShare")
        var chooser: Intent? = null
        repeat(50) { if (chooser == null) { StartRig.settle(view); chooser = shadowOf(activity).nextStartedActivity } }
        @Suppress("DEPRECATION") val sent = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT), sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains("executive-1"))

        // The heart stores the course: opened again, the detail shows it wishlisted.
        view.clickTag("btnWishlist")
        assertTrue(view.texts().toString(), "In wishlist" in view.texts())
        nav.popBackStack(); StartRig.settle(view)
        view.clickText("Fees")
        StartRig.settle(view)
        assertTrue(view.texts().toString(), "In wishlist" in view.texts() && "₹310,000" in view.texts())
    }

    /** Tall enough that home's self-paced and early-career cards show whole (the jobs carousel below them is P3's). */
    @Test @Config(qualifiers = "w411dp-h2400dp")
    fun aSelfPacedCourseShowsItsHeaderAndSectionsAndEnrolOpensTheForm() {
        val (activity, view) = StartRig.start(signedIn = true)
        val nav = activity.navController!!
        StartRig.home(activity, view)
        view.clickText("Lessons")  // home's self-paced card (ActionDispatcher kind 18)
        StartRig.settle(view)
        assertEquals("self-paced-2", nav.currentBackStackEntry!!.arguments!!.read { getStringOrNull("slug") })
        val course = view.texts()
        // The header (CourseDetailContent kind 1): title, discounted fee, struck-through fee, rating; then the sections (a learner's story last).
        assertTrue(course.toString(), listOf("Title 2", "₹1", "₹4,200", "1.5", "Overview 2", "Course modules", "Mentors", "Name 2", "Story 2", "Review 2").all { it in course })
        // A module opens on a tap to show its description.
        assertTrue(course.toString(), "Lessons 2" !in course)
        view.clickText("Module 2")
        assertTrue(view.texts().toString(), "Lessons 2" in view.texts())
        view.clickTag("btnCall")  // a counsellor's call line, as on the early-career bar
        assertEquals(Intent.ACTION_DIAL, shadowOf(activity).nextStartedActivity.action)
        // The click is tracked (SocialMediaClickedEvent -> LoadAndSubmitInquiryLambda): the course and the channel.
        val events = FirebaseAnalytics.getInstance(activity).loggedEvents
        repeat(25) { if (events.none { it.first == "social_media_icon_clicked" }) StartRig.settle(view) }
        val tracked = events.last { it.first == "social_media_icon_clicked" }.second
        assertEquals("call", tracked.getString("icon_type"))
        assertEquals("Title 2", tracked.getString("course_name"))
        view.clickText("Enroll now")
        StartRig.settle(view)
        assertTrue(nav.currentDestination!!.route, nav.currentDestination!!.route!!.startsWith("enroll_now_screen"))
        assertEquals("Title 2", nav.currentBackStackEntry!!.arguments!!.read { getStringOrNull("courseName") })  // the plain name
        assertTrue(view.texts().toString(), "Your name*" in view.texts() && "Mobile number*" in view.texts())
        // The entry asks for the stored profile (v1/user): the form comes filled with the learner's name and email.
        repeat(25) { if ("asha@example.com" !in view.texts()) StartRig.settle(view) }
        assertTrue(view.texts().toString(), "Asha Rao" in view.texts() && "asha@example.com" in view.texts())
    }

    /** A partner programme's Enquire now (EnrolNowAction) opens the institute's admission site outside the app. */
    @Test @Config(qualifiers = "w411dp-h1400dp")
    fun aPartnerProgrammesEnquireOpensItsAdmissionSite() {
        val (activity, view) = StartRig.start(signedIn = true)
        val nav = activity.navController!!
        StartRig.home(activity, view)
        nav.navigate("course-details?courseType=EE&slug=iim-kozhikode-executive-post-graduate-programme-in-management")
        StartRig.settle(view)
        assertTrue(view.texts().toString(), "Title 4" in view.texts())
        view.clickTag("btnEnquire")
        StartRig.settle(view)
        val site = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, site.action)
        assertEquals("https://www.institute-two.example/programmes/admission-notification", site.dataString)
        assertTrue(nav.currentDestination!!.route!!.startsWith("course-details"))
    }

    @Test @Config(qualifiers = "w411dp-h2400dp")
    fun anEarlyCareerCourseLeadsToEnquiryEnrolAndPayment() {
        val (activity, view) = StartRig.start(signedIn = true)
        val nav = activity.navController!!
        StartRig.home(activity, view)
        view.clickText("Expected salary")  // home's early-career card (ActionDispatcher kind 17)
        StartRig.settle(view)
        assertEquals("early-career-3", nav.currentBackStackEntry!!.arguments!!.read { getStringOrNull("slug") })
        val course = view.texts()
        assertTrue(course.toString(), listOf("Title 3", "₹125,000", "Overview 3", "Curriculum 3", "Enquire now").all { it in course })
        view.clickText("Eligibility")  // the second tab
        assertTrue(view.texts().toString(), "Eligibilitycriteria 3" in view.texts())

        // Talk to a counsellor: the call icon opens the dialer on the helpline, WhatsApp its chat link.
        view.clickTag("btnCall")
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertTrue(dial.data.toString(), dial.data!!.scheme == "tel")
        view.clickTag("btnWhatsapp")
        assertEquals("wa.me", shadowOf(activity).nextStartedActivity.data!!.host)

        view.clickTag("btnEnquire")
        StartRig.settle(view)
        assertTrue(nav.currentDestination?.route, nav.currentDestination!!.route!!.startsWith("enquiry_now_screen"))
        assertTrue(view.texts().toString(), "Share your details" in view.texts())
        val args = nav.currentBackStackEntry!!.arguments!!

        // The early-career bar offers no Enrol (its full bar is out): the enrol route with the enquiry's own arguments.
        val names = listOf("programNumber", "business", "courseBrand", "courseName", "expectedSalary", "courseDuration", "category", "courseStart", "coursePrice", "queryParams")
        nav.navigate("enroll_now_screen?" + names.joinToString("&") { it + "=" + Uri.encode(args.read { getStringOrNull(it) }.orEmpty()) })
        StartRig.settle(view)
        val enrol = view.texts()
        assertTrue(enrol.toString(), "Your name*" in enrol && "Enroll now" in enrol)

        // The fee form (reached in the app from home's recent activity): billing answers unpaid, so it asks for the amount.
        nav.navigate("payment_details_screen?programNo=" + Uri.encode(args.read { getStringOrNull("programNumber") }.orEmpty()) + "&businessType=EC&feesType=reg")
        StartRig.settle(view)
        val pay = view.texts()
        assertTrue(pay.toString(), "Amount" in pay && "Proceed" in pay)

        // Back to the enquiry form, filled from the stored profile; the verified number is locked (typing changes nothing).
        repeat(2) { nav.popBackStack() }
        StartRig.settle(view)
        assertTrue(view.texts().toString(), listOf("Asha Rao", "9800000001", "asha@example.com", "Verified").all { it in view.texts() })
        view.typeInto("txtPhone", "9811111111")
        assertTrue(view.texts().toString(), "9800000001" in view.texts())
        // The early-career form asks for the date of birth (the stored one first) and the marks (not work experience); the learner fills them and the city.
        assertTrue(view.texts().toString(), listOf("Work experience", "Designation").none { it in view.texts() })
        assertTrue(view.texts().toString(), "12/04/1998" in view.texts())
        view.typeInto("txtDob", "05031998")
        view.typeInto("txtCity", "Nashik")
        view.clickText("drpTenth"); view.clickText("60-75%")
        view.clickText("drpTwelfth"); view.clickText("Above 75%")
        view.clickText("drpGraduation"); view.clickText("50-60%")
        // An empty name keeps Submit from posting; with the name, Submit posts the enquiry with the stored number and the form's values.
        view.typeInto("txtFullName", "")
        view.clickTag("btnSubmit")
        StartRig.settle(view)
        assertEquals(null, StubBackend.writes["enquiries"])
        view.typeInto("txtFullName", "Asha Rao")
        view.clickTag("btnSubmit")
        StartRig.settle(view)
        val enquiry = StubBackend.writes["enquiries"]!!.single()
        assertEquals(args.read { getStringOrNull("programNumber") } to "+919800000001", enquiry["programno"].asString to enquiry["Mobile"].asString)
        assertEquals(listOf("Nashik", "1998-03-05", "60-75%", "Above 75%", "50-60%"), listOf(enquiry["City"].asString, enquiry["Date_of_Birth"].asString.take(10),
            enquiry["Xth_Percentage_CGPA"].asString, enquiry["XIIth_Percent_CGPA"].asString, enquiry["Graduation_Percentage"].asString))
        assertTrue(view.texts().toString(), "Thank you, your enquiry is submitted." in view.texts())
    }
}
