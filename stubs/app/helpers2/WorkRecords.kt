// Stand-in for WorkManager's WorkSpecDao relations and WorkSpec row (androidx.work, an AAR not
// served) under the names the DAO code uses: RecordDao and WebinarRecord.
@file:JvmName("WorkRecordsKt")
package app.helpers2

import storage.RoomDatabaseBase
import workdata.DeepLinkUiState
import workdata.JobApplyViewModel3
import workdata.RecordState
import workdata.WebinarSettings

/** Reads work specs; the relations (tags, progress) of each id are filled into the given maps. */
open class RecordDao(@JvmField val database: RoomDatabaseBase) {
    open fun attachPrimaryRelations(map: java.util.HashMap<String, java.util.ArrayList<Any?>>) {}
    open fun attachSecondaryRelations(map: java.util.HashMap<String, java.util.ArrayList<Any?>>) {}
}

class WebinarRecord(
    val id: String?, val state: RecordState, val output: JobApplyViewModel3, val initialDelay: Long, val intervalDuration: Long,
    val flexDuration: Long, val constraints: WebinarSettings, val runAttemptCount: Int, val backoffPolicy: DeepLinkUiState,
    val backoffDelayDuration: Long, val lastEnqueueTime: Long, val periodCount: Int, val generation: Int,
    val nextScheduleTimeOverride: Long, val stopReason: Int, val tags: List<Any?>, val progress: List<Any?>
)
