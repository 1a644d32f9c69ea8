package handlers

/**
 * A click that hands one captured value to a listener (kind 21: the installment card's View
 * Details button passes its plan to the row's selection callback).
 */
class ClickLambda<T>(val kind: Int, val listener: (T) -> Unit, val value: T) : () -> Unit {
    override fun invoke() {
        listener(value)
    }
}
