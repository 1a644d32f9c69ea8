// Adapter for Room's CoroutinesRoom.execute (run a DAO callable off the main thread) under the
// name async.CrashReportBuilder (execute, executeQuery, executeUpdate).
package async

import android.os.CancellationSignal
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storage.RoomDatabaseBase

object CrashReportBuilder {
    @JvmStatic suspend fun execute(db: RoomDatabaseBase, signal: CancellationSignal?, callable: Callable<*>): Any? =
        withContext(Dispatchers.IO) { callable.call() }

    @JvmStatic suspend fun executeQuery(db: RoomDatabaseBase, cancellationSignal: CancellationSignal?, callable: Callable<*>): Any? =
        execute(db, cancellationSignal, callable)

    @JvmStatic suspend fun executeUpdate(db: RoomDatabaseBase, callable: Callable<*>): Any? = execute(db, null, callable)
}
