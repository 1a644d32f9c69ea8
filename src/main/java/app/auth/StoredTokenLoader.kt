package app.auth

import app.content.remote.AuthRepository
import kotlinx.coroutines.CoroutineScope
import user.session.SessionKeys

/**
 * Reads the stored id token (the start runs it on the IO dispatcher): "" when none is stored.
 */
class StoredTokenLoader(private val repository: AuthRepository) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? =
        SessionKeys.sessionCodec.read(SessionKeys.idTokenKey, repository.mContext, "")
}
