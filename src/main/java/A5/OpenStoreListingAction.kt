package A5

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import app.ui.AppStoreLauncher

/** The update sheet's update click (kind 8): opens this app's store listing via AppStoreLauncher. */
class OpenStoreListingAction(private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() = AppStoreLauncher(mutableStateOf(false), context).invoke()
}
