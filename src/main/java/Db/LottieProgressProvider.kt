package Db

import com.airbnb.lottie.compose.LottieAnimationState

/** Progress provider for a Lottie animation: reads the state's current progress (kinds 0 and 2). */
class LottieProgressProvider(private val state: LottieAnimationState, private val kind: Int) : () -> Float {
    override fun invoke(): Float = state.progress
}
