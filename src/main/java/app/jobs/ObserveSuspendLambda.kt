package app.jobs

class ObserveSuspendLambda(
    private val action: W.z2_2
) {

    /**
     * Delegates only to action.b() and adds no behaviour of its own.
     */
    suspend operator fun invoke() {
        action.b()
    }
}
