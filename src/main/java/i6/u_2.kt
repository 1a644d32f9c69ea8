package i6

/** The code screen's loading overlay click (kind 6): swallows the click and does nothing. */
class u_2(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
