package app.jobs

import com.dorreren.usermanagement.data.model.response.Skill

class SkillIdsFilterLambda(private val skillIds: String?, private val stateHolder: Callback, private val skillCallback: FilterViewModel) {
    suspend fun run() {
        // The text "null" counts as no ids.
        skillIds?.takeIf { it != "null" }?.let { ids ->
            val parsedIds = ids.split(",").map { it.trim().toInt() }.toIntArray()
            stateHolder.skills.value.forEach { skill ->
                val id = skill?.id
                if (skill != null && id != null && id in parsedIds) {
                    skillCallback.onEvent(SkillSelectedEvent(skill))
                }
            }
        }
    }
}
