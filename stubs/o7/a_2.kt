// Adapter for a merged static holder under its short name o7.a_2 (r = Room's CoroutinesRoom.execute
// with a cancellation signal; see async/CrashReportBuilder.kt). Other members go here too.
package o7

import android.os.CancellationSignal
import java.util.concurrent.Callable
import storage.RoomDatabaseBase

object a_2 {
    @JvmStatic suspend fun r(db: RoomDatabaseBase, signal: CancellationSignal?, callable: Callable<*>): Any? =
        async.CrashReportBuilder.execute(db, signal, callable)
}
