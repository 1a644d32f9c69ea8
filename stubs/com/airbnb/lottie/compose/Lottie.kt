// Stand-in for Lottie's Compose API (com.airbnb.lottie:lottie-compose, not served): a composition
// names its raw resource and is ready at once; the animation state runs no clock (progress 0) and
// LottieAnimation draws an empty box of its modifier. Only the members the code calls.
package com.airbnb.lottie.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A loaded animation: here only the raw resource it came from. */
class LottieComposition(val rawRes: Int)

sealed interface LottieCompositionSpec {
    @JvmInline
    value class RawRes(val resId: Int) : LottieCompositionSpec
}

interface LottieCompositionResult : State<LottieComposition?>

interface LottieAnimationState : State<Float> {
    val progress: Float
    val composition: LottieComposition?
}

private class ReadyComposition(override val value: LottieComposition?) : LottieCompositionResult

private class StillAnimation(override val composition: LottieComposition?) : LottieAnimationState {
    override val progress: Float get() = 0f
    override val value: Float get() = progress
}

@Composable
fun rememberLottieComposition(spec: LottieCompositionSpec): LottieCompositionResult = remember(spec) {
    ReadyComposition((spec as? LottieCompositionSpec.RawRes)?.let { LottieComposition(it.resId) })
}

@Composable
fun animateLottieCompositionAsState(composition: LottieComposition?, iterations: Int = 1): LottieAnimationState =
    remember(composition, iterations) { StillAnimation(composition) }

@Composable
fun LottieAnimation(
    composition: LottieComposition?,
    progress: () -> Float,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
) {
    Box(modifier)
}
