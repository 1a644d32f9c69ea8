/*
 * Skills event carrying the skill items as an untyped mutable list.
 */
package app.jobs

import app.skills.SkillsEvent

data class UpdateSkills(val skillItems: ArrayList<Any?>) : SkillsEvent() {
}
