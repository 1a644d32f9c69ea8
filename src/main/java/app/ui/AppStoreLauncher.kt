/*
 * Two function objects send the user out of the app and clear a shared loading flag. One opens
 * this app's store listing, trying the store app first and falling back to a web page when no
 * activity handles that. The other opens the app's system settings details page.
 */
package app.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.MutableState

class AppStoreLauncher(
    private val loadingState: MutableState<Boolean>,
    private val context: Context
) : () -> Unit {

    override fun invoke() {
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=${context.packageName}")
                ).apply {
                    // Restricting the intent to this package makes startActivity throw
                    // ActivityNotFoundException when that app is missing, which triggers the web
                    // fallback.
                    setPackage("com.android.vending")
                }
            )
        } catch (_: ActivityNotFoundException) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=${context.packageName}")
                )
            )
        }
        // The flag is cleared only after a launch returns without throwing.
        loadingState.value = false
    }
}

// Opens the system settings page of this app
class AppSettingsLauncher(
    private val loadingState: MutableState<Boolean>,
    private val context: Context
) : () -> Unit {

    override fun invoke() {
        // Here the flag is cleared before the activity starts, so it is false even if
        // startActivity throws.
        loadingState.value = false
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", context.packageName, null)
        context.startActivity(intent)
    }
}
