/*
 * Immutable screen state holding uploaded documents, several skill lists, the LinkedIn URL with
 * its error text, preferred locations with a count, and many boolean flags for loading, button
 * enablement, sheets and dropdowns. Every field has a default, so a bare instance starts with
 * empty lists, null texts and every flag false except isOnboardingLoading, which starts true.
 */
package app.jobs

import com.dorreren.usermanagement.data.model.response.PreferredLocations
import com.dorreren.usermanagement.data.model.response.Skill

/**
 * As a data class it is changed through copy(), which keeps every field not named, and two states
 * with equal fields compare equal.
 */
data class BuildProfileUIState(
    val documents: List<FileData> = listOf<FileData>(),
    val errorMessage: String? = null,
    val skillItems: List<Skill> = listOf<Skill>(),
    val allSkills: List<String> = listOf<String>(),
    val selectedSkills: List<Skill> = listOf<Skill>(),
    val uploadedSkills: List<Skill> = listOf<Skill>(),
    val linkedInProfile: String? = null,
    val preferredLocations: List<PreferredLocations>? = listOf<PreferredLocations>(),
    val preferredLocationsCount: Int = 0,
    val linkedInProfileError: String? = null,
    val isSkillClicked: Boolean = false,
    val isRecommended: Boolean = false,
    val isLinkedInClicked: Boolean = false,
    val isLoading: Boolean = false,
    val isSaveLinkedInURLLoading: Boolean = false,
    val isSaveSkillsLoading: Boolean = false,
    val isOnboardingCompleteLoading: Boolean = false,
    val isOnboardingLoading: Boolean = true,
    val isOnboardingApiCalled: Boolean = false,
    val isCompleteButtonEnabled: Boolean = false,
    val isSkillsButtonEnabled: Boolean = false,
    val isLinkedInURLButtonEnabled: Boolean = false,
    val lifeCycleEventAllowed: Boolean = false,
    val isSkillSearchEnabled: Boolean = false,
    val dropdown: Boolean = false,
    val isLeadUpdateNeeded: Boolean = false,
    val hasCities: Boolean = false,
    val hasSelectedSkill: Boolean = false,
    val isLinkedInProfileValid: Boolean = false,
    val isSkillSheetVisible: Boolean = false,
    val isSkillSheetExpanded: Boolean = false,
    // The functional areas picked on the categories card (all_functional_areas); nothing fills it yet.
    val selectedCategories: List<String> = listOf()) {
}
