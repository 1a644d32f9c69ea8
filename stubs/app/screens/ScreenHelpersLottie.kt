// Adapter: ScreenHelpers.createProgress is Lottie's animateLottieCompositionAsState(composition,
// iterations = ...) with an explicit composer (Lottie stand-in in stubs/com/airbnb/lottie/compose;
// the decompiled body, rememberRepeatableAnimation, is in ScreenHelpersRest.kt).
package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieComposition
import com.airbnb.lottie.compose.animateLottieCompositionAsState

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ScreenHelpers.Companion.createProgress(
    composition: LottieComposition?,
    speed: Float,
    iterations: Int,
    composer: Composer,
    defaults: Int,
): LottieAnimationState {
    val remembered: @Composable () -> LottieAnimationState = { animateLottieCompositionAsState(composition, iterations) }
    return (remembered as (Composer, Int) -> LottieAnimationState)(composer, 0)
}
