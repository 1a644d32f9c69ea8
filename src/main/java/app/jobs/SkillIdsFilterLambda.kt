package app.jobs

import androidx.paging.compose.LazyPagingItems
import com.dorreren.usermanagement.data.model.response.Skill

class SkillIdsFilterLambda(private val skillIds: String?, private val stateHolder: LazyPagingItems<*>, private val skillCallback: FilterViewModel) : Function2<Any?, Any?, Any?> {
    /** The all-skills screen's form: the effect's block (R8 passed the continuation last). */
    constructor(skillIds: String?, stateHolder: LazyPagingItems<*>, skillCallback: FilterViewModel, continuation: Any?) : this(skillIds, stateHolder, skillCallback)

    /** As the effect's block (scope, continuation): the work doesn't suspend, so it runs and answers Unit. */
    override fun invoke(scope: Any?, continuation: Any?): Any? = run()

    fun run() {
        // The text "null" counts as no ids.
        skillIds?.takeIf { it != "null" }?.let { ids ->
            val parsedIds = ids.split(",").map { it.trim().toInt() }.toIntArray()
            stateHolder.itemSnapshotList.filterIsInstance<Skill?>().forEach { skill ->
                val id = skill?.id
                if (skill != null && id != null && id in parsedIds) {
                    skillCallback.onEvent(SkillSelectedEvent(skill))
                }
            }
        }
    }
}
