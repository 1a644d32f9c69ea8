package app.mainscreen

/**
 * The jobs search tabs' sheet switch (WebinarScreenLambda kind 6 hands it to SdkUtils.SearchTabsScreen
 * with the sheet's shown flag): closes the main screen's search sheet (sheetStatus CLOSED). The tabs'
 * pager calls it on each page it reports, the All page on a filter chip's tap and on back while the
 * sheet is up; the jobs search icon (HomeActionCallback case 19) is what opens it.
 */
class SheetToggleLambda(private val viewModel: WebinarViewModel, kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.sheetStatus.value = SheetStatus.CLOSED
    }
}
