package app.auth

import kotlinx.coroutines.CoroutineScope

/** Reads the stored id token of the signed-in user (null when none is stored). */
class StoredTokenLoader(private val repository: AuthRepository) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? = app.content.remote.PrefReadLambda(repository)() as String?
}
