package app.screens2

import android.net.Uri

/* A query parameter of a link the sign-up and onboarding steps read (utm_campaign, owner ...): null
 * when the link or the parameter is missing. Both forms the callers use. */

fun queryParam(link: String?, name: String): String? =
    link?.let { runCatching { Uri.parse(it).getQueryParameter(name) }.getOrNull() }

@JvmName("queryParamOf")
fun String?.queryParam(name: String): String? = queryParam(this, name)
