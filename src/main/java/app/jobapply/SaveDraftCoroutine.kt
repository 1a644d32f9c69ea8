package app.jobapply

import app.support.AppHelpers
import kotlinx.coroutines.CoroutineScope

/**
 * Pushes one experience entry, with its index and title, into ExperienceFormViewModel as
 * SetInitialInfo2: the form's launch effect (a suspend block run with the effect's scope; it
 * finishes without suspending).
 */
class SaveDraftCoroutine(
    private val projectData: ExperienceFormViewModel,
    private val jobTitle: String?,
    private val companyName: String?,
    private val startDate: String?,
    private val endDate: String?,
    private val isCurrent: Boolean,
    private val isOptional: Boolean,
    private val index: Int,
    private val title: String?,
    @Suppress("UNUSED_PARAMETER") continuation: Any? = null
) : Function2<CoroutineScope, Any?, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Any?): Any? = invoke()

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
                        24, it, "yyyy-MM-dd", "dd/MM/yyyy", false
                    )
                },
                endDate?.let {
                    AppHelpers.reformatDateDefault(
                        24, it, "yyyy-MM-dd", "dd/MM/yyyy", false
                    )
                },
                isCurrent,
                isOptional,
                index,
                title
            )
        )
    }
}
