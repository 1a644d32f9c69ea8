/*
 * Implements a one-argument function whose handling of its argument is fixed once by resultType.
 * Each branch casts the argument to the type it expects: a Boolean, a Location, a map of
 * permission results, or a CounsellingSessionData. It then either reports a problem through
 * callback as a short, top-positioned SnackBarData with the info icon, or acts directly through
 * context. Both constructors set the same three fields and differ only in parameter order.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.support.v4.media.session.TextFieldComposable
import android.util.Log
import androidx.compose.material3.SnackbarDuration
import app.ui2.ScrollDirection
import com.dorreren.usermanagement.data.model.SnackBarData
import com.dorreren.usermanagement.data.model.response.CounsellingSessionData
import com.dorreren.usermanagement.R

class ResultCallback : Function1<Any?, Unit> {
    /**
     * Fixed per instance; the values 0 to 4 each pick a branch, and any other value uses the
     * Boolean branch under else.
     */
    private val resultType: Int
    private val callback: (SnackBarData) -> Unit
    private val context: Context

    constructor(tracker: (SnackBarData) -> Unit, context: Context, resultType: Int) {
        this.resultType = resultType
        this.callback = tracker
        this.context = context
    }

    constructor(context: Context, callback: (SnackBarData) -> Unit, resultType: Int) {
        this.resultType = resultType
        this.callback = callback
        this.context = context
    }

    /**
     * The casts use as, so an argument of the wrong type for the chosen branch throws instead of
     * being ignored.
     */
    override fun invoke(args: Any?): Unit {
        when (resultType) {
            0 -> {
                // Only false shows the snackbar; true does nothing, and a null argument fails the
                // non-null cast.
                if (args as Boolean == false) {
                    callback.invoke(
                        SnackBarData(
                            context.getString(R.string.payment_offline_message),
                            ScrollDirection.TOP,
                            SnackbarDuration.Short,
                            R.drawable.snackbar_info_icon, false
                        )
                    )
                }
            }
            1 -> {
                // The nullable cast sends a missing location to the else branch, which only logs
                // and shows the user nothing.
                val location = args as Location?
                if (location != null) {
                    val latitude = location.latitude
                    val longitude = location.longitude

                    // The coordinates and the same callback are passed to TextFieldComposable.A,
                    // so this branch builds no snackbar itself.
                    TextFieldComposable.A(context, latitude, longitude, callback)
                } else {
                    Log.e("LOCATION", "Unable to retrieve location")
                }


            }
            2 -> {
                val permissionStatus = args as Map<*, *>
                var acceptedPermission = 0;
                // Counts entries whose value is true; each value must be a Boolean or the cast
                // throws.
                permissionStatus.entries.forEach { item ->
                    if(item.value as Boolean){
                        acceptedPermission++
                    }
                }
                // Only exactly two grants avoid the snackbar: {a=true, b=false} gives 1 and shows
                // it, three true entries give 3 and also show it, and an empty map gives 0.
                if(acceptedPermission != 2){
                    callback.invoke(
                        SnackBarData(
                            context.getString(2132017964),
                            ScrollDirection.TOP,
                            SnackbarDuration.Short, R.drawable.snackbar_info_icon, false
                        )
                    )
                }
            }
            3 -> {
                val data = (args as CounsellingSessionData?);
                // The safe call sends both a null data object and a null zoomMeetingUrl to the
                // else branch.
                if(data?.zoomMeetingUrl!=null) {
                    try {
                        // Get the zoom URL from session data
                        val zoomUrl = data.zoomMeetingUrl

                        // Open the meeting URL
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(zoomUrl))
                        // Any exception from parsing or starting the activity is caught and only
                        // printed, so no snackbar appears in that case.
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else{
                    callback.invoke(
                        SnackBarData(
                           "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!",
                            ScrollDirection.TOP,
                            SnackbarDuration.Short, R.drawable.snackbar_info_icon, false
                        )
                    )
                }
            }
            4 -> {
                val permissionStatus = args as Map<*, *>
                var acceptedPermission = 0;
                permissionStatus.entries.forEach { item ->
                    if(item.value as Boolean){
                        acceptedPermission++
                    }
                }
                // Same two-grant rule as resultType 2; only the message resource differs.
                if(acceptedPermission != 2){
                    callback.invoke(
                        SnackBarData(
                            context.getString(2132017963),
                            ScrollDirection.TOP,
                            SnackbarDuration.Short, R.drawable.snackbar_info_icon, false
                        )
                    )
                }
            }
            else -> {
                // Every unlisted resultType behaves like 0 but with another message resource:
                // false shows it, true does nothing.
                if (args as Boolean == false) {
                    callback.invoke(
                        SnackBarData(
                            context.getString(2132017636),
                            ScrollDirection.TOP,
                            SnackbarDuration.Short, R.drawable.snackbar_info_icon, false
                        )
                    )
                }
            }
        }

    }
}
