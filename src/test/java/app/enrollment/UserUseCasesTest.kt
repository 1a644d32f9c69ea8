/*
 * Robolectric tests for the user use cases: profile refresh, phone change, OTP sending, enrolment
 * posting and the marketing SDK sync. Each test first calls repository(), which starts and resets
 * StubBackend and Amplify auth, signs a user in, and stores that user's guid in the DataStore, so
 * every use case below runs as that signed-in user. The flows are drained under runBlocking with
 * toList, first or a collector, and then checked by their ApiResult sequence: Loading first, then
 * Success or Failure as the last item.
 */
package app.enrollment

import android.app.Application
import api.CrmApi
import api.StaticJsonApi
import api.UserApi2
import app.content.remote.WishlistAuthRepository
import app.network.result.ApiResult
import backend.AppServices
import com.amplifyframework.kotlin.core.Amplify
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.dorreren.core.local.db.AppDatabase
import com.dorreren.usermanagement.data.model.CreateEnrolment
import com.dorreren.usermanagement.data.model.UpdateUserPhone
import com.dorreren.usermanagement.data.model.UpdateUserPhoneBody
import com.dorreren.usermanagement.data.model.User
import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.UserProfileResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import androidx.datastore.preferences.core.edit
import backend.StubBackend
import user.session.PreferenceEntry
import user.session.SessionKeys
import user.session.dataStore

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserUseCasesTest {
    /**
     * The Robolectric application context, shared by the DataStore writes and the service
     * builders.
     */
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Builds a signed-in repository. The username is both the sign-in identity and the key Amplify
     * uses for sent codes, and guid is written under SessionKeys.userIdKey. The backend and auth
     * are reset before signing in, so this runs again at the start of each test.
     */
    private fun repository(username: String = "asha@example.com", guid: String = "guid-asha"): WishlistAuthRepository = runBlocking {
        StubBackend.start(); StubBackend.reset(); Amplify.Auth.reset()
        Amplify.Auth.signIn(username, "Secret@123")
        // The session guid must be stored before the repository is used, because the tests pass
        // "guid-asha" or "guid-ravi" to the use cases, and these must match the stored user.
        context.dataStore.edit(PreferenceEntry(SessionKeys.userIdKey, guid, null))
        val db = z8.b_2.m(context, AppDatabase::class.java, null).b() as AppDatabase
        WishlistAuthRepository(
            context, AppServices.service(context, UserApi2::class.java), AppServices.service(context, CrmApi::class.java),
            AppServices.service(context, StaticJsonApi::class.java, "https://courses.example/"),
            db.wishlistDao(), db.webinarDao(), db.businessVerticalDao()
        )
    }

    /**
     * Every phone update targets guid-asha with country code 91, IN and India. Only the number
     * differs between tests.
     */
    private fun phone(number: String) = UpdateUserPhone("guid-asha", UpdateUserPhoneBody("91", "IN", "India", number))

    @Test
    fun profileIsLoadedKeptAndReadBack() = runBlocking {
        val users = repository()
        val seen = mutableListOf<Any?>()
        // The collector keeps every emission, so the test checks only the first and the last item
        // and does not depend on how many come between.
        UserProfileUpdater(UserFlowProvider2(users), "guid-asha").collect(FlowCollector { seen.add(it) })
        assertEquals(ApiResult.Loading, seen.first())
        assertTrue(seen.last() is ApiResult.Success<*>)
        // Reading back through UserFlowProvider shows that the profile fetched above was stored
        // locally. Its email is the username signed in by repository().
        val stored = UserFlowProvider(users, 0).loadOnBoardingStatus().first() as User
        assertEquals("asha@example.com", stored.email)
    }

    @Test
    fun phoneChangeIsSaved() = runBlocking {
        val users = repository()
        // toList drains the flow until it completes, so results holds Loading followed by the
        // final outcome.
        val results = UserFlowProvider(users, 0).updatePhone(phone("+919811112222")).toList()
        assertEquals(ApiResult.Loading, results.first())
        assertTrue(results.last() is ApiResult.Success<*>)
        @Suppress("UNCHECKED_CAST")
        val profile = UserFlowProvider2(users).observeUser("guid-asha").toList().last() as ApiResult.Success<DataResponse<UserProfileResponse>>
        assertEquals("+919811112222", profile.data.data.user.phoneNumber)
    }

    @Test
    fun phoneCodeIsSentToTheSignedInNumber() = runBlocking {
        // This user signs in with a phone number as the username, so the OTP is sent to that
        // number.
        val provider = UserFlowProvider(repository("+919800000002", "guid-ravi"), 0)
        assertTrue(provider.sendOtp("OTP_TYPE_PHONE").first() is ApiResult.Success<*>)
        // Sent codes are keyed as "<username>/phone_number". For example, "+919800000002" becomes
        // "+919800000002/phone_number".
        assertTrue(Amplify.Auth.sentCodes.containsKey("+919800000002/phone_number"))
    }

    @Test
    fun numberOfAnotherAccountIsRefused() = runBlocking {
        // +919800000002 is the number of the other user, so asha's update must end in a Failure
        // and not a Success.
        val result = UserFlowProvider(repository(), 0).updatePhone(phone("+919800000002")).toList().last() as ApiResult.Failure
        assertEquals(409, result.code)
        assertEquals("This number is in use with different accounts, Kindly provide a new number", result.message)
    }

    @Test
    fun enrolmentIsPostedWithTheUserTags() = runBlocking {
        val enrolment = CreateEnrolment(false, "guid-asha", "Asha", "asha@example.com", "9811112222", "91", "India", "IN", true, "asha@example.com", "Pune", "P-101")
        // The second argument becomes the userTags field of the posted body. The test checks it,
        // together with the GUID, on the request that the backend recorded.
        val results = EnrolmentUseCase(repository()).createEnrolment(enrolment, "campaign=spring", "deeplink").toList()
        assertTrue(results.last() is ApiResult.Success<*>)
        // single() also asserts that exactly one enrolment request was posted.
        val sent = StubBackend.written("enrolments").single()
        assertEquals("guid-asha", sent.get("GUID").asString)
        assertEquals("campaign=spring", sent.get("userTags").asString)
    }

    @Test
    fun personContactIsGivenToTheMarketingSdk() = runBlocking {
        UserFlowProvider(repository(), 0).syncSfmcSdk().toList()
        // The sync must set the SDK's profile id to the person contact id that the backend
        // returns, "PERSON-1".
        assertEquals("PERSON-1", SFMCSdk.instance.identity.profileId)
    }
}
