package app.jobs

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.paging.SkillsPagingSource
import com.dorreren.usermanagement.data.model.response.Skill
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

// Names the skills picker (FilterViewModel) uses that exist nowhere.

/** A skill picked in the list (FilterViewModel adds its id). */
data class SkillSelectedEvent(@JvmField val skill: Skill) : SkillSearchEvent()

/**
 * The skills list: on each (dropdown, search text, force-search) triple, a new SkillsPagingSource
 * over api/skill. (The code named PagingFlowLambda's kind 6 here, which is a jobs search.)
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun skillPages(viewModel: FilterViewModel, filters: Flow<Any?>): Flow<PagingData<Skill>> =
    filters.flatMapLatest { value ->
        val (dropdown, searchText) = value as Triple<*, *, *>
        Pager(PagingConfig(pageSize = 10)) {
            SkillsPagingSource(viewModel.repository.careerProRepository, dropdown as Boolean, searchText as String)
        }.flow
    }.cachedIn(viewModel.viewModelScope)
