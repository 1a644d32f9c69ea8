package onboarding

class NoopTaskJob {
    /**
     * Ignores its argument; calling it has no effect.
     */
    suspend operator fun invoke(unit: Unit) {
        // No-op
    }
}
