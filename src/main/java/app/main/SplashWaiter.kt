@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.main

import W.b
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
