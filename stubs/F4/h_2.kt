// Adapter for R8's merged holder F4.h_2: n is Lottie's animateLottieCompositionAsState(composition, ...)
// with an explicit composer; the default mask leaves every argument but the composition at its default
// (handed on to ScreenHelpers.createProgress; stand-in in stubs/com/airbnb/lottie/compose).
package F4

import androidx.compose.runtime.Composer
import app.screens.ScreenHelpers
import app.screens.createProgress
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieComposition

@Suppress("UNUSED_PARAMETER")
object h_2 {
    @JvmStatic fun n(composition: LottieComposition?, speed: Float, iterations: Int, composer: Composer, defaults: Int): LottieAnimationState =
        ScreenHelpers.createProgress(composition, 1f, 1, composer, defaults)
}
