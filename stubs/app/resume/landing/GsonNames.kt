// Adapter: Gson's fromJson(String, Class) under its short name d(Class, String), as the resume
// landing calls it.
package app.resume.landing

import com.google.gson.Gson

internal fun <T> Gson.d(type: Class<T>, json: String): T = fromJson(json, type)
