package app.mainscreen

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener

/** Once the marketing SDK is ready, asks it for its push module (PushReadyListener). */
class SdkReadyCallback(private val viewModel: WebinarViewModel) : SFMCSdkReadyListener {
    override fun ready(sdk: SFMCSdk) = sdk.mp(PushReadyListener(viewModel))
}
