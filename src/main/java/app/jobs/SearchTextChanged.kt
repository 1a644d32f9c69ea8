/*
 * Skill-search event carrying the query text that was entered.
 */
package app.jobs

data class SearchTextChanged(@JvmField val query: String) : SkillSearchEvent()
