package app.assessment

import android.content.Context
import app.analytics.AnalyticsDispatcher
import app.analytics.AnalyticsEvents
import app.content.remote.AssessmentRepository
import app.content.remote.CounsellingRepository
import app.content.remote.ResumeBuilderRepository
import app.content.remote.WishlistAuthRepository
import app.delegate2.DelegatingHolder
import app.enrollment.CourseItemState
import app.enrollment.UserFlowProvider
import app.enrollment.UserSettingsUseCase
import app.helpers.toMap
import app.helpers2.AddressDataSource
import app.helpers2.ApiService
import app.helpers2.ConstraintLinker
import app.network.result.ApiResult
import com.dorreren.usermanagement.data.model.AcademicModel
import com.dorreren.usermanagement.data.model.OnBoardingDetailsModel
import com.dorreren.usermanagement.data.model.UpdateUser
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import androidx.datastore.preferences.core.edit
import retrofit2.Response
import user.session.PreferenceEntry
import user.session.SessionKeys
import user.session.dataStore

// The calls the lead form's view model (CounsellingViewModel) makes on its
// use cases, under the names it calls them by. Each does its work through the repositories the
// use case holds, as ProviderFactory (id 39) builds them.

private val UserFlowProvider.users get() = userRepository as WishlistAuthRepository

private suspend fun UserFlowProvider.academic() = users.sessionStaticJsonApi.getUljWidget() as AcademicModel

private suspend fun UserFlowProvider.onboarding() = users.sessionStaticJsonApi.getOnboardingDetails() as OnBoardingDetailsModel

/** The tenth-marks choices (widget/ulj-widget.json). */
fun UserFlowProvider.loadSkills(): Flow<List<CourseItemState>> = flow { emit(academic().tenthMarks.map { CourseItemState(it.label, it.value) }) }

/** The twelfth-marks choices (widget/ulj-widget.json). */
fun UserFlowProvider.loadEducation(): Flow<List<CourseItemState>> = flow { emit(academic().twelfthMarks.map { CourseItemState(it.label, it.value) }) }

/** The work-experience choices (onboarding.json). */
fun UserFlowProvider.loadExperience(): Flow<List<CourseItemState>> = flow { emit(onboarding().workExperience.map { CourseItemState(it.label, it.value) }) }

/** The qualification choices (onboarding.json). */
fun UserFlowProvider.loadCertificates(): Flow<List<CourseItemState>> = flow { emit(onboarding().qualification.map { CourseItemState(it.label, it.value) }) }

/** The cities known before any search: the user's stored location, when there is one. */
fun UserFlowProvider.loadCities(): Flow<List<CourseItemState>> = flow {
    val location = SessionKeys.sessionCodec.read(SessionKeys.locationKey, users.context, null)
    emit(if (location.isNullOrEmpty()) emptyList() else listOf(CourseItemState(location, location)))
}

/** The stored user's full name. */
fun UserFlowProvider.loadUserProfile(): Flow<String> = flow { emit(users.loadPreAppInstall().fullName ?: "") }

/** The stored user's id (GUID), the form's guid. */
fun UserFlowProvider.loadGuid(): Flow<String> = flow { emit(users.getUserId()) }

/** The stored user's phone number. */
fun UserFlowProvider.loadMobileNumber(): Flow<String> = flow { emit(users.loadPreAppInstall().phoneNumber ?: "") }

/** The profile update (v1/user/updateuser). */
fun UserFlowProvider.updateUser(user: UpdateUser): Flow<ApiResult<Unit>> = UserFlowProvider.updateUserFlow(this, user)

/** The form's loading flag: nothing is loading when the form opens. */
fun UserSettingsUseCase.loadFlow(): Flow<Boolean> = flow { emit(false) }

/** The stored user's email, which the form sends. */
fun UserSettingsUseCase.loadPendingUpdates(): Flow<String> = flow { emit(userRepository.loadPreAppInstall().email ?: "") }

/** The cities the places service predicts for [query]. */
fun DelegatingHolder.searchCities(query: String): Flow<List<CourseItemState>> = flow {
    val request = FindAutocompletePredictionsRequest.builder().setTypesFilter(listOf("(cities)")).setQuery(query).build()
    val task = (delegate as PlacesClient).findAutocompletePredictions(request)
    val response = suspendCoroutine { cont -> task.addOnSuccessListener { cont.resume(it) }.addOnFailureListener { cont.resume(null) } }
    // A failed search gives no predictions.
    emit(response?.autocompletePredictions.orEmpty().map { CourseItemState(it.getFullText(null).toString(), it.placeId) })
}

/**
 * The date of birth check (ddMMyyyy): null when empty or a real past date, else the message shown.
 */
fun AddressDataSource.validateDob(dob: String): Flow<String?> = flow {
    if (dob.isEmpty()) { emit(null); return@flow }
    val format = SimpleDateFormat("ddMMyyyy", Locale.US).apply { isLenient = false }
    val date = try { format.parse(dob) } catch (e: ParseException) { null }
    emit(if (date == null || dob.length != 8 || date.after(Date())) "Please enter a valid date of birth" else null)
}

/** The form's request fields with the page's query parameters ("a=1&b=2") over them, as JSON. */
private fun enrolmentBody(request: Any, queryParams: String?): okhttp3.RequestBody {
    @Suppress("UNCHECKED_CAST")
    val body = (request.toMap() as Map<String, Any?>).toMutableMap()
    queryParams?.trim()?.removePrefix("?")?.split("&")?.filter { "=" in it }?.forEach {
        body[it.substringBefore("=")] = it.substringAfter("=")
    }
    return JSONObject(body).toString().toRequestBody("application/json".toMediaTypeOrNull())
}

/** A reply as a result: its code with the body on success, else a failure with the code. */
private suspend fun <T> reply(call: suspend () -> Response<T>): ApiResult<*> = try {
    val response = call()
    if (response.isSuccessful) ApiResult.Success(response.code(), response.body())
    else ApiResult.Failure(ApiResult.ErrorType.API_FAIL, response.code(), response.message())
} catch (e: java.io.IOException) {
    ApiResult.Failure(ApiResult.ErrorType.NO_INTERNET, null, e.message, e)
}

/** Enrols in an assessment (v1/assessment/enrolAssessment). */
fun ApiService.enrollAssessment(request: Any, queryParams: String?): Flow<ApiResult<*>> = flow {
    val repo = repository as AssessmentRepository
    emit(reply { repo.api.enrolAssessment(enrolmentBody(request, queryParams)) })
}

/** Enrols in the resume builder (v1/user/resumes/createOpportunity). */
fun ConstraintLinker.enrollResumeBuilder(request: Any, queryParams: String?): Flow<ApiResult<*>> = flow {
    val repo = resumeBuilderRepository as ResumeBuilderRepository
    emit(reply { repo.api.createOpportunity(enrolmentBody(request, queryParams)) })
}

/** Asks for a counselling session (v1/counselling/createOpportunity). */
fun AddressDataSource.enrollCounselling(request: Any, queryParams: String?): Flow<ApiResult<*>> = flow {
    val repo = context as CounsellingRepository
    emit(reply { repo.api.createOpportunity(enrolmentBody(request, queryParams)) })
}

/** Keeps what the form sent in the session (date of birth, marks, qualification, experience, city). */
suspend fun WishlistAuthRepository.saveUser(state: PlatformFormUIState) {
    context.dataStore.edit { p ->
        PreferenceEntry(SessionKeys.dobKey, state.dob)(p)
        PreferenceEntry(SessionKeys.tenthMarksKey, state.tenth)(p)
        PreferenceEntry(SessionKeys.twelfthMarksKey, state.twelfth)(p)
        PreferenceEntry(SessionKeys.qualificationKey, state.qualification)(p)
        PreferenceEntry(SessionKeys.workExperienceKey, state.workExperience)(p)
        PreferenceEntry(SessionKeys.locationKey, state.city)(p)
    }
}

/** Records the enrolment (v1/crm/createEnrolment) with the assessment's title and where it came from. */
suspend fun WishlistAuthRepository.saveEnrollment(title: String, source: String) {
    execute { userRemoteDataSource.createEnrolment(JSONObject(mapOf("title" to title, "source" to source)).toString().toRequestBody("application/json".toMediaTypeOrNull())) }
}

/** The counselling enrolment event, with the session's date and time. */
fun AnalyticsEvents.logEnrollment(activityName: String?, subActivityName: String?, date: String?, time: String?, courseName: String?) {
    AnalyticsDispatcher.trackEvent(
        eventName = "counselling_enrolment",
        parameters = hashMapOf("activity_name" to activityName, "sub_activity_name" to subActivityName, "date" to date, "time" to time, "course_name" to courseName),
        userId = "",
        sendToFirebase = true,
        sendToMC = false,
        includePremium = false,
    )
}
