package actions

/**
 * The platform form's loading layer callbacks (app/assessment/CounsellingScreens.kt): kind 3 takes the
 * overlay's clicks, kind 4 the loading dialog's dismiss request; both do nothing, so nothing under
 * the layer is reached and the dialog stays while the form is loading.
 */
class IndexedLambda(private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
