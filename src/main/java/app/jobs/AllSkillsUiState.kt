package app.jobs

import j0.p_2

/**
 * An immutable snapshot, so updates come from copy(). commaSeparatedIds may be null.
 */
internal data class AllSkillsUIState(
    val commaSeparatedIds: String?,
    val searchText: String,
    val skillIds: p_2,
    val skillItems: List<Any>,
    val selectedSkills: p_2,
    val dropdown: Boolean,
    val isLoading: Boolean,
    val isForceSearch: Boolean,
)
