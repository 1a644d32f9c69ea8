package app.update

import android.content.Context
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import user.session.SessionKeys
import user.session.dataStore

/**
 * What the update check keeps between starts, in the session store: the preferred version last
 * announced, how many times the soft update was offered, and when it was last offered.
 */
object UpdateStore {
    private val preferredVersionKey = SessionKeys.softUpdateVersionKey
    private val promptCountKey = SessionKeys.softUpdateCountKey
    private val lastCheckTimeKey = SessionKeys.lastUpdateTimeKey

    suspend fun readLastCheckTime(context: Context): Long = context.dataStore.data.first()[lastCheckTimeKey] ?: 0L

    suspend fun readPromptCount(context: Context): Int = context.dataStore.data.first()[promptCountKey] ?: 0

    suspend fun readStoredVersion(context: Context): String? = context.dataStore.data.first()[preferredVersionKey]

    suspend fun storePreferredVersion(context: Context, version: String, promptCount: Int, lastCheckTime: Long) {
        context.dataStore.edit {
            it[preferredVersionKey] = version
            it[promptCountKey] = promptCount
            it[lastCheckTimeKey] = lastCheckTime
        }
    }

    /** One more soft-update offer, made at [time]. */
    suspend fun recordSoftUpdatePrompt(context: Context, time: Long, promptCount: Int) {
        context.dataStore.edit {
            it[lastCheckTimeKey] = time
            it[promptCountKey] = promptCount + 1
        }
    }
}
