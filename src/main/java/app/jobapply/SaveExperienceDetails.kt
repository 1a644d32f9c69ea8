/*
 * Sends a submit-click analytics event, passing the loaded programs text in both of the first two
 * arguments.
 */
package app.jobapply

class SaveExperienceDetails(
    private val viewModel: JobApplyViewModel2,
    private val experienceId:String,
    private val remark: String?,
    private val jobId: String,
) {
    suspend fun save(){
        viewModel.analyticsWrapper.trackJobSubmitClicked(
            viewModel.userRepository.loadPrograms().toString(),
            viewModel.userRepository.loadPrograms().toString(),
            experienceId,
            remark?:"",
            jobId
        )
    }
}
