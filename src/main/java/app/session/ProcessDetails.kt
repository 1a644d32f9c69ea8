/*
 * Immutable record of one process's name, pid, importance and default-process flag.
 */
package app.session

internal data class ProcessDetails(
    val processName: String,
    val pid: Int,
    val importance: Int,
    val isDefaultProcess: Boolean
)
