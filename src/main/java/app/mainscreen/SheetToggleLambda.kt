package app.mainscreen

/**
 * The jobs search tabs' sheet switch (WebinarScreenLambda kind 6 hands it to SdkUtils.SearchTabsScreen
 * with the sheet's shown flag): flips the main screen's sheet between OPENED and CLOSED.
 */
class SheetToggleLambda(private val viewModel: WebinarViewModel, kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.sheetStatus.value =
            if (viewModel.sheetStatus.value == SheetStatus.OPENED) SheetStatus.CLOSED else SheetStatus.OPENED
    }
}
