// Adapter for R8's merged holder F4.i_2: b is Lottie's LottieAnimation (stand-in in
// stubs/com/airbnb/lottie/compose) with an explicit composer; the flags the stand-in lacks are dropped.
package F4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieComposition

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object i_2 {
    @JvmStatic fun b(
        composition: LottieComposition?, progress: () -> Float, modifier: Modifier?, a3: Boolean, a4: Boolean, a5: Boolean,
        a6: Boolean, a7: Any?, a8: Boolean, alignment: Alignment?, a10: Any?, a11: Boolean, a12: Boolean, a13: Any?,
        a14: Any?, a15: Boolean, composer: Composer, changed: Int, changed1: Int,
    ) {
        val content: @Composable () -> Unit =
            { LottieAnimation(composition, progress, modifier ?: Modifier, alignment ?: Alignment.Center) }
        (content as Any as (Composer, Int) -> Unit)(composer, 0)
    }
}
