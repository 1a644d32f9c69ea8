/*
 * Handles a failed Play services task by offering the user the system's fix for it. When the
 * failure is a ResolvableApiException, its resolution is launched through handler, so the outcome
 * goes to whatever callback that launcher was registered with. Any other exception is ignored.
 * kind selects a branch, but all branches run the same steps.
 */
package app.ui

import android.content.IntentSender
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnFailureListener

class ResolutionFailureListener(
    val handler: ActivityResultLauncher<IntentSenderRequest>,
    val kind: Int
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        // Kinds 0 to 3 and every other value run identical code, so every kind gives the same
        // result.
        when(kind) {
            0 -> {
                // Binding the exception to e lets the is-check smart-cast it, so resolution is
                // read without a separate cast. Failures that are not resolvable match no branch
                // and end the call.
                when (val e = exception) {
                    is ResolvableApiException -> {
                        try {
                            // resolution is the PendingIntent that Play services supplies for the
                            // fix, and its intentSender is what the launcher needs.
                            val resolution = e.resolution
                            // The resolution's IntentSender is wrapped in an IntentSenderRequest and
                            // handed to handler to launch.
                            handler.launch(IntentSenderRequest(resolution.intentSender, null, 0, 0))
                        } catch (sendEx: IntentSender.SendIntentException) {
                            // The exception is only printed, so onFailure returns normally and
                            // nothing is launched.
                            sendEx.printStackTrace()
                        }
                    }
                }
            }
            1 -> {
                when (val e = exception) {
                    is ResolvableApiException -> {
                        try {
                            val resolution = e.resolution
                            // A null fill-in intent with a zero flag mask and zero flag values
                            // sends the IntentSender unchanged.
                            handler.launch(IntentSenderRequest(resolution.intentSender, null, 0, 0))
                        } catch (sendEx: IntentSender.SendIntentException) {
                            sendEx.printStackTrace()
                        }
                    }
                }
            }
            2 -> {
                when (val e = exception) {
                    is ResolvableApiException -> {
                        try {
                            val resolution = e.resolution
                            handler.launch(IntentSenderRequest(resolution.intentSender, null, 0, 0))
                        } catch (sendEx: IntentSender.SendIntentException) {
                            sendEx.printStackTrace()
                        }
                    }
                }
            }
            3 -> {
                when (val e = exception) {
                    is ResolvableApiException -> {
                        try {
                            val resolution = e.resolution
                            handler.launch(IntentSenderRequest(resolution.intentSender, null, 0, 0))
                        } catch (sendEx: IntentSender.SendIntentException) {
                            sendEx.printStackTrace()
                        }
                    }
                }
            }
            else -> {
                when (val e = exception) {
                    is ResolvableApiException -> {
                        try {
                            val resolution = e.resolution
                            handler.launch(IntentSenderRequest(resolution.intentSender, null, 0, 0))
                        } catch (sendEx: IntentSender.SendIntentException) {
                            sendEx.printStackTrace()
                        }
                    }
                }
            }
        }
    }
}
