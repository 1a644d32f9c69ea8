/*
 * Wraps the captured guid in a GUIDReqParam and returns the result of
 * sessionStore.generateAuthToken for it.
 */
package app.content.remote

import com.dorreren.usermanagement.data.model.response.GUIDReqParam

internal class GuidFetchLambda(
    private val `$this`: AuthRepository,
    private val `$guid`: String
) {
    suspend operator fun invoke(): Any {
        val it = `$this`.sessionStore
        return it.generateAuthToken(GUIDReqParam(`$guid`))
    }
}
