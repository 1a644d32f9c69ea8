/*
 * A Platform subclass that wraps one Skill; two instances are equal when their skills are equal.
 */
package app.jobs

import com.dorreren.usermanagement.data.model.response.Skill
import app.platform.Platform

internal data class SkillSelected(val skill: Skill) : Platform()
