/*
 * Passes the captured CreateUser to sessionStore.createUser. Nothing is returned, so the caller
 * sees only completion or an exception.
 */
package app.content.remote

import com.dorreren.usermanagement.data.model.CreateUser

internal class CreateUserLambda(
    private val `$this`: AuthRepository,
    private val `$user`: CreateUser
) {
    suspend operator fun invoke() {
        val it = `$this`.sessionStore
        it.createUser(`$user`)
    }
}
