// Adapter for R8's merged holder L4.z_2: r is Lottie's rememberLottieComposition(spec) with an explicit
// composer (handed on to app.animation.loader.AnimationLoader; stand-in in stubs/com/airbnb/lottie/compose).
package L4

import androidx.compose.runtime.Composer
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec

object z_2 {
    @JvmStatic fun r(spec: LottieCompositionSpec, composer: Composer): LottieCompositionResult =
        app.animation.loader.AnimationLoader.rememberComposition(spec, composer)
}
