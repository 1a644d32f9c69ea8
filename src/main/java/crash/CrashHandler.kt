/*
 * Uncaught-exception handler that walks the throwable and its cause chain, looking for any stack
 * frame accepted by isReportableElement. If one matches, the exception goes to
 * Platform.logAnalysisFeatures and is saved as a crash report. Either way, it is then passed on to
 * the previous default handler, if one was given.
 */
package crash

import app.crashreport.CrashReportBuilder
import app.platform.Platform
import app.reportdata.CrashReportType
import app.stacktrace.isReportableElement

class CrashHandler(val defaultHandler: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(t: Thread, e: Throwable) {
        var isReportableCrash = false
        // Holds the throwable checked last, so the loop can stop when a cause points back to
        // itself.
        var duplicateCauseCheck: Throwable? = null
        var nextCause: Throwable? = e
        var nestedCauseCheck = true

        // Walk the cause chain until one of the stack frames qualifies for a crash report
        while (nextCause != null && nextCause !== duplicateCauseCheck) {
            for (stackTraceElement in nextCause.stackTrace) {
                if (isReportableElement(stackTraceElement)) {
                    isReportableCrash = true
                    nestedCauseCheck = false
                    break
                }
            }
            if (nestedCauseCheck) {
                // The loop advances one cause at a time. It ends when the cause is null or the
                // same object as the one just checked, so a self-caused throwable is examined
                // once.
                duplicateCauseCheck = nextCause
                nextCause = nextCause.cause
            } else {
                break
            }
        }
        if (isReportableCrash) {
            // The report is built from the outer exception e, even when the matching frame was
            // found in a nested cause.
            Platform.logAnalysisFeatures(e)
            CrashReportBuilder
                .build(e, CrashReportType.CrashReport)
                .save()
        }

        // The previous handler runs last, so the report is saved before it gets the exception.
        // With no previous handler, nothing further happens here.
        defaultHandler?.let {
            it.uncaughtException(t, e)
        }
    }

    companion object {
        var instance: CrashHandler? = null
    }
}
