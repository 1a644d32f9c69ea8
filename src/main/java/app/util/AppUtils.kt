/*
 * Provides static helpers: two Compose pieces (a shimmering placeholder card and a boolean state
 * driven by presses), a launcher that opens a URL in Chrome through the activity in activityRef,
 * and small checks for equality, UTF-8 bytes and one-decimal formatting. activityRef is shared
 * state that must be assigned before openInChrome is called. It is held weakly, so the activity
 * can still be collected.
 */
package app.util

import app.ui.theme.CardBackground
import app.ui.theme.ScreenBackground
import app.ui.theme.dimens
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.valentinilk.shimmer.shimmer
import java.io.Serializable
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.util.Locale
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.pow
import kotlin.reflect.KClass
import kotlinx.coroutines.withContext
import org.json.JSONObject

abstract class AppUtils {
    companion object {
        const val defaultInt = 0

        @JvmField
        var useTransformAlpha: Boolean = true

        @JvmField
        var viewFlagsField: Field? = null

        @JvmField
        var viewFlagsFetched: Boolean = false

        @JvmField
        var activityRef: WeakReference<Activity>? = null

        const val zeroF = 0
        const val zeroG = 0
        const val zeroH = 0

        @Composable
        @JvmStatic
        fun showShimmerPlaceholder() {
            // shimmer() on the Column animates everything inside it, here one empty padded card
            // standing in for real content.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(ScreenBackground, RectangleShape)
                    .shimmer()
            ) {
                Card(
                    modifier = Modifier.padding(
                        horizontal = dimens().horizontalPadding,
                        vertical = dimens().verticalPadding
                    ),
                    shape = RoundedCornerShape(4.dp),
                    colors = CardDefaults.cardColors(containerColor = CardBackground),
                    elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
                ) {
                }
            }
        }

        @Composable
        @JvmStatic
        fun rememberVisibilityState(interactionSource: InteractionSource): MutableState<Boolean> {
            // remember keeps one state object across recompositions, so callers keep reading the
            // value that collected presses update.
            val isExpanded = remember {
                mutableStateOf(false)
            }
            // Keyed on interactionSource, so collection restarts for a new source and stops when
            // this leaves composition; interactions other than press, release and cancel leave the
            // value unchanged.
            LaunchedEffect(interactionSource) {
                interactionSource.interactions.collect { interaction ->
                    when (interaction) {
                        is PressInteraction.Press -> isExpanded.value = true
                        is PressInteraction.Release, is PressInteraction.Cancel -> isExpanded.value = false
                    }
                }
            }
            return isExpanded
        }

        @JvmStatic
        fun openInChrome(url: String?) {
            // activityRef itself must be non-null here; if its activity has been collected,
            // nothing is launched.
            if (activityRef!!.get() != null) {
                val uri: Uri =
                    Uri.parse(url).buildUpon()
                        .appendQueryParameter("\$uri_redirect_mode", "2").build()
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Pinning the package targets Chrome. If Chrome is absent, the catch clears the
                // package so any ACTION_VIEW handler can take the URI, and that second call still
                // throws when no handler exists.
                intent.setPackage("com.android.chrome")
                activityRef!!.get()!!.packageManager.queryIntentActivities(intent, 0)
                try {
                    activityRef!!.get()!!.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    intent.setPackage(null)
                    activityRef!!.get()!!.startActivity(intent)
                }
            }
        }

        @JvmStatic
        fun objectsEqual(first: Any?, second: Any?): Boolean {
            // The identity check covers two nulls, and a null first with a non-null second gives
            // false without calling equals; otherwise first's equals decides.
            return first === second || first != null && first.equals(second)
        }

        // False for UTF-8 continuation bytes (0x80..0xBF).
        @JvmStatic
        fun isNotTrailingByte(value: Byte): Boolean {
            // Bytes are signed, so 0x80..0xBF arrive as -128..-65; 0xBF (-65) gives false, while
            // 0xC0 (-64) and every ASCII byte give true.
            return value > -65
        }

        // Rounds half up to one decimal place.
        @JvmStatic
        fun formatDecimal(value: Float): String {
            // NaN and the infinities get fixed strings because floor and toInt cannot carry them.
            if (value.isNaN()) {
                return "NaN"
            }
            if (value.isInfinite()) {
                return if (value < 0.0f) "-Infinity" else "Infinity"
            }
            // decimals is always 1, so factor is 10 and the decimals > 0 branch is always taken.
            val decimals = max(1, 0)
            val factor = 10.0f.pow(decimals)
            val scaled = value * factor
            // 1.25f scales to 12.5 and floors to 12, and the 0.5 remainder lifts it to 13, giving
            // "1.3". -1.25f floors to -13 and rounds to -12, giving "-1.2", so halves move toward
            // positive infinity.
            val truncated = floor(scaled).toInt()
            val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / factor
            // Float.toString keeps at least one decimal, so 2.96f becomes "3.0".
            return if (decimals > 0) rounded.toString() else rounded.toInt().toString()
        }

    }

}
