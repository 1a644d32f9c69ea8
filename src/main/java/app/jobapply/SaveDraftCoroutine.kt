package app.jobapply

import app.support.AppHelpers

/**
 * Pushes one experience entry, with its index and title, into ExperienceFormViewModel as
 * SetInitialInfo2.
 */
class SaveDraftCoroutine(
    private val projectData: ExperienceFormViewModel,
    private val jobTitle: String,
    private val companyName: String,
    private val startDate: String?,
    private val endDate: String?,
    private val isCurrent: Boolean,
    private val isOptional: Boolean,
    private val index: Int,
    private val title: String
) {

    /**
     * Start and end dates are reformatted from yyyy-MM-dd to dd/MM/yyyy, for example 2020-01-31
     * becomes 31/01/2020. Null dates stay null.
     */
    fun invoke() {
        projectData.onEvent(
            SetInitialInfo2(
                jobTitle,
                companyName,
                startDate?.let {
                    AppHelpers.reformatDateDefault(
                        expectedLength = 24, it, "yyyy-MM-dd", "dd/MM/yyyy", false
                    )
                },
                endDate?.let {
                    AppHelpers.reformatDateDefault(
                        expectedLength = 24, it, "yyyy-MM-dd", "dd/MM/yyyy", false
                    )
                },
                isCurrently = isCurrent,
                isOptional = isOptional,
                index,
                title
            )
        )
    }
}
