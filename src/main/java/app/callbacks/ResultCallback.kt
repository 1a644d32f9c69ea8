package app.callbacks

/**
 * The callback MainSetup hands its content fetch (kind 27): like the sign-out flow of
 * MainActivity.trackLoginScreen, the fetch runs for its effect and a value needs no handling here.
 */
class ResultCallback(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
    }
}
