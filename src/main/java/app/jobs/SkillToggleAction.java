/*
 * Toggles one skill in a paged list when tapped. It fetches the item at the bound index from the
 * LazyPagingItems. A loaded item is deselected, or selected if fewer than 15 are chosen, or
 * otherwise triggers a snackbar with the given text. All decisions read the AllSkillsUiState
 * captured at construction, so a stale state object gives stale counts.
 */
package app.jobs;

import app.ui2.ScrollDirection;

import com.dorreren.usermanagement.data.model.SnackBarData;
import com.dorreren.usermanagement.data.model.response.Skill;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.dorreren.usermanagement.R;
import androidx.compose.material3.SnackbarDuration;

public final class SkillToggleAction implements Function0<Unit> {
    public final AllSkillsUiState $state;
    public final Function1 $showSnackBar;
    public final String $snackbarText;
    public final androidx.paging.compose.LazyPagingItems $lastIndexedSkill;
    public final FilterViewModel $listener;
    public final int $index;

    public SkillToggleAction(androidx.paging.compose.LazyPagingItems callback, int i, AllSkillsUiState allSkillsUiState, Function1 function1, String str, FilterViewModel filterViewModel) {
        this.$lastIndexedSkill = callback;
        this.$index = i;
        this.$state = allSkillsUiState;
        this.$showSnackBar = function1;
        this.$snackbarText = str;
        this.$listener = filterViewModel;
    }

    @Override
    public Unit invoke() {
        // get, unlike peek, also reports access at this index to paging, which can trigger loading
        // further pages.
        Skill skill = (Skill) this.$lastIndexedSkill.get(this.$index);
        // When get returns null, nothing happens: no event and no snackbar.
        if (skill != null) {
            AllSkillsUiState allSkillsUiState = this.$state;
            Function1 function1 = this.$showSnackBar;
            String str = this.$snackbarText;
            FilterViewModel filterViewModel = this.$listener;
            // At most 15 skills can be selected; deselecting is always allowed
            if (allSkillsUiState.skillIds.contains(skill.getId()) || allSkillsUiState.skillIds.size() < 15) {
                // Example: with 15 ids held, tapping a held skill is allowed and deselects it,
                // while a new skill shows the snackbar. With 14 held, a new skill is selected.
                if (allSkillsUiState.skillIds.contains(skill.getId())) {
                    filterViewModel.onEvent(new SkillDeselected(skill));
                } else {
                    filterViewModel.onEvent(new SkillSelectedEvent(skill));
                }
            } else {
                // The snackbar reuses the success icon and short duration used by the city limit
                // message.
                function1.invoke(new SnackBarData(str, ScrollDirection.TOP, SnackbarDuration.Short, R.drawable.ic_snackbar_success, false));
            }
        }
        return Unit.INSTANCE;
    }
}
