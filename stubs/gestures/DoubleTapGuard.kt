// Stand-in for Material Components' exposed-dropdown end-icon delegate (not served), under the
// name the first commit's TouchListener gives it: the members its touch handling reads and writes.
package gestures

open class DoubleTapGuard {
    /** When the dropdown was last released, in milliseconds. */
    @JvmField var lastUpTime: Long = Long.MAX_VALUE
    /** Whether the dropdown's end icon is in its opened state. */
    @JvmField var isArmed: Boolean = false

    /** Drops a pending popup toggle; the stand-in holds none. */
    open fun clearPending() {}
}
