package app.screens

/**
 * Base of the events that several screens' view models take in onEvent/handleEvent (password
 * reset, resume landing, experience editing, webinar details).
 */
abstract class ResumeEvent {
    /** WorkManager's type converters, which the DAO code reaches under this name. */
    companion object {
        @JvmStatic fun toRecordState(value: Int) = workdata.WorkTypeConverters.toRecordState(value)
        @JvmStatic fun toBaseRowData(value: Int) = workdata.WorkTypeConverters.toBaseRowData(value)
        @JvmStatic fun toDeepLinkUiState(value: Int) = workdata.WorkTypeConverters.toDeepLinkUiState(value)
        @JvmStatic fun bytesToSet(bytes: ByteArray?) = workdata.WorkTypeConverters.bytesToSet(bytes)
    }
}
