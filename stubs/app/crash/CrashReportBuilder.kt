// Adapter for Room's CoroutinesRoom.execute under the name app.crash.CrashReportBuilder (see async/CrashReportBuilder.kt).
package app.crash

import android.os.CancellationSignal
import java.util.concurrent.Callable
import storage.RoomDatabaseBase

object CrashReportBuilder {
    @JvmStatic suspend fun execute(db: RoomDatabaseBase, signal: CancellationSignal?, callable: Callable<*>): Any? =
        async.CrashReportBuilder.execute(db, signal, callable)

    @JvmStatic suspend fun executeUpdate(db: RoomDatabaseBase, callable: Callable<*>): Any? =
        async.CrashReportBuilder.executeUpdate(db, callable)
}
