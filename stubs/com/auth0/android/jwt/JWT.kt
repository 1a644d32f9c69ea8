// Stand-in for JWTDecode's JWT: decodes the payload of a token (header.payload.signature) and
// reads its exp claim.
package com.auth0.android.jwt

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.Base64
import java.util.Date

class JWT(private val token: String) {
    private val payload: JsonObject

    init {
        val parts = token.split(".")
        if (parts.size != 3) {
            throw DecodeException("The token was expected to have 3 parts, but got ${parts.size}.")
        }
        payload = try {
            JsonParser.parseString(String(Base64.getUrlDecoder().decode(parts[1].trimEnd('=')), Charsets.UTF_8)).asJsonObject
        } catch (e: Exception) {
            throw DecodeException("The token's payload had an invalid JSON format.", e)
        }
    }

    /** The named claim of the payload (JWTDecode's getClaim). */
    fun getClaim(name: String): Claim = Claim(payload.get(name))

    val expiresAt: Date?
        get() = payload.get("exp")?.takeIf { it.isJsonPrimitive }?.asLong?.let { Date(it * 1000) }

    override fun toString() = token
}

/** One claim's value (JWTDecode's Claim). */
class Claim(private val value: com.google.gson.JsonElement?) {
    fun asString(): String? = value?.takeIf { it.isJsonPrimitive }?.asString
}

class DecodeException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)
