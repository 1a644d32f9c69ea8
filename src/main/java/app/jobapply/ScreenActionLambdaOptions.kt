package app.jobapply

import androidx.navigation.NavOptionsBuilder

/**
 * The navigate options app.jobs.JobActionResultHandler's kinds 3 to 5 pass as `ScreenActionLambda(kind)`
 * (written from those calls; the class of that name is the question sheet's actions): back on the job
 * detail, the apply steps popped up to and with "job_details", as kinds 0 to 2 do through
 * TestTagLambda(16), (25) and (28).
 */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun ScreenActionLambda(kind: Int): NavOptionsBuilder.() -> Unit = {
    popUpTo("job_details") { inclusive = true }
}
