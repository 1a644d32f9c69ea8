// Stand-in for WorkManager's work-spec types (androidx.work, an AAR not served) under the names
// the DAO code uses: RecordState = WorkInfo.State, BaseRowData = NetworkType, DeepLinkUiState =
// OutOfQuotaPolicy, JobApplyViewModel3 = Data, WebinarSettings = Constraints, and the type
// converters (WorkTypeConverters) that read them from their stored ints and bytes.
@file:JvmName("WorkTypesKt")
package workdata

import java.io.ByteArrayInputStream
import java.io.DataInputStream

enum class RecordState { ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED }

enum class BaseRowData { NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED, TEMPORARILY_UNMETERED }

enum class DeepLinkUiState { RUN_AS_NON_EXPEDITED_WORK_REQUEST, DROP_WORK_REQUEST }

/** Work input/output data: the stored bytes, kept as they are. */
open class JobApplyViewModel3(val bytes: ByteArray?) {
    companion object {
        @JvmStatic fun fromBytes(bytes: ByteArray?) = JobApplyViewModel3(bytes)
    }
}

open class WebinarSettings(
    val requiredNetworkType: BaseRowData, val requiresCharging: Boolean, val requiresDeviceIdle: Boolean,
    val requiresBatteryNotLow: Boolean, val requiresStorageNotLow: Boolean, val contentTriggerUpdateDelayMillis: Long,
    val contentTriggerMaxDelayMillis: Long, val contentUriTriggers: Set<Any?>
)

object WorkTypeConverters {
    @JvmStatic fun toRecordState(value: Int) = RecordState.entries[value]
    @JvmStatic fun toBaseRowData(value: Int) = BaseRowData.entries.getOrElse(value) { BaseRowData.NOT_REQUIRED }
    @JvmStatic fun toDeepLinkUiState(value: Int) = DeepLinkUiState.entries[value]

    /** Content-URI triggers: a count, then (uri, descendants) pairs. */
    @JvmStatic fun bytesToSet(bytes: ByteArray?): LinkedHashSet<Any?> {
        val set = LinkedHashSet<Any?>()
        if (bytes == null || bytes.isEmpty()) return set
        DataInputStream(ByteArrayInputStream(bytes)).use { input ->
            repeat(input.readInt()) { set.add(input.readUTF() to input.readBoolean()) }
        }
        return set
    }
}
