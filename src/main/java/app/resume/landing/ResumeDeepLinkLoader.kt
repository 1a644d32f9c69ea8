package app.resume.landing

import android.view.Window
import app.counselling.ui.WindowUtils
import java.net.URLDecoder

class ResumeDeepLinkLoader(
    private val window: Window,
    private val viewModel: ResumeLandingViewModel,
    private val url: String?,
    private val fallbackUrl: String?
) {
    /**
     * LoadEvent is always sent before any entitlement or enrolment event.
     */
    suspend fun load() {
        WindowUtils.configureWindow(window, true)
        viewModel.handleEvent(LoadEvent)

        if (url == null) {
            viewModel.handleEvent(CreateEnrolmentFlow)
        } else {
            // Percent signs are kept literal; decoding then only turns '+' into spaces
            viewModel.handleEvent(
                EntitlementsEvent(
                    URLDecoder.decode(url.replace("%", "%25"), "UTF-8")
                )
            )
        }

        // When url is null, CreateEnrolmentFlow has already been sent above.
        if (url != null && fallbackUrl != null) {
            viewModel.handleEvent(CreateEnrolmentFlow)
        }
    }
}
