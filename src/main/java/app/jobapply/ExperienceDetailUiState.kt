/*
 * Holds the experience step's screen state: whether the job flow is set up, an optional
 * application id, the experience selection, and separate flags for draft loading and submitting.
 */
package app.jobapply

data class ExperienceDetailUiState(
    val jobFlowSetUpDone:Boolean,
    val applicationId:Int?,
    val experienceList: CourseTypeSelection,
    val isDraftLoading: Boolean,
    val isSubmitLoading: Boolean,
    val isDraftTraverseCompleted: Boolean,
) {
    override fun toString(): String =
        "ExperienceDetailUIState(jobFlowSetUpDone=$jobFlowSetUpDone, applicationId=$applicationId, experienceList=$experienceList" +
            ", isDraftLoading=$isDraftLoading, isSubmitLoading=$isSubmitLoading, isDraftTraverseCompleted=$isDraftTraverseCompleted)"
}
