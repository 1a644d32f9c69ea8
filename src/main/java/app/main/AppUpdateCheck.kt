/*
 * Decides whether the app needs a forced update, a soft update prompt or neither by comparing the
 * installed version name with the minimum and preferred versions held by the main view model, then
 * publishes the outcome into two Compose states. The prompt count, last prompt time and stored
 * preferred version are read from UpdateStore before the decision, and a newly seen preferred
 * version resets them. Any exception while reading the package info or comparing versions ends in
 * NO_UPDATE.
 */
package app.main

import androidx.compose.runtime.MutableState as b0_2
import app.update.UpdateState
import app.update.UpdateStore
import app.update.VersionComparator
import com.dorreren.presentation.MainActivity
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

class AppUpdateCheck(
    private val activity: MainActivity,
    private val updateState: b0_2<UpdateState>,
    private val showUpdateFlag: b0_2<Boolean>
) {
    suspend fun run() {
        val mainViewModel = activity.getMainViewModel()
        // When the app is not ready, neither state is written, so both keep their earlier values.
        if (!mainViewModel.appReady.value) return

        val minVersion = mainViewModel.appVersion.value?.minVersion ?: ""
        val preferredVersion = mainViewModel.appVersion.value?.preferredVersion ?: ""

        // runBlocking inside this suspend function blocks the calling thread until each store read
        // returns.
        var lastPreferredCheckTime = runBlocking(EmptyCoroutineContext) {
            UpdateStore.readLastCheckTime(activity)
        }

        var preferredCount = runBlocking(EmptyCoroutineContext) { UpdateStore.readPromptCount(activity) }
        val storedPreferredVersion = runBlocking(EmptyCoroutineContext) { UpdateStore.readStoredVersion(activity) }

        val result = try {
            val currentVersionName =
                activity.packageManager.getPackageInfo(activity.packageName, 0).versionName.toString()

            when {
                // The minimum version is checked first, so a forced update wins when both the
                // minimum and preferred versions are newer.
                VersionComparator.compare(minVersion, currentVersionName) > 0 ->
                    UpdateState.FORCE_UPDATE

                VersionComparator.compare(preferredVersion, currentVersionName) > 0 -> {
                    // Only a changed preferred version is stored again, together with a count
                    // and time reset for that version.
                    if (storedPreferredVersion != preferredVersion) {
                        preferredCount = 0
                        // A time of zero makes now minus zero at least a week, so the first prompt
                        // for a new preferred version can show at once.
                        lastPreferredCheckTime = 0
                        runBlocking {
                            UpdateStore.storePreferredVersion(
                                activity,
                                preferredVersion,
                                preferredCount,
                                lastPreferredCheckTime
                            )
                        }
                    }

                    val now = System.currentTimeMillis()
                    // One week is 7 * 24 * 60 * 60 * 1000 = 604,800,000 ms.
                    val week = 7L * 24 * 60 * 60 * 1000

                    // soft prompt shown at most five times, at least a week apart
                    if (preferredCount < 5 && now - lastPreferredCheckTime >= week) {

                        // For example, a count of 4 with the last prompt 8 days ago gives a
                        // prompt, while a count of 5 gives NO_UPDATE; the count passed here is the
                        // value before this prompt.
                        runBlocking {
                            UpdateStore.recordSoftUpdatePrompt(
                                activity,
                                now,
                                preferredCount
                            )
                        }

                        UpdateState.SOFT_UPDATE
                    } else UpdateState.NO_UPDATE
                }

                else -> UpdateState.NO_UPDATE
            }
        } catch (e: Exception) {
            e.printStackTrace()
            UpdateState.NO_UPDATE
        }

        updateState.value = result
        // The flag is true only for the two update results.
        showUpdateFlag.value =
            result == UpdateState.FORCE_UPDATE || result == UpdateState.SOFT_UPDATE
    }
}
