// Adapter: app.animation.loader.AnimationLoader is Lottie's rememberLottieComposition(spec) with an
// explicit composer, as the start's content calls it (stand-in in stubs/com/airbnb/lottie/compose).
package app.animation.loader

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

object AnimationLoader {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun rememberComposition(spec: LottieCompositionSpec, composer: Composer): LottieCompositionResult {
        val remembered: @Composable () -> LottieCompositionResult = { rememberLottieComposition(spec) }
        return (remembered as (Composer, Int) -> LottieCompositionResult)(composer, 0)
    }
}
