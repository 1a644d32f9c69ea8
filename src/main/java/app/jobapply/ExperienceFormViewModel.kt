/*
 * Keeps one experience entry's form in a state flow and turns it into an ExperienceModel for the
 * caller. Each event passed to onEvent changes one field, or all fields at once when an edited
 * entry is loaded through SetInitialInfo2. After that, isButtonEnabled is worked out again from
 * the updated state. SaveExperience instead checks the form and, only when it is valid, hands its
 * callback a trimmed entry with converted dates, leaving the state as it was.
 */
package app.jobapply

import androidx.lifecycle.ViewModel
import app.events.AppEventsUtil
import app.support.AppHelpers
import com.dorreren.usermanagement.data.model.request.ExperienceModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The experience form (graph id 25, no arguments): one entry's designation, company and dates,
 * filled from SetInitialInfo2 when an entry is edited. The form's dates are dd/MM/yyyy; the entry
 * handed to SaveExperience's callback carries them as yyyy-MM-dd, as the experience list reads them.
 */
class ExperienceFormViewModel : ViewModel() {
    /**
     * The form starts with empty fields, no errors and an updateIndex of -1. isButtonEnabled stays
     * false until the first field event works it out again.
     */
    private val mutableUiState = MutableStateFlow(
        ExperienceFormUIState(
            designation = "", company = "", fromYear = "", toYear = "",
            designationError = null, companyError = null, fromYearError = null, toYearError = null,
            updateIndex = -1, isButtonEnabled = false, isLoading = false,
            isCurrentlyWorking = false, isCurrentlyWorkingCheckBoxShow = true, experienceList = emptyList(),
        )
    )
    val uiState: StateFlow<ExperienceFormUIState> = mutableUiState.asStateFlow()

    /**
     * Field events fall through the when to the closing update. SaveExperience returns early, so
     * it never changes isButtonEnabled.
     */
    fun onEvent(event: AppEventsUtil) {
        when (event) {
            is SetInitialInfo2 -> mutableUiState.update {
                // Designation and company are trimmed, while the dates are kept as given. A null
                // experienceList JSON becomes an empty list.
                it.copy(
                    designation = event.designation.orEmpty().trim(),
                    company = event.company.orEmpty().trim(),
                    fromYear = event.fromYear.orEmpty(),
                    toYear = event.toYear.orEmpty(),
                    isCurrentlyWorking = event.currentlyWorking,
                    isCurrentlyWorkingCheckBoxShow = event.isCurrentlyWorkingCheckBoxShow,
                    updateIndex = event.updateIndex,
                    experienceList = event.experienceList?.let { json ->
                        Gson().fromJson<List<ExperienceModel?>>(json, object : TypeToken<List<ExperienceModel?>>() {}.type)
                    }.orEmpty(),
                )
            }
            is DesignationChanged -> mutableUiState.update { it.copy(designation = event.designation) }
            is CompanyChangedEvent -> mutableUiState.update { it.copy(company = event.company) }
            is FromYearChanged -> mutableUiState.update { it.copy(fromYear = event.fromYear) }
            is ToYearChanged -> mutableUiState.update { it.copy(toYear = event.toYear) }
            is CurrentWorkProfileCheck -> mutableUiState.update { it.copy(isCurrentlyWorking = event.isChecked) }
            is SaveExperience -> {
                val state = mutableUiState.value
                // An invalid form returns here without calling the callback, so the caller gets
                // nothing.
                if (!isFormValid(state)) return
                // For a current job, toYear is sent as "" whatever the form holds. Otherwise both
                // dates pass through toEntryDate, so "05/03/2021" is sent as "2021-03-05".
                event.callback.invoke(
                    ExperienceModel(
                        company = state.company.trim(),
                        designation = state.designation.trim(),
                        fromYear = toEntryDate(state.fromYear),
                        toYear = if (state.isCurrentlyWorking) "" else toEntryDate(state.toYear),
                        currentlyWorking = state.isCurrentlyWorking,
                    )
                )
                return
            }
        }
        // The check reads the state that has just been updated, so the edit just applied already
        // counts.
        mutableUiState.update { it.copy(isButtonEnabled = isFormValid(it)) }
    }

    /** Designation, company and start date given, and an end date unless the job is current. */
    private fun isFormValid(state: ExperienceFormUIState): Boolean =
        state.designation.isNotBlank() && state.company.isNotBlank() && state.fromYear.isNotBlank() &&
            (state.isCurrentlyWorking || state.toYear.isNotBlank())

    /**
     * The input and output formats are fixed here, so fromYear and toYear must be typed as
     * dd/MM/yyyy.
     */
    private fun toEntryDate(date: String): String =
        AppHelpers.reformatDateDefault(date, "dd/MM/yyyy", "yyyy-MM-dd")
}
