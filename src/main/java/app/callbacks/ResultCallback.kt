package app.callbacks

/**
 * The callback MainSetup hands its content fetch (kind 27): like the sign-out flow of
 * MainActivity.trackLoginScreen, the fetch runs for its effect and a value needs no handling here.
 * Kinds 13 and 14 are the functional-area sheet's search look (app.jobs.ApplyBottomSheetContent's SelectorCallback):
 * its field is disabled and never changes or searches, so they too do nothing.
 */
class ResultCallback(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
    }
}
