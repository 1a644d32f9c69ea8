package app.enrollment

import android.os.CancellationSignal
import app.network.result.ApiResult
import com.dorreren.core.local.db.entities.WebinarEntity
import dao.WebinarQueryCallable
import ib.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UserFlowProvider2 constructor(
    val userRepository: UserRepository
) {
    /**
     * A cold flow: every collection emits Loading, calls getUserProfile again, keeps a successful
     * profile in the session (UserProfileUpdater) and emits the result.
     */
    fun observeUser(userId: String): Flow<ApiResult<*>> = flow { UserProfileUpdater(this@UserFlowProvider2, userId).collect(this) }

    /** The webinars the user registered for (every Webinar_Table row), read once per collection. */
    fun getUserWebinars(): Flow<List<WebinarEntity>> = flow {
        val dao = userRepository.webinarDao
        val query = J3.y_2.d(0, "SELECT * FROM Webinar_Table")
        @Suppress("UNCHECKED_CAST")
        emit(o7.a_2.r(dao.database, CancellationSignal(), WebinarQueryCallable(dao, query, 0)) as List<WebinarEntity>)
    }
}
