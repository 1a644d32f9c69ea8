package app.jobs

import app.enrollment.AuthRequests
import app.enrollment.CareerProGateway
import app.enrollment.CareerProUseCase
import app.enrollment.collectBuildProfile
import app.enrollment.linkedinUrlValidationFlow
import app.network.result.ApiResult
import app.platform.Platform
import com.dorreren.usermanagement.data.model.response.BuildProfile
import com.dorreren.usermanagement.data.model.response.CareerProProfileResponse
import com.dorreren.usermanagement.data.model.response.PreferredLocations
import com.dorreren.usermanagement.data.model.response.ProgramIds
import com.dorreren.usermanagement.data.model.response.Skill
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import repository.CareerRepository
import java.util.WeakHashMap

// What BuildYourProfileViewModel (build_your_profile, graph id 10) names and no file held:
// its profile stream, LinkedIn check, save request and search event.

/** A document of the career profile (the state's `documents`). */
typealias FileData = CareerProProfileResponse.Document

/** The career profile as the build-profile view model reads it. */
data class CareerProfileData(
    val linkedinUrl: String? = null,
    val isLeadUpdateNeeded: Boolean = false,
    val skills: List<Skill>? = null,
    val programId: ProgramIds? = null,
    val preferredLocation: SerializablePreferredLocation? = null,
)

/** The profile load as it goes: loading on and off, then the profile. */
sealed class GetUserProfileResponse {
    data class Loading(val isLoading: Boolean) : GetUserProfileResponse()
    data class Success(val data: CareerProfileData, val documents: List<FileData>) : GetUserProfileResponse()
}

/** A field check: the error text, or Success with no message when the value passes. */
sealed class ValidationResult {
    abstract val message: String?
    data class Error(override val message: String?) : ValidationResult()
    data class Success(override val message: String? = null) : ValidationResult()
}

/** The preferred locations, state by state (the profile's `preferredLocation`). */
data class SerializablePreferredLocation(val preferrdLocation: List<PreferredLocations>?)

/** What the build-profile screen saves. */
data class SaveProfileRequest(
    val skills: List<Skill>,
    val preferredLocation: SerializablePreferredLocation,
    val linkedinUrl: String?,
)

/** Search the skills by the text typed. */
data class LoadSkills(val skillSearchText: String) : Platform()

private val profileStreams = WeakHashMap<CareerRepository, MutableSharedFlow<GetUserProfileResponse>>()

private fun CareerRepository.profileStream(): MutableSharedFlow<GetUserProfileResponse> =
    synchronized(profileStreams) { profileStreams.getOrPut(this) { MutableSharedFlow(replay = 1, extraBufferCapacity = 8) } }

/** The career profile of the jobs repository: each getUserProfile() on it emits here. */
operator fun CareerProUseCase.invoke(): Flow<GetUserProfileResponse> = careerProRepository.profileStream()

/** Loads the learner's career profile (api/learner/profile/{id}) into the profile stream; a failure only ends the loading. */
suspend fun CareerRepository.getUserProfile() {
    val stream = profileStream()
    stream.emit(GetUserProfileResponse.Loading(true))
    val result = loadById(refreshJobs() ?: "")
    stream.emit(GetUserProfileResponse.Loading(false))
    if (result is ApiResult.Success) {
        val profile = result.data.data
        stream.emit(
            GetUserProfileResponse.Success(
                CareerProfileData(
                    linkedinUrl = profile.linkedInProfile,
                    skills = profile.skills?.map { Skill(id = it.id, name = it.name, programIds = it.programIds) },
                    preferredLocation = SerializablePreferredLocation(profile.preferredLocations),
                ),
                profile.documents ?: emptyList(),
            )
        )
    }
}

/** Posts the career profile (skill ids, LinkedIn URL, city ids) for the Career-Pro user. */
suspend fun CareerRepository.saveProfile(request: SaveProfileRequest) =
    saveBuildProfile(
        refreshJobs() ?: "",
        BuildProfile(
            true,
            ArrayList(request.skills.mapNotNull { it.id }),
            request.linkedinUrl?.trim(),
            ArrayList(request.preferredLocation.preferrdLocation?.flatMap { it.cities } ?: emptyList()),
        )
    )

/** The first page of skills matching the text. */
suspend fun CareerProGateway.getSkills(searchText: String) =
    careerProRepository.getSkills(true, searchText, "1")

/** The LinkedIn URL check (blank passes). */
operator fun AuthRequests.invoke(linkedinUrl: String): Flow<ValidationResult> =
    flow<ApiResult<out Any?>> { linkedinUrlValidationFlow(linkedinUrl) }.map {
        if (it is ApiResult.Failure) ValidationResult.Error(it.message) else ValidationResult.Success()
    }

/**
 * The profile save as a flow (SaveProfileSuspend's gateway call): the first commit's flow body
 * collectBuildProfile, Loading then the save's result.
 */
fun CareerProGateway.buildProfile(name: String, profile: BuildProfile): Flow<ApiResult<*>> =
    flow<Any?> { collectBuildProfile(this@buildProfile, name, profile) }.map { it as ApiResult<*> }
