package app.jobs

import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * An immutable snapshot, so updates come from copy(). commaSeparatedIds may be null.
 */
internal data class AllSkillsUiState(
    val commaSeparatedIds: String?,
    val searchText: String,
    @JvmField val skillIds: SnapshotStateList<Any?>,
    val skillItems: List<Any>,
    val selectedSkills: SnapshotStateList<Any?>,
    val dropdown: Boolean,
    val isLoading: Boolean,
    @JvmField val isForceSearch: Boolean,
) {
    companion object {
        /**
         * copy() as the skills view model calls it (R8's default-argument form): bits 0, 1, 5 and
         * 7 of [mask] keep commaSeparatedIds, searchText, dropdown and isForceSearch; a clear bit
         * takes the value given.
         */
        @JvmStatic
        fun copy(state: AllSkillsUiState, commaSeparatedIds: String?, searchText: String?, dropdown: Boolean, isForceSearch: Boolean, mask: Int) =
            state.copy(
                commaSeparatedIds = if (mask and 1 != 0) state.commaSeparatedIds else commaSeparatedIds,
                searchText = if (mask and 2 != 0) state.searchText else searchText!!,
                dropdown = if (mask and 32 != 0) state.dropdown else dropdown,
                isForceSearch = if (mask and 128 != 0) state.isForceSearch else isForceSearch,
            )
    }
}
