// Adapter for R8's merged holder L4.z_2: a is ui-geometry's CornerRadius(x, y) as its packed Long; d is foundation's collectIsDraggedAsState; r is Lottie's rememberLottieComposition(spec) with an explicit
// composer (handed on to app.animation.loader.AnimationLoader; stand-in in stubs/com/airbnb/lottie/compose).
package L4

import androidx.compose.runtime.Composer
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec

object z_2 {
    /** InteractionSource.collectIsDraggedAsState() (DragInteractionKt), with the library's own JVM arguments. */
    @JvmStatic fun d(source: androidx.compose.foundation.interaction.InteractionSource, composer: Composer): androidx.compose.runtime.State<Boolean> =
        @Suppress("UNCHECKED_CAST") (adapt.Jvm.call("androidx.compose.foundation.interaction.DragInteractionKt", "collectIsDraggedAsState", source, composer, 0) as androidx.compose.runtime.State<Boolean>)
    @JvmStatic fun r(spec: LottieCompositionSpec, composer: Composer): LottieCompositionResult =
        app.animation.loader.AnimationLoader.rememberComposition(spec, composer)
    @JvmStatic fun a(x: Float, y: Float): Long = adapt.Jvm.call("androidx.compose.ui.geometry.CornerRadiusKt", "CornerRadius", x, y) as Long
}
