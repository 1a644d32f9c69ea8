/*
 * Fetches one job's details through the holder's repository and reshapes a successful response
 * into a JobDetailModel for display, emitting Loading first. The three constructor strings go
 * straight to lookupProgram as jobId, courseId and source. A result that is neither Success nor
 * Failure produces no second emission.
 */
package app.enrollment

import androidx.compose.runtime.structuralEqualityPolicy
import app.network.result.ApiResult
import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.JobDetailModel
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel
import kotlinx.coroutines.flow.FlowCollector

class JobDetailLoader(
    private val holder: CareerProRepositoryHolder,
    private val jobId: String,
    private val courseId: String,
    private val source: String
) {
    suspend fun load(collector: FlowCollector<ApiResult<*>>) {
        collector.emit(ApiResult.Loading)

        val result = holder.careerProRepository.lookupProgram(
            jobId = jobId,
            courseId = courseId,
            source = source
        )

        // A Failure is re-emitted unchanged.
        if (result is ApiResult.Success<*>) {
            val api = (result.response as DataResponse<JobDetailResponseModel>).data

            val skills = mutableListOf<String>().apply {
                // Splits on commas without trimming: "Java,Kotlin" gives ["Java", "Kotlin"],
                // "Java, Kotlin" gives "Java" and " Kotlin", and null skills give an empty list.
                api.skills?.split(",")?.forEach { skill ->
                    add(skill)
                }
            }

            // Flattens the cities of every preferred location in order and skips cities with a
            // null name.
            val preferredLocations = mutableListOf<String>().apply {
                api.preferredLocations?.forEach { item ->
                    item.cities.forEach { city ->
                        city.cityName?.let { add(it) }
                    }
                }
            }

            // Maps each comma-separated code: "1,3,7" becomes "Full Time, Hybrid, 7", and a null
            // or empty value becomes "-".
            val employmentTypeTransform = api.employmentType
                ?.takeIf { it.isNotEmpty() }
                ?.split(",")
                ?.joinToString(", ") { pid ->
                    when (pid) {
                        "1" -> "Full Time"
                        "2" -> "Part Time"
                        "3" -> "Hybrid"
                        else -> pid
                    }
                } ?: "-"

            val data = JobDetailModel(
                name = api.name,
                logo = api.logo?.url,
                jobTitle = api.jobTitle,
                locations = when (api.scrappedJob) {
                    // A scrappedJob of 1 uses the single location string. Any other value joins
                    // the preferred cities, for example "Pune, Delhi", or gives "" when there are
                    // none.
                    1 -> api.location
                    else -> preferredLocations.joinToString(", ")
                },
                experience = api.experience,
                salary = api.salary,
                description = api.description,
                companyDescription = api.companyDescription,
                skills = skills,
                industryType = api.functionalAreas,
                education = api.education,
                employmentType = employmentTypeTransform,
                scrappedJob = api.scrappedJob,
                jobFlow = api.jobFlow,
                jobUrl = api.jobUrl,
                applicationId = api.applicationId,
                applicationStatus = api.applicationStatus,
                isSelected = Z.d_2.C(api.savedJob != 0, structuralEqualityPolicy<Any?>())
            )

            collector.emit(ApiResult.Success(data = data))
        } else if (result is ApiResult.Failure) {
            collector.emit(result)
        }
    }
}
