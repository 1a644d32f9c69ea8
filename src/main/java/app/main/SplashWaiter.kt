package app.main

import W.z2_2

/**
 * Only forwards to target.b(); run does nothing else.
 */
class SplashWaiter(
    private val target: z2_2
) {
    suspend fun run() {
        target.b()
    }
}
