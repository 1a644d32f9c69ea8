/*
 * Wraps one apiService.updateProfile call with the stored name and profile, which
 * JobRepository.saveBuildProfile runs inside apiCall.
 */
package app.content.remote

import com.dorreren.usermanagement.data.model.response.BuildProfile

/**
 * Лямбда-класс для вызова updateProfile.
 */
class SaveBuildProfileLambda(
    private val repository: JobRepository,
    private val name: String,
    private val profile: BuildProfile
) {
    suspend operator fun invoke() = repository.apiService.updateProfile(name, profile)
}
