/*
 * Tests the my-learning course requests against StubBackend. It checks both the emitted results
 * and the records StubBackend saw written. Each request flow is wrapped in BlockFlow and collected
 * fully, and the tests look at its first and last emissions. P8Rig.reset() runs before each test,
 * and each check expects exactly one written record of its kind.
 */
package app.enrollment

import android.app.Application
import app.assessment.P8Rig
import app.flow.BlockFlow
import app.helpers2.AddressDataSource
import app.network.result.ApiResult
import backend.StubBackend
import com.dorreren.usermanagement.data.model.response.ProgramDetailResponse
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The my-learning course requests CourseViewModel runs (through CourseViewModelFlows' blocks), against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CourseRequestFlowsTest {
    private val context get() = P8Rig.context

    @Before
    fun signedIn() {
        P8Rig.reset()
    }

    @Test
    fun letsLearnWithoutEntitlementEnrolsInTheBatch() = runBlocking {
        // The null last argument means no entitlement, and in that case the flow sends an
        // enrolment for the given program and batch.
        val results = BlockFlow(CourseStatusFlow(UserSettingsUseCase(P8Rig.users()), "PROGRA-1", "BATCH-2", null), 4).toList()
        assertEquals(ApiResult.Loading, results.first())
        assertTrue(results.last() is ApiResult.Success<*>)
        // single() also proves the request wrote exactly one enrolment, carrying the program, the
        // batch and the user's GUID.
        val sent = StubBackend.written("enrolments").single()
        assertEquals("PROGRA-1", sent["_programNumber"].asString)
        assertEquals("BATCH-2", sent["_batchNumber"].asString)
        assertEquals("guid-asha", sent["GUID"].asString)
    }

    @Test
    fun webinarCompletedPostsTheProgramEvent() = runBlocking {
        val results = BlockFlow(
            WebinarCompletedFlow(UserProgramUseCase(P8Rig.users()), ProgramDetailResponse.ProgramGUID("guid-asha", "WEB-7"), null), 4
        ).toList()
        assertTrue(results.last() is ApiResult.Success<*>)
        // The webinar's program number from ProgramGUID is sent as programNumber on one event
        // record.
        val sent = StubBackend.written("events").single()
        assertEquals("webinar_completed", sent["_eventname"].asString)
        assertEquals("WEB-7", sent["programNumber"].asString)
    }

    @Test
    fun certificateUrlIsAskedForTheUserAndCourse() = runBlocking {
        val courses = P8Rig.courses()
        val results = BlockFlow(CertificateUrlFetcher(AddressDataSource(courses, P8Rig.users()), 42, null), 4).toList()
        assertEquals(ApiResult.Loading, results.first())
        val url = ((results.last() as ApiResult.Success<*>).data as GenerateSignedUrlResponse).data?.url
        // The URL ends with the signed-in user's id followed by course id 42, so both values reach
        // the request.
        assertTrue(url!!.endsWith("files/Certificate/guid-asha/42"))
    }
}
