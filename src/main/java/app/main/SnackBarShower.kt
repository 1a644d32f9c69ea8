package app.main

import com.dorreren.usermanagement.data.model.SnackBarData

/**
 * Passes the host, message and duration straight to SnackbarHostState.showSnackbar.
 */
class SnackBarShower(
    private val snackBarHost: androidx.compose.material3.SnackbarHostState,
    private val data: SnackBarData
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The form the code launches it in (the continuation is the launch's, unused here). */
    constructor(snackBarHost: androidx.compose.material3.SnackbarHostState, data: SnackBarData, continuation: kotlin.coroutines.Continuation<*>?) : this(snackBarHost, data)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        snackBarHost.showSnackbar(
            data.message,
            duration = data.duration
        )
    }
}
