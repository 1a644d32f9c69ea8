/*
 * Wraps one Skill in a Platform subtype with value equality.
 */
package app.jobs

import app.platform.Platform
import com.dorreren.usermanagement.data.model.response.Skill

data class SkillUnSelected(val skill: Skill) : Platform()
