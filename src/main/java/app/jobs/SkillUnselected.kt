package app.jobs

import com.dorreren.usermanagement.data.model.response.Skill
import app.platform.Platform

/** Carries the skill whose row was unchecked (ItemSelectionHandler); handled as SkillSelected's toggle. */
internal data class SkillUnselected(val skill: Skill) : Platform()
