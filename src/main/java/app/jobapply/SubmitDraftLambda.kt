/*
 * Sends a job submit click event through repository.analyticsWrapper with the loadPrograms() text
 * twice, the activity name, the application type ("" when null) and the job title.
 */
package app.jobapply

public class SubmitDraftLambda(
    val repository: JobApplyViewModel3,
    val activityNameHelperObject: String,
    val applicationType: String?,
    val jobTitle: String
) {
    public suspend fun invoke() {
       repository.analyticsWrapper.trackJobSubmitClicked(
            repository.userRepository.loadPrograms().toString(),
            repository.userRepository.loadPrograms().toString(), activityNameHelperObject,
           applicationType ?: "",
            jobTitle

        )
    }
}
