package app.enrollment

import app.content.remote.LegacyOptionalStringLoader
import app.content.remote.WishlistAuthRepository
import kotlinx.coroutines.CoroutineScope

/** The stored readable username's load as the block RepositoryResultEmitter runs on the IO dispatcher. */
internal fun OptionalStringLoader(owner: WishlistAuthRepository): suspend CoroutineScope.() -> String =
    { LegacyOptionalStringLoader(owner).load() }

/** The saved config string's read as the block DataResultEmitter runs on the IO dispatcher. */
internal fun ConfigStringLambda(owner: WishlistAuthRepository): suspend CoroutineScope.() -> String =
    { app.content.remote.ConfigStringLambda(owner)() }
