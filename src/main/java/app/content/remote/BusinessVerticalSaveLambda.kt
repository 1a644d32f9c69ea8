/*
 * Saves the chosen business vertical for the signed-in user, then records that a career goal was
 * selected. The user id comes from the session store, and the vertical row is updated or inserted
 * through the DAO. Everything depends on that id: without one, invoke returns without writing.
 */
package app.content.remote

import com.dorreren.core.local.db.entities.BusinessVerticalEntity
import app.crash.CrashReportBuilder
import app.support.AppHelpers
import user.session.ContextHelper
import dao.DaoCallable
import dao.UpdateCallable
import user.session.ConfirmSignUpTask
import user.session.PreferenceEntry
import user.session.SessionKeys
import kotlinx.coroutines.CoroutineScope

class BusinessVerticalSaveLambda(private val repository: WishlistAuthRepository, val clearOthers: Boolean, val businessVertical: String) {
    operator suspend fun invoke(coroutineScope: CoroutineScope): Unit {

val sessionCodec = SessionKeys.sessionCodec
val context = repository.context
// The null default keeps a missing id null, so every later step is skipped.
val userId = sessionCodec.getString(SessionKeys.userIdKey, context, null)

// info is built only when userId is present, so the two checks below pass or fail together.
val info: BusinessVerticalEntity? = if (userId != null) {
    BusinessVerticalEntity(userId, businessVertical)
} else {
    null
}

if (userId != null && info != null) {
    if (clearOthers) {
        // Runs before the lookup and only when clearOthers is true, passing the temp
        // business-vertical key with a null value.
        AppHelpers.runInTransaction(ContextHelper.courseContext(context), ConfirmSignUpTask(SessionKeys.tempBusinessVerticalKey, null))
    }

    val dao = repository.businessVerticalDao

    // Update the stored row when one exists for this user, otherwise insert it
    val save = dao.findBusinessVertical(userId)
    // The found row is used only as a presence test; the update is keyed by userId and the new
    // vertical.
    if (save != null) {
        CrashReportBuilder.executeUpdate(
            (dao.database), UpdateCallable(
                dao,businessVertical,
                userId,
                0
            ))
    } else {
       CrashReportBuilder.executeUpdate(
            (dao.database), DaoCallable(
                0,
                dao,
                info
            )
        )
    }

    // Runs after the update or insert call returns, so the flag is written after the vertical is
    // saved.
    AppHelpers.runInTransaction(
        ContextHelper.courseContext(context),
        PreferenceEntry(
            SessionKeys.careerGoalSelectedKey,
            true,
            null
        )
    )
}


    }
}
