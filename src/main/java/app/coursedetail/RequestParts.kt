package app.coursedetail

import android.net.Uri
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** A plain-text multipart field. */
fun String.textBody(): RequestBody = toRequestBody("text/plain".toMediaTypeOrNull())

/** The decoded content URI text made safe to parse again (spaces and the like escaped, the URI's own separators kept). */
fun String.encodeUri(): String = Uri.encode(this, ":/?&=#%@")
