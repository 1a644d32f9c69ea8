package app.jobs

import com.dorreren.usermanagement.data.model.response.Skill
import app.platform.Platform

/**
 * Notifies that the learner has selected a skill.
 *
 * @property skill The selected skill.
 */
internal data class SkillSelected(
    val skill: Skill
) : Platform()
