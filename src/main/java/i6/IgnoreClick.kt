package i6

/** The code screen's loading overlay click (kind 6): swallows the click and does nothing. */
class IgnoreClick(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
