package app.counselling.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LifecycleOwner
import com.dorreren.usermanagement.R

/**
 * The brochure's download dialog (written from its callers, the course detail's actions and
 * ComposableRouter): asks whether to download [fileName]; Download answers true, Cancel or a tap
 * outside false. The answer goes to [onResult] (the course detail hands it DownloadLambda kind 0,
 * which observes the download with [lifecycleOwner]).
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ObserveDialogState(fileName: String?, lifecycleOwner: LifecycleOwner, onResult: (Boolean) -> Unit) {
    val show = remember { mutableStateOf(true) }
    AlertDialogSet(
        stringResource(R.string.download_file_question, fileName.orEmpty()),
        stringResource(R.string.download),
        stringResource(R.string.cancel),
        show,
        { show.value = false; onResult(true) },
        { show.value = false; onResult(false) },
    )
}
