package app.jobs

/**
 * Skill search event that carries the current query text.
 */
data class SearchTextChanged(val query: String) : SkillSearchEvent()
