package actions

/**
 * A click handler that does nothing (R8 merged several empty lambdas into one class; [kind] tells
 * them apart): given to a clickable overlay so that taps stop there.
 */
class EmptyClickLambda(@JvmField val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
