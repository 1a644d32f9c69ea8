// Stand-in for Play services' ApiException and ResolvableApiException (not served): a failed call's
// status code and, for one the user can fix, the PendingIntent that opens the fix.
package com.google.android.gms.common.api

import android.app.PendingIntent

open class ApiException(val statusCode: Int, message: String? = null) : Exception("$statusCode: ${message ?: ""}")

class ResolvableApiException(val resolution: PendingIntent, message: String? = null) :
    ApiException(RESOLUTION_REQUIRED, message) {
    companion object {
        const val RESOLUTION_REQUIRED = 6
    }
}
