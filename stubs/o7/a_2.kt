// Adapter for a merged static holder under its short name o7.a_2 (r = Room's CoroutinesRoom.execute
// with a cancellation signal; see async/CrashReportBuilder.kt; h = the app's home section header,
// app.widgets.CrashReportBuilder.SectionHeader). Other members go here too.
package o7

import android.os.CancellationSignal
import java.util.concurrent.Callable
import storage.RoomDatabaseBase

object a_2 {
    @JvmStatic suspend fun r(db: RoomDatabaseBase, signal: CancellationSignal?, callable: Callable<*>): Any? =
        async.CrashReportBuilder.execute(db, signal, callable)
    /** A home section's header: title, See all arrow tagged [tag] running [onSeeAll], [spacing] dp below. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun h(modifier: androidx.compose.ui.Modifier, title: String?, color: Long, tag: String?, spacing: Float, onSeeAll: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        val header: @androidx.compose.runtime.Composable () -> Unit = {
            app.widgets.CrashReportBuilder.SectionHeader(modifier, title, tag, androidx.compose.ui.unit.Dp(spacing)) { onSeeAll.invoke() }
        }
        (header as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 1)
    }
}
