// Adapter for Room's CoroutinesRoom.execute (run a DAO callable off the main thread) under the
// name storage.executeSuspending.
@file:JvmName("ExecuteSuspending")

package storage

import java.util.concurrent.Callable

suspend fun executeSuspending(db: RoomDatabaseBase, callable: Callable<*>): Any? =
    async.CrashReportBuilder.executeUpdate(db, callable)
