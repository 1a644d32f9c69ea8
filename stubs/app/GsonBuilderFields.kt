// Adapter for the GsonBuilder fields and method R8 left in package app (ServiceProvider):
// k = complexMapKeySerialization, g = serializeNulls (set only to true), a() = create().
@file:JvmName("GsonBuilderFieldsKt")
package app

import com.google.gson.Gson
import com.google.gson.GsonBuilder

internal var GsonBuilder.k: Boolean
    get() = false
    set(value) { if (value) enableComplexMapKeySerialization() }

internal var GsonBuilder.g: Boolean
    get() = false
    set(value) { if (value) serializeNulls() }

internal fun GsonBuilder.a(): Gson = create()
