// Stand-in for androidx.core.net's String.toUri (androidx.core is not served): hands on to
// android.net.Uri.parse.
@file:JvmName("UriKt")
package androidx.core.net

import android.net.Uri

fun String.toUri(): Uri = Uri.parse(this)
