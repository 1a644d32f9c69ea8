package app.main

import com.dorreren.utils.AppVersionData
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import remoteconfig.RemoteConfig

/**
 * Completion of the remote config start: the announced app versions (a JSON object under
 * [APP_VERSION_KEY]) go to the view model, and the app counts as ready either way.
 */
class FetchCompleteListener(
    private val kind: Int,
    private val remoteConfig: RemoteConfig,
    private val viewModel: AuthViewModel,
) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        val json = remoteConfig.getString(APP_VERSION_KEY)
        if (json.isNotBlank()) {
            viewModel.appVersion.value = runCatching { Gson().fromJson(json, AppVersionData::class.java) }.getOrNull()
        }
        viewModel.appReady.value = true
    }

    companion object {
        const val APP_VERSION_KEY = "app_version"
    }
}
