/*
 * Holds the answers for one job's application questions and decides when submission is allowed.
 * Every change goes through onEvent. SetJobFlow2 builds the question list from the job flow,
 * filling answers from a draft when there is one, and UpdateAnswer replaces one answer. Both
 * recompute isButtonEnabled, which turns false whenever a mandatory answer is blank. Loading,
 * submitting and draft saving are handed to task objects launched in viewModelScope. Before
 * launch, submit and draft attach the current answer list to the event's submit object. State is
 * only ever replaced by copies through uiState.update.
 */
package app.jobapply

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorreren.usermanagement.data.model.QuestionModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.analytics.AnalyticsEvents
import app.helpers2.AddressDataSource
import app.repository.CareerProRepository
import app.repository.UserRepository
import app.events.BaseRepository

/**
 * Holds the question-and-answer step of a job application. This class and its submit collector
 * write uiState; everyone else reads uiStateFlow.
 */
class JobApplyViewModel2(
    val analyticsWrapper: AnalyticsEvents,
    val navigator: AddressDataSource,
    val careerProRepository: CareerProRepository,
    val userRepository: UserRepository,
) : ViewModel() {


    /**
     * Starts with an empty question list. The list is filled only when SetJobFlow2 arrives, so the
     * screen shows no questions before that.
     */
    internal val uiState = MutableStateFlow(
        QuestionDetailUIState(
            null,
            false,
            null,
            SnapshotStateList(),
            "",
            false,
            false,
            true,
            false
        )
    )
    /**
     * Read-only view of uiState, so collectors can observe but not write.
     */
    val uiStateFlow = uiState.asStateFlow()

    /** The step's place in the flow, set by the screen's init (QuestionStepCalls.kt). */
    internal var flowStep = QuestionFlowStep(0, null, null, null)

    fun launchSubmit(
        jibName: String,
        jobId: String,
        jobName: String,
    ) {
        // GlobalScope ties the ResetEvent job to no view model lifecycle, so it keeps running on
        // the IO dispatcher after the view model is cleared.
        GlobalScope.launch(Dispatchers.IO, block = ResetEvent(this, jibName, jobId, jobName, null))
    }

    fun onEvent(event: BaseRepository) {
        when (event) {
            is SetJobFlow2 -> {
                // A fresh list is built on every SetJobFlow2, replacing any answers already held.
                val questionAnswerList = SnapshotStateList<QuestionModel>()
                // The order follows the job flow's questions, not the draft. Draft answers whose
                // question is missing from the flow are dropped. Example: flow [A mandatory, B]
                // with draft {A: " yes "} gives [A "yes", B ""], and the button is enabled.
                event.jobDraftData?.let { jobDraftResponse ->
                    event.jobFlow?.questionaire?.forEachIndexed { indexQ, question ->
                        val questionaires = jobDraftResponse.questionaire?.find {
                            // Matching uses exact string equality between the draft's question
                            // text and the flow's question name.
                            it.question == question.name
                        }

                        if (questionaires != null) {
                            questionAnswerList.add(
                                QuestionModel(
                                    question = question.name ?: "",
                                    answer = questionaires.answer?.let {
                                        it.trim()
                                    } ?: "",
                                    isMandatory = question.isMandatory,
                                )
                            )
                        } else {
                            questionAnswerList.add(
                                QuestionModel(
                                    question = question.name ?: "",
                                    answer = "",
                                    isMandatory = question.isMandatory,
                                )
                            )
                        }
                    }
                } ?: run {
                    // Without a draft every question starts blank. If jobFlow or its questionaire
                    // is null, the list stays empty and the button ends up enabled, since any() on
                    // an empty list is false.
                    event.jobFlow?.questionaire?.forEachIndexed { indexQ, question ->
                        questionAnswerList.add(
                            QuestionModel(
                                question = question.name ?: "",
                                answer = "",
                                isMandatory = question.isMandatory
                            )
                        )
                    }
                }

                uiState.update { state ->
                    state.copy(
                        jobFlowSetUpDone = true,
                        applicationId = event.jobDraftData?.id,
                        jobFlow = event.jobFlow,
                        questionAnswerList = questionAnswerList,
                        isButtonEnabled = !questionAnswerList.any {
                            // A mandatory question whose answer is null, empty or only whitespace
                            // disables the button.
                            it.isMandatory && it.answer?.trim().isNullOrEmpty()
                        }
                    )
                }
            }

            is LoadRequested -> viewModelScope.launch(block = LoadRequestedTask(event, null, this))

            is SetMessage -> uiState.update { it.copy(message = event.message) }

            is AnswerChanged -> uiState.update { it.copy(answer = event.answer) }

            // As the other steps do: shown after a second when the draft goes on to a later step.
            is DraftTraverseCompleteEvent -> viewModelScope.launch {
                // With isDelay the flag is set only after 1000 ms; otherwise it is set at once.
                if (event.isDelay) delay(1000L)
                uiState.update { it.copy(isDraftTraverseCompleted = true) }
            }

            is UpdateAnswer -> uiState.update { state ->
                val answers = SnapshotStateList<QuestionModel>()
                // The list is copied so the state gets a new instance rather than a mutated one.
                answers.addAll(state.questionAnswerList)
                // An out-of-range index changes no answer, but the message is still cleared and
                // the button state recomputed.
                if (event.index >= 0 && event.index < answers.size) {
                    answers[event.index] = QuestionModel(
                        question = answers[event.index].question,
                        answer = event.answer,
                        isMandatory = answers[event.index].isMandatory,
                    )
                }
                // The answer is stored untrimmed; trimming is used only for the check. For
                // example, "  " given to a mandatory question is kept as typed and disables the
                // button.
                state.copy(
                    questionAnswerList = answers,
                    message = "",
                    isButtonEnabled = !answers.any { it.isMandatory && it.answer?.trim().isNullOrEmpty() },
                )
            }

            is SubmitQuestions -> {
                // UpdateAnswer always builds a new list, so answers edited after this point do not
                // reach this submit object.
                event.submitObject.questionrs = uiState.value.questionAnswerList
                viewModelScope.launch(block = SubmitQuestionsTask(event, null, this))
            }

            is DraftClicked -> {
                // As with submit, the draft save carries the answers as they stand at this moment.
                event.submitObject.questionrs = uiState.value.questionAnswerList
                viewModelScope.launch(block = DraftClickedTask(event, null, this))
            }
        }
    }
}
