/*
 * Reads every row of CATEGORY_TABLE through categoryDao, running the query with
 * CrashReportBuilder.execute against the DAO's database and a new CancellationSignal.
 */
package app.content.remote

import android.os.CancellationSignal
import app.crash.CrashReportBuilder
import app.room.RoomSqlQuery
import dao.DaoCallable
import kotlinx.coroutines.CoroutineScope

class LoadCategoriesLambda(private val repository: HomeRepositoryImpl) {
    operator suspend fun invoke(coroutineScope: CoroutineScope) : Any? {
        return CrashReportBuilder.execute(repository.categoryDao.database, CancellationSignal(), DaoCallable(2,repository.categoryDao, RoomSqlQuery.acquire(0,"SELECT * FROM CATEGORY_TABLE")))
    }
}
