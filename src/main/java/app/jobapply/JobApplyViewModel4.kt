/*
 * Holds the state of a job application step that collects a cover letter and a list of project
 * portfolio links, and sends them as a draft or as a final submission. UI events arrive through
 * onAction as Coroutines subtypes. Each one rewrites the single MutableStateFlow and then
 * recomputes isButtonEnabled with isFormValid, which reads the state just written. initialize must
 * run first: it fills jobFlow, which decides what is mandatory, and applicationId, under which
 * drafts and cover-letter saves are sent. Network calls run in coroutines and report back through
 * the action's callback or by rewriting the state.
 */
package app.jobapply

import android.app.Activity
import android.content.Context
import android.util.Patterns
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import app.helpers.FileUtils
import app.ui.DispatchLambda
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel
import com.dorreren.usermanagement.data.model.response.JobDraftResponse
import android.webkit.URLUtil
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvents
import app.helpers2.AddressDataSource
import app.repository.CareerProRepository
import app.repository.UserRepository
import app.screens2.Coroutines
import com.dorreren.usermanagement.data.model.DocumentModel
import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * analyticsWrapper posts the submit event, and resources is handed to every executeRequest call.
 * careerProRepository sends drafts and submissions, while userRepository saves the cover letter.
 */
class JobApplyViewModel4(
    internal val analyticsWrapper: AnalyticsEvents,
    internal val resources: AddressDataSource,
    internal val careerProRepository: CareerProRepository,
    internal val userRepository: UserRepository
) : ViewModel() {

    /**
     * Starts with no cover letter, no job flow and an empty portfolio list; the button stays
     * enabled until the first action reruns isFormValid.
     */
    internal val mutableState = MutableStateFlow(
        SubmissionDetailUIState(
            coverLetter = null,
            jobFlowSetUpDone = false,
            jobFlow = null,
            portfolioList = mutableStateListOf(),
            applicationId = null,
            isButtonEnabled = true
        )
    )

    val state: StateFlow<SubmissionDetailUIState> = mutableState.asStateFlow()

    /** Sets the step up from the job flow and the saved draft (SetJobFlowAction). */
    fun initialize(jobFlow: JobDetailResponseModel.JobFlow?, jobDraft: JobDraftResponse?) = onAction(SetJobFlowAction(jobFlow, jobDraft))

    /**
     * The cover-letter picker's result: a picked file is copied to the app's cache (as the documents
     * step does) and becomes the cover letter; a cancelled pick leaves the step as it is.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onActivityResult(context: Context, result: Any?, state: MutableState<Boolean?>, dispatch: DispatchLambda) {
        val picked = result as? ActivityResult ?: return
        val uri = picked.data?.data
        if (picked.resultCode != Activity.RESULT_OK || uri == null) return
        // The new cover letter keeps the current one's docName, or an empty name when none is set.
        // It goes through onAction so the button state is recomputed as well.
        onAction(UpdateDocumentDetail2(mutableState.value.coverLetter?.docName.orEmpty(), uri, FileUtils.copyUriToCache(context, uri)))
    }


    /**
     * Saves the cover letter under the current applicationId, or under an empty id before
     * initialize has set one. On failure the cover letter is reset to an empty entry that keeps
     * its mandatory flag, so a required letter then fails validation; success changes no state.
     */
    fun launchSave(actualFileUri: String, uri: String, docName: String?) {
        GlobalScope.launch(Dispatchers.IO) {
            userRepository.saveCoverLetter(
                mutableState.value.applicationId ?: "",
                JobApplySubmitObject.uploadCoverLetter(actualFileUri, uri, docName)
            ).executeRequest(this, resources)
                .onError {
                    mutableState.update {
                        it.copy(
                            coverLetter = DocumentModel(
                                "Cover Letter",
                                null,
                                null,
                                isMandatory = it.coverLetter?.isMandatory == true
                            )
                        )
                    }
                    // A second update is needed so that isFormValid sees the cleared cover letter.
                    mutableState.update {
                        it.copy(
                            isButtonEnabled = isFormValid()
                        )
                    }
                }.onSuccess {
                    withContext(Dispatchers.Main) {
                    }
                }
        }
    }


    /**
     * Reads mutableState.value directly, so callers must write the state they want checked first.
     * Both job-flow flags treat null or 0 as optional and 1 as required, and any other value
     * fails; e.g. coverLetter = 1 with no fileUri is invalid.
     */
    private fun isFormValid(): Boolean {
        val isCoverLetterValid = when (mutableState.value.jobFlow?.coverLetter) {
            null, 0 -> true
            1 -> mutableState.value.coverLetter?.fileUri != null
            else -> {
                false
            }
        }
        val isValidProjects = when (mutableState.value.jobFlow?.projectPortfolioLink) {
            null, 0 -> true
            // With projectPortfolioLink = 1, at least one entry must have a link that
            // isContentEmpty does not report as empty.
            1 -> mutableState.value.portfolioList.isNotEmpty() && mutableState.value.portfolioList.any { it.projectLink.isContentEmpty().not() }
            else -> false
        }
        // Regardless of the flags, any entry with an error or an empty link fails the form. For
        // example, with both flags at 0, one blank field added by AddPortfolioField disables the
        // button until it is filled or removed.
        return isCoverLetterValid && isValidProjects && mutableState.value.portfolioList.any { it.error != null || it.projectLink.isContentEmpty() } == false
    }

    /**
     * Each branch that edits the form ends with a separate update of isButtonEnabled.
     */
    fun onAction(action: Coroutines) {
        when (action) {
            // Cancelling the application leaves the step.
            is OnCancelApplication -> action.navController.popBackStack()
            is SetJobFlowAction -> {
                // A draft that already has a cover letter yields an entry carrying the draft's
                // location and isUploaded = true; otherwise the entry is empty. Either way it is
                // mandatory only when jobFlow.coverLetter == 1.
                if (action.jobDraft?.coverletter != null) {
                    mutableState.update {
                        it.copy(
                            coverLetter = DocumentModel(
                                "Cover Letter",
                                null,
                                action.jobDraft?.coverletter?.location,
                                isMandatory = action.jobFlow?.coverLetter == 1,
                                isUploaded = true


                            )
                        )
                    }
                } else {
                    mutableState.update {
                        it.copy(
                            coverLetter = DocumentModel(
                                "Cover Letter",
                                null,
                                null,
                                isMandatory = action.jobFlow?.coverLetter == 1
                            )
                        )
                    }
                }

                // Draft projects become portfolio fields with trimmed links and no error; no draft
                // or no projects gives an empty list.
                val list = action.jobDraft?.projects?.map { portfolioDara ->
                    PortfolioFieldData(
                        projectName = portfolioDara.projectName,
                        projectLink = portfolioDara.projectLink.trim().toString(),
                        null
                    )

                }.orEmpty().toMutableStateList()

                // applicationId stays null when there is no draft, and cover-letter and draft
                // saves then use an empty id.
                mutableState.update {
                    it.copy(
                        jobFlowSetUpDone = true,
                        jobFlow = action.jobFlow,
                        portfolioList = list,
                        applicationId = action.jobDraft?.id?.toString()
                    )
                }
                // Kept as a separate update because isFormValid reads mutableState.value, which
                // would still hold the old jobFlow and list inside the previous lambda.
                mutableState.update {
                    it.copy(
                        isButtonEnabled = isFormValid()
                    )
                }
            }

            // Matched by equality with the singleton. The blank entry is appended to the existing
            // list in place, and the same list object is carried into the copy.
            AddPortfolioField.INSTANCE -> {

                mutableState.update {
                    it.apply { it.portfolioList.add(PortfolioFieldData("", "", null)) }
                        .copy(portfolioList = it.portfolioList)
                }

                mutableState.update {
                    it.copy(
                        isButtonEnabled = isFormValid()
                    )
                }
            }

            is DraftClicked2 -> {
                // Fills the action's own JobApplySubmitObject with the current cover letter and
                // trimmed project links; that object is mutated rather than copied.
                val addDocument = action.jobApplySubmitObject.also {
                    it.coverLetter = mutableState.value.coverLetter
                    it.projects = mutableState.value.portfolioList.map { portfolioFieldData ->
                        JobApplySubmitObject.ProjectModel(
                            portfolioFieldData.projectName,
                            portfolioFieldData.projectLink.trim().toString()
                        )
                    }

                }


                // Saved under applicationId, or an empty id if it is null. Only a failure reaches
                // the callback, posted to Main with the error message; success calls nothing back.
                viewModelScope.launch {
                    careerProRepository.draftContent(
                        mutableState.value.applicationId.orEmpty(),
                        addDocument
                    )
                        .executeRequest(this, resources).onError {
                            launch(Dispatchers.Main) {
                                action.callback(false, it.message)
                            }
                        }.onSuccess {
                        }
                }
            }

            is UpdateDocumentDetail2 -> {
                // Replaces the cover letter with the picked file while keeping its mandatory flag.
                mutableState.update {
                    it.copy(
                        coverLetter = DocumentModel(
                            docName = action.docName,
                            actualFileUri = action.actualFileUri.toString(),
                            fileUri = action.uri,
                            isMandatory = it.coverLetter?.isMandatory == true
                        )
                    )
                }

                mutableState.update {
                    it.copy(
                        isButtonEnabled = isFormValid()
                    )
                }
            }

            is PortfolioDataChanged -> {


                // Edits entry action.index in place, so the index must lie inside the list or set
                // throws. The entry's projectName is replaced with an empty name.
                mutableState.update {
                    it.apply {
                        val projectLink = action.link.replace("\n", "")
                        it.portfolioList.set(
                            action.index,
                            PortfolioFieldData(
                                "",
                                projectLink,
                                projectLink.isEmpty().takeIf { it == false }
                                    ?.let { if (URLUtil.isValidUrl(projectLink).not() || Patterns.WEB_URL.matcher(projectLink).matches().not()
                                        ) "Please enter correct URL" else null }
                            )
                        )
                    }.copy(portfolioList = it.portfolioList)
                }

                mutableState.update {
                    it.copy(
                        isButtonEnabled = isFormValid()
                    )
                }
            }

            is PortfolioRemove -> {


                // removeAt needs an index inside the list. Removing the last entry leaves an empty
                // list, which fails the form only when projectPortfolioLink is 1.
                mutableState.update {
                    it.apply {
                        it.portfolioList.removeAt(action.index)
                    }.copy(portfolioList = it.portfolioList)
                }
                mutableState.update {
                    it.copy(
                        isButtonEnabled = isFormValid()
                    )
                }
            }

            is SubmitClicked5 -> {

                // Same payload as the draft, but it is submitted under the event's job (as the
                // compiled form, ProfileLoadLambda, sends it). The analytics event is posted on
                // Main only after a successful submit.
                val addDocument = action.jobApplySubmitObject.also {
                    it.coverLetter = mutableState.value.coverLetter
                    it.projects = mutableState.value.portfolioList.map { portfolioFieldData ->
                        JobApplySubmitObject.ProjectModel(
                            portfolioFieldData.projectName,
                            portfolioFieldData.projectLink.trim().toString()
                        )
                    }

                }

                viewModelScope.launch {

                    // action.jobId falls back to an empty id when null. The callback gets false
                    // and the error message on failure, or true and null on success, with no
                    // explicit switch to Main.
                    careerProRepository.submitApplication(
                        action.jobId.orEmpty(),
                        addDocument
                    )
                        .executeRequest(this, resources).onError {
                            action.callback(false, it.message)
                        }.onSuccess { profile ->
                            action.callback(true, null)
                            launch(Dispatchers.Main) {
                                analyticsWrapper.postEvent(
                                    AnalyticsConstants2.AppShortSubmittedEvent(
                                        initialEventMap = mapOf(AnalyticsConstants2.UI_CONTEXT to AnalyticsConstants2.DORREREN_JOBS_DETAIL_PAGE),
                                    )
                                )
                            }
                        }
                }
            }
        }

    }

}
