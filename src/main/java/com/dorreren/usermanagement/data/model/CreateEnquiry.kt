package com.dorreren.usermanagement.data.model

/**
 * Sealed, so all subtypes share this module and package, and a `when` over them can be exhaustive.
 */
sealed class CreateEnquiry {
    /** The enquiry's fields under their JSON names, each value as text (null stays null). */
    fun toMap(): Map<String, String?> =
        com.google.gson.Gson().toJsonTree(this).asJsonObject.entrySet()
            .associate { (name, value) -> name to (if (value.isJsonNull) null else value.asString) }
}
