package app.payment

import com.dorreren.usermanagement.data.model.response.UserRecentActivityResponse.ColorCodes
import java.net.URL
import java.net.URLEncoder

// The two helpers of the recent-activity file (RecentActivityKt.kt) that other files call (the
// payment link builders, the timeline line and row), moved here so those compile on their own.

/**
 * The result is rebuilt from protocol, host, path, query and fragment only, so a port or user info
 * in the input does not appear in it. Only the new value is form-encoded. Neither the existing
 * query nor the parameter name is encoded. For path /p, query a=1 and fragment f, adding q = "x y"
 * gives /p?a=1&q=x+y#f. With no query, "?" is still added. A malformed input makes the URL
 * constructor throw MalformedURLException.
 */
fun appendQueryParam(urlString: String, param: String, value: String): String {
    val parsedUrl = URL(urlString)
    val existingQuery = parsedUrl.query ?: ""
    val queryBuilder = StringBuilder(existingQuery)
    if (queryBuilder.isNotEmpty()) queryBuilder.append("&")
    queryBuilder.append(param).append("=").append(URLEncoder.encode(value, "UTF-8"))

    return "${parsedUrl.protocol}://${parsedUrl.host}${parsedUrl.path}?$queryBuilder${parsedUrl.ref?.let { "#$it" } ?: ""}"
}

/**
 * Keys must match exactly, including case. Any other key gets a fixed hex colour, and every result
 * is passed to parseColor by callers.
 */
fun getStatusColor(colorState: String, colorCodes: ColorCodes): String? {
    return when (colorState) {
        "completed" -> colorCodes.completed
        "inProgress" -> colorCodes.inProgress
        "failed" -> colorCodes.failed
        "upcoming" -> colorCodes.upcoming
        else -> "#EF8B05"
    }
}

/** appendQueryParam called on the link, as PaymentUrlCollector builds the gateway link. */
@JvmName("appendQueryParamTo")
fun String.appendQueryParam(param: String, value: String): String = appendQueryParam(this, param, value)
