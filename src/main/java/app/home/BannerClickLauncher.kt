/*
 * Runs the banner-click analytics send on the IO dispatcher by passing its view model and event to
 * SendBannerClickCoroutine and waiting for it to finish.
 */
package app.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BannerClickLauncher(
    private val viewModel: DashboardViewModel,
    private val banner: BannerClickedEvent
) {
    public suspend fun launch() {
        withContext(Dispatchers.IO) {
            SendBannerClickCoroutine(this@BannerClickLauncher.viewModel, this@BannerClickLauncher.banner).send()
        }
    }
}
