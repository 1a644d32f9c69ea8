// Adapter for okhttp3.Request.newBuilder() under the name builder(), as network.auth calls it.
package network.auth

internal fun okhttp3.Request.builder(): okhttp3.Request.Builder = newBuilder()
