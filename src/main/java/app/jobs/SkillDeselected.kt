/*
 * Skill-search event carrying the skill that was deselected.
 */
package app.jobs

import com.dorreren.usermanagement.data.model.response.Skill

data class SkillDeselected(@JvmField val skill: Skill) : SkillSearchEvent()
