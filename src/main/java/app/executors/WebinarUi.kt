package app.executors

import S1.j_2
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import palette.AppColors
import theme.appDimens
import theme.appTypography

/**
 * The companion members that do not compile yet are in WebinarUiRest.kt (left out).
 */
abstract class WebinarUi : j_2 {

    companion object {
        @JvmField
        var cachedImage: ImageBitmap? = null

        const val NO_FLAGS = 0
        const val FIRST_INDEX = 0

        @JvmStatic
        @Composable
        fun StarRatingBar(
            rating: Float,
            spacing: Dp,
            starSize: Dp,
            compact: Boolean,
            fontSize: TextUnit = 12.sp,
        ) {
            val filledStar = ImageBitmap.imageResource(2131231079)
            // Compact mode swaps in a different empty-star image and hides the numeric label.
            val emptyStar = if (compact) {
                ImageBitmap.imageResource(2131231080)
            } else {
                ImageBitmap.imageResource(2131231078)
            }
            val spacingPx = with(LocalDensity.current) { spacing.toPx() }
            // Five stars with four gaps between them
            val barWidth = 4 * spacing + 5 * starSize
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(
                    modifier = Modifier
                        .width(barWidth)
                        .height(starSize)
                        .drawBehind {
                            val starPx = starSize.toPx()
                            for (index in 0 until 5) {
                                // index < rating rounds partial ratings up. A rating of 3.2 fills
                                // indices 0 to 3, which is four stars; 0 fills none, and anything
                                // above 4 fills all five.
                                val image = if (index < rating) filledStar else emptyStar
                                drawImage(
                                    image = image,
                                    dstOffset = IntOffset((index * (starPx + spacingPx)).toInt(), 0),
                                    dstSize = IntSize(starPx.toInt(), starPx.toInt())
                                )
                            }
                        }
                )
                // The trailing spacer is kept in compact mode too, where no rating text follows
                // it.
                Spacer(Modifier.width(spacing))
                if (!compact) {
                    Text(
                        text = rating.toString(),
                        color = AppColors.textSecondary,
                        fontSize = fontSize
                    )
                }
            }
        }

        @JvmStatic
        @Composable
        fun RatingLabel(
            rating: Float,
            spacing: Dp = appDimens().spaceSmall,
            iconSize: Dp = appDimens().spaceLarge,
            textStyle: TextStyle,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(2131230904),
                    contentDescription = null,
                    modifier = Modifier.size(iconSize)
                )
                Spacer(Modifier.width(spacing))
                Text(
                    text = rating.toString(),
                    color = AppColors.textSecondary,
                    style = textStyle
                )
            }
        }

        @JvmStatic
        @Composable
        fun IconText(icon: ImageVector, text: String, modifier: Modifier) {
            Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier.size(appDimens().sizeSmall),
                    tint = AppColors.textSecondary
                )
                Spacer(Modifier.width(appDimens().spaceSmall))
                Text(
                    text = text,
                    color = AppColors.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = appTypography().labelSmall
                )
            }
        }

        @JvmStatic
        @Composable
        fun TrackVisibleEntries(
            transitionsInProgress: SnapshotStateList<NavBackStackEntry>,
            backStack: Collection<NavBackStackEntry>,
        ) {
            val inInspection = LocalInspectionMode.current
            for (entry in backStack) {
                // Keyed on the lifecycle, so the observer is re-registered if the entry's
                // lifecycle object changes. It is removed on dispose, so no observer is left on a
                // lifecycle that outlives this composition.
                DisposableEffect(entry.lifecycle) {
                    val observer = LifecycleEventObserver { _, event ->
                        if (inInspection && !transitionsInProgress.contains(entry)) {
                            transitionsInProgress.add(entry)
                        }
                        if (event == Lifecycle.Event.ON_START) {
                            if (!transitionsInProgress.contains(entry)) {
                                transitionsInProgress.add(entry)
                            }
                        }
                        if (event == Lifecycle.Event.ON_STOP) {
                            transitionsInProgress.remove(entry)
                        }
                    }
                    // addObserver replays events up to the lifecycle's current state, so an entry
                    // that is already started receives ON_START here and is added at once.
                    entry.lifecycle.addObserver(observer)
                    onDispose {
                        entry.lifecycle.removeObserver(observer)
                    }
                }
            }
        }

        @JvmStatic
        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        fun WebinarTopBar(navController: NavController, text: String) {
            TopAppBar(
                title = { Text(text = text) },
                modifier = Modifier.shadow(4.dp),
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color.White,
                    scrolledContainerColor = Color.White,
                    navigationIconContentColor = Color.DarkGray,
                    titleContentColor = Color.DarkGray
                )
            )
        }

        @JvmStatic
        fun imageToBitmap(image: android.media.Image): Bitmap {
            val planes = image.planes!!
            // Only plane 0 is read, and width * height ints are taken from it in order. The buffer
            // must therefore hold packed 4-byte pixels with no row padding; if it holds fewer ints
            // than pixelCount, get throws BufferUnderflowException.
            val plane = planes[0]
            val width = image.width
            val pixelCount = image.height * width
            val pixels = IntArray(pixelCount)
            plane.buffer.asIntBuffer().get(pixels)
            // Buffer holds RGBA bytes; convert each pixel to ARGB
            for (index in 0 until pixelCount) {
                val pixel = pixels[index]
                // Example: 0xFF332211 yields red 0x11, green 0x22, blue 0x33 and alpha 0xFF,
                // stored as ARGB 0xFF112233.
                pixels[index] = Color(
                    pixel and 0xff,
                    pixel shr 8 and 0xff,
                    pixel shr 16 and 0xff,
                    pixel shr 24 and 0xff
                ).toArgb()
            }
            return Bitmap.createBitmap(pixels, image.width, image.height, Bitmap.Config.ARGB_8888)
        }

        @JvmStatic
        fun requireSpecified(packedValue: Long) {
            if (isUnspecified(packedValue)) {
                // Unspecified means the unit bits are zero, as tested by isUnspecified.
                throw IllegalArgumentException("Cannot perform operation for Unspecified type.")
            }
        }

        @JvmStatic
        fun firebaseMessagingPreferences(context: Context): SharedPreferences {
            val applicationContext = context.applicationContext
            // Falls back to the given context when it has no application context. Mode 0 opens the
            // file private to the app.
            return (applicationContext ?: context).getSharedPreferences("com.google.firebase.messaging", 0)
        }

        @JvmStatic
        fun doubleToSp(value: Double): Long {
            // 4294967296L is 1 shl 32, so it sets bit 32, which lies inside the mask tested by
            // isUnspecified. The double is narrowed to Float first, so any precision beyond Float
            // is lost before packing.
            return packTextUnit(value.toFloat(), 4294967296L)
        }

        @JvmStatic
        fun intToSp(value: Int): Long {
            // Uses the same unit bits as doubleToSp. Ints above 2^24 lose exactness when turned
            // into Float.
            return packTextUnit(value.toFloat(), 4294967296L)
        }

        @JvmStatic
        fun isUnspecified(packedValue: Long): Boolean {
            // Only bits 32 to 39 are tested and the float in the low 32 bits is ignored. A value
            // packed with unit type 0 counts as unspecified whatever its number, and a value from
            // doubleToSp or intToSp never does.
            return (packedValue and 0xff00000000L) == 0L
        }

        /** Packs the unit type bits together with the raw float bits of [value]. */
        @JvmStatic
        fun packTextUnit(value: Float, unitType: Long): Long {
            // The float bits are masked to their low 32 bits because Int.toLong sign-extends. For
            // -1f (bits 0xBF800000) the upper half would otherwise fill with ones and overwrite
            // the unit type. Example: packTextUnit(12f, 4294967296L) gives 0x1_4140_0000.
            return unitType or (value.toBits().toLong() and 0xffffffffL)
        }
    }
}
