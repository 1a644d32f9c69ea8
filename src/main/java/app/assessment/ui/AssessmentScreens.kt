/*
 * Builds the Compose pieces of an assessment screen: a swipeable row of guidance pointers joined
 * by dashed connector lines, image-and-text content cards, skill assessment rows, and a shimmering
 * skeleton shown while content loads. Each composable reads nullable fields from the response
 * models, and image URLs come through chains like `icons?.data?.attributes?.url`. The composables
 * share no state. `GuidancePointerList` owns the pager state and passes each page's index and the
 * list size to `GuidancePointerRow`, which uses them to choose connector colours. The non-UI
 * helpers can be chained (`getClassForName`, then `getMethod` or `getDeclaredMethod`, then
 * `invokeMethod`), and each step returns null on failure, so callers must check for null before
 * the next step. The helpers also scale a colour's alpha and shift a 16-byte block left by one
 * bit.
 */
package app.assessment.ui

import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.graphics.DashPathEffect
import android.graphics.Shader
import android.util.TypedValue
import android.util.Xml
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.EmptyPath
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.ui2.CountryData
import app.designsystem.AppColors
import app.designsystem.LocalAppTypography
import pager.PagerIndicator
import app.theme.spacing
import app.theme.typography
import coil.compose.AsyncImage
import com.dorreren.usermanagement.R
import com.dorreren.usermanagement.data.model.response.AssessmentDetails
import com.dorreren.usermanagement.data.model.response.Attributes
import com.dorreren.usermanagement.data.model.response.ExpertGuidancePointer
import com.dorreren.usermanagement.data.model.response.MidContent
import com.dorreren.usermanagement.data.model.response.SkillAssessment
import com.dorreren.usermanagement.data.model.response.SuccessStories
import com.valentinilk.shimmer.shimmer
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Locale

/**
 * Zero default for the start edge; the three constants below follow the same pattern for the top,
 * end and bottom edges.
 */
const val DEFAULT_SLOT_START: Int = 0

const val DEFAULT_SLOT_TOP: Int = 0

const val DEFAULT_SLOT_END: Int = 0

const val DEFAULT_SLOT_BOTTOM: Int = 0

/**
 * Looks up a public method by name and exact parameter types, including public methods inherited
 * from superclasses. A null result means the lookup failed for any reason, so callers cannot tell
 * a missing method from another error.
 */
fun getMethod(clazz: Class<*>, methodName: String, vararg args: Class<*>?): Method? =
    try {
        clazz.getMethod(methodName, *args)
    } catch (e: NoSuchMethodException) {
        null
    } catch (e: Throwable) {
        // Any other failure is swallowed as well
        null
    }

/**
 * Calls `method` on `obj`, or statically when `obj` is null, and returns its result. Null is
 * returned in three cases: the method returned null, the method is void, or any step failed.
 * Callers therefore cannot read null as success or failure.
 */
fun invokeMethod(clazz: Class<*>, obj: Any?, method: Method, vararg args: Any?): Any? =
    try {
        // If `obj` is not an instance of `clazz`, the cast throws `ClassCastException`, which the
        // Throwable branch turns into null before the method is ever invoked.
        val receiver = if (obj != null) clazz.cast(obj) else obj
        // `InvocationTargetException` wraps any exception thrown inside the invoked method itself,
        // so failures from the target's own code also end up as null.
        method.invoke(receiver, *args)
    } catch (e: IllegalAccessException) {
        null
    } catch (e: InvocationTargetException) {
        null
    } catch (e: Throwable) {
        // Any other failure is swallowed as well
        null
    }

/**
 * Multiplies the colour's existing alpha rather than replacing it. For example, alpha 0.5 on a
 * colour with alpha 0.8 gives 0.4. A NaN alpha, or one at or above 1, returns the colour
 * unchanged.
 */
fun modulateAlpha(alpha: Float, color: Color): Color =
    if (!alpha.isNaN() && alpha < 1.0f) color.copy(alpha = color.alpha * alpha) else color

// Expert Guidance Pointer Row

@Composable
fun GuidancePointerRow(pointer: ExpertGuidancePointer, index: Int, totalItems: Int) {
    // The dash pattern is 12 px drawn and 12 px skipped, starting at phase 0. It is remembered so
    // it is built once per composition of this row, and every connector canvas below shares it.
    val pathEffect = remember {
        mutableStateOf(PathEffect.dashPathEffect(floatArrayOf(12.0f, 12.0f), 0.0f))
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = spacing().large),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon sits between two canvases of equal weight, and each draws a horizontal dashed
        // line at its vertical centre. Across pager pages these lines read as one connector. The
        // index decides which side is hidden by drawing it in transparent colour.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // First item: the left line is transparent so the connector does not run before it.
            // With `totalItems` of 1 this branch still runs, so a lone item keeps a grey line on
            // the right.
            if (index == 0) {
                Canvas(modifier = Modifier.weight(1f)) {
                    drawLine(
                        color = Color.Transparent,
                        start = Offset(0f, center.y),
                        end = Offset(size.width, center.y),
                        pathEffect = pathEffect.value,
                    )
                }
                // A missing URL falls back to an empty string. Placeholder and error use the same
                // drawable, so loading and failed images look the same.
                AsyncImage(
                    model = pointer.icons?.data?.attributes?.url ?: "",
                    contentDescription = pointer.title,
                    modifier = Modifier
                        .size(spacing().iconLarge)
                        .align(Alignment.CenterVertically),
                    placeholder = painterResource(R.drawable.placeholder_image),
                    error = painterResource(R.drawable.placeholder_image),
                )
                Canvas(modifier = Modifier.weight(1f)) {
                    drawLine(
                        color = Color.LightGray,
                        start = Offset(0f, center.y),
                        end = Offset(size.width, center.y),
                        pathEffect = pathEffect.value,
                    )
                }
            } else if (index == totalItems - 1) {
                // Last item: mirrors the first case, with the grey line on the left and a
                // transparent line on the right so the connector stops at this icon.
                Canvas(modifier = Modifier.weight(1f)) {
                    drawLine(
                        color = Color.LightGray,
                        start = Offset(0f, center.y),
                        end = Offset(size.width, center.y),
                        pathEffect = pathEffect.value,
                    )
                }
                AsyncImage(
                    model = pointer.icons?.data?.attributes?.url ?: "",
                    contentDescription = pointer.title,
                    modifier = Modifier.size(spacing().iconLarge),
                    placeholder = painterResource(R.drawable.placeholder_image),
                    error = painterResource(R.drawable.placeholder_image),
                )
                Canvas(modifier = Modifier.weight(1f)) {
                    drawLine(
                        color = Color.Transparent,
                        start = Offset(0f, center.y),
                        end = Offset(size.width, center.y),
                        pathEffect = pathEffect.value,
                    )
                }
            } else {
                // Any middle index draws grey on both sides so the connector runs through the
                // icon.
                Canvas(modifier = Modifier.weight(1f)) {
                    drawLine(
                        color = Color.LightGray,
                        start = Offset(0f, center.y),
                        end = Offset(size.width, center.y),
                        pathEffect = pathEffect.value,
                    )
                }
                AsyncImage(
                    model = pointer.icons?.data?.attributes?.url ?: "",
                    contentDescription = pointer.title,
                    modifier = Modifier.size(spacing().iconLarge),
                    placeholder = painterResource(R.drawable.placeholder_image),
                    error = painterResource(R.drawable.placeholder_image),
                )
                Canvas(modifier = Modifier.weight(1f)) {
                    drawLine(
                        color = Color.LightGray,
                        start = Offset(0f, center.y),
                        end = Offset(size.width, center.y),
                        pathEffect = pathEffect.value,
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(spacing().xSmall))
        Column(
            modifier = Modifier.padding(horizontal = spacing().iconLarge),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null title or description skips its `Text`, but the spacer between them is always
            // laid out.
            pointer.title?.let {
                Text(
                    text = it,
                    color = AppColors.textPrimary,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    style = typography().bodyMedium,
                )
            }
            Spacer(modifier = Modifier.height(spacing().xxSmall))
            pointer.description?.let {
                Text(
                    text = it,
                    color = AppColors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = typography().bodyMedium,
                )
            }
        }
    }
}

/**
 * Non-paged variant for a single, possibly null pointer, with no connector lines. Title and
 * description are trimmed before display. A null pointer still shows the placeholder icon and
 * spacing with no text.
 */
@Composable
fun SingleGuidancePointer(pointer: ExpertGuidancePointer?) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = spacing().large),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AsyncImage(
            model = pointer?.icons?.data?.attributes?.url ?: "",
            contentDescription = pointer?.title,
            modifier = Modifier.size(spacing().iconLarge),
            placeholder = painterResource(R.drawable.placeholder_image),
            error = painterResource(R.drawable.placeholder_image),
        )
        Spacer(modifier = Modifier.height(spacing().xSmall))
        Column(
            modifier = Modifier.padding(horizontal = spacing().iconLarge),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            pointer?.title?.let {
                Text(
                    text = it.trim(),
                    color = AppColors.textPrimary,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    style = typography().bodyMedium,
                )
                // Together with the unconditional spacer below, this gives two `xxSmall` gaps
                // after a title and one when the title is absent.
                Spacer(modifier = Modifier.height(spacing().xxSmall))
            }
            Spacer(modifier = Modifier.height(spacing().xxSmall))
            pointer?.description?.let {
                Text(
                    text = it.trim(),
                    color = AppColors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = typography().bodyMedium,
                )
            }
        }
    }
}

// Expert Guidance Pointer List

@Composable
fun GuidancePointerList(list: ArrayList<ExpertGuidancePointer>) {
    // An empty list composes nothing at all, neither the pager nor the indicator.
    if (list.isNotEmpty()) {
        Column {
            // The page count lambda reads `list.size`. Each page passes its own index and the
            // total, which `GuidancePointerRow` needs to tell the first, last and middle items
            // apart.
            val pagerState = rememberPagerState { list.size }
            HorizontalPager(
                state = pagerState,
                verticalAlignment = Alignment.Top,
            ) { page ->
                GuidancePointerRow(pointer = list[page], index = page, totalItems = list.size)
            }
            // The indicator is shown only when there is more than one page, and it is driven by
            // the same pager state as the pager above.
            if (list.size > 1) {
                Spacer(modifier = Modifier.height(spacing().large))
                PagerIndicator(
                    pagerState,
                    Modifier.align(Alignment.CenterHorizontally),
                    list.size,
                    spacing().small,
                    spacing().small,
                    spacing().xxxSmall,
                )
            }
        }
    }
}

// Mid Content Item

@Composable
fun MidContentItem(content: MidContent) {
    // Padding is applied before the background, so the outer `mediumLarge` gaps act as a margin
    // around the white rounded card rather than inside it.
    Box(
        modifier = Modifier
            .padding(
                top = spacing().mediumLarge,
                bottom = spacing().mediumLarge,
                start = spacing().mediumLarge,
                end = spacing().mediumLarge,
            )
            .background(Color.White, RoundedCornerShape(spacing().xSmall))
            .fillMaxWidth(),
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(vertical = spacing().mediumLarge, horizontal = spacing().xSmall),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The image has a fixed size, `spacing().imageWidth` wide and 100.dp tall.
            // `ContentScale.Crop` fills that box, cutting off whatever overflows.
            AsyncImage(
                model = content.image?.data?.attributes?.url ?: "",
                contentDescription = content.title,
                modifier = Modifier
                    .size(spacing().imageWidth, 100.dp)
                    .clip(RoundedCornerShape(2.dp)),
                placeholder = painterResource(R.drawable.placeholder_image),
                error = painterResource(R.drawable.placeholder_image),
                contentScale = ContentScale.Crop,
            )
            Spacer(modifier = Modifier.width(spacing().small))
            // This is the only weighted child in the row, so it takes all the width left after the
            // image and spacer; the 0.7 value has no effect on its own. Top alignment keeps short
            // text level with the image's top edge.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(0.7f)
                    .align(Alignment.Top),
            ) {
                content.title?.let { title ->
                    Text(
                        text = title,
                        color = AppColors.textPrimary,
                        fontWeight = FontWeight.Medium,
                        style = typography().bodyMedium,
                    )
                }
                content.description?.let { description ->
                    Text(
                        text = description,
                        color = AppColors.textPrimary,
                        style = typography().bodyMedium,
                    )
                }
            }
        }
    }
}

// Loading Placeholder

@Composable
fun AssessmentLoadingPlaceholder() {
    // The shimmer modifier comes after the white background and before the padding, so the shimmer
    // effect covers the whole skeleton, including its padded edges.
    Column(
        modifier = Modifier
            .background(Color.White, RectangleShape)
            .shimmer()
            .padding(spacing().medium),
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(400.dp)
                .background(AppColors.shimmerGrey, RectangleShape),
        )
        Spacer(modifier = Modifier.height(spacing().xLarge))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(spacing().imageWidth)
                .background(AppColors.shimmerGrey, RectangleShape),
        )
        Spacer(modifier = Modifier.height(spacing().xLarge))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(spacing().huge)
                .background(AppColors.shimmerGrey, RectangleShape),
        )
        Spacer(modifier = Modifier.height(spacing().xLarge))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(spacing().imageWidth)
                .background(AppColors.shimmerGrey, RectangleShape),
        )
        Spacer(modifier = Modifier.height(spacing().xLarge))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(spacing().huge)
                .background(AppColors.shimmerGrey, RectangleShape),
        )
        Spacer(modifier = Modifier.height(spacing().xLarge))
        Row(horizontalArrangement = Arrangement.spacedBy(spacing().medium)) {
            // All four boxes have weight 1, so they split the row width equally after the `medium`
            // gaps between them; the `fillMaxWidth` before `weight` does not change that split.
            repeat(4) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(spacing().large)
                        .background(AppColors.shimmerGrey, RectangleShape)
                        .weight(1f),
                )
            }
        }
    }
}

// Skill Assessment Item

@Composable
fun SkillAssessmentItem(assessment: SkillAssessment) {
    // The whole row is skipped when the title is null, so the `title?.let` inside always shows the
    // title, while the description remains optional.
    if (assessment.title != null) {
        // The first padding sits outside the rounded background and spaces rows apart vertically.
        // The second padding sits inside it and insets the content.
        Row(
            modifier = Modifier
                .padding(vertical = spacing().xSmall)
                .fillMaxWidth()
                .background(AppColors.lightBackground, RoundedCornerShape(spacing().xSmall))
                .padding(horizontal = spacing().medium, vertical = spacing().large),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val iconUrl = assessment.icons?.data?.attributes?.url ?: ""
            // Weights 0.25 and 0.75 divide the row width into a quarter for the icon slot and
            // three quarters for the text. A missing URL gives an empty model, and the placeholder
            // icon stands in.
            AsyncImage(
                model = iconUrl,
                contentDescription = assessment.title,
                modifier = Modifier
                    .size(42.dp)
                    .weight(0.25f)
                    .align(Alignment.Top),
                placeholder = painterResource(R.drawable.placeholder_icon),
                error = painterResource(R.drawable.placeholder_icon),
                contentScale = ContentScale.Fit,
            )
            Column(modifier = Modifier.weight(0.75f)) {
                assessment.title?.let { title ->
                    Text(
                        text = title,
                        color = AppColors.textPrimary,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Left,
                        style = typography().bodyMedium,
                    )
                }
                // Kept even when the description is null. The description below has trailing
                // whitespace and newlines removed with `trimEnd`, but leading whitespace is kept.
                Spacer(modifier = Modifier.height(spacing().xxSmall))

                // Assessment Description
                assessment.description?.let { description ->
                    Text(
                        text = description.trimEnd(),
                        color = AppColors.textPrimary,
                        textAlign = TextAlign.Left,
                        style = LocalAppTypography.current.bodyMedium,
                    )
                }
            }
        }
    }
}

/**
 * Treats the 16 bytes as one big-endian 128-bit value, shifts it left by one bit, and XORs 0x87
 * into the last byte when the bit shifted out of byte 0 was set.
 */
fun shiftLeftOneBlock(bytes: ByteArray): ByteArray {
    // Throws `IllegalArgumentException` for any size other than 16; the loop and index 15 below
    // rely on this.
    require(bytes.size == 16) { "value must be a block." }
    val result = ByteArray(16)
    for (i in result.indices) {
        // Shifting the sign-extended Int left and masking with 0xfe keeps only this byte's own
        // seven lower bits, moved up one place, with bit 0 cleared for the carry.
        result[i] = ((bytes[i].toInt() shl 1) and 0xfe).toByte()
        if (i < 15) {
            // `toInt()` sign-extends, so `shr 7` yields -1 for a negative byte and 0 otherwise;
            // `and 1` turns that into the carry bit from the next byte. For example, with
            // `bytes[15]` = 0x01 and no carry in, `result[15]` is 0x02.
            result[i] = (result[i].toInt() or ((bytes[i + 1].toInt() shr 7) and 1)).toByte()
        }
    }
    // The same sign extension makes `(bytes[0] shr 7) and 0x87` equal 0x87 exactly when the top
    // bit is set, and 0 otherwise. For example, 0x80 followed by fifteen zero bytes gives all
    // zeros except a final 0x87.
    result[15] = (result[15].toInt() xor ((bytes[0].toInt() shr 7) and 0x87)).toByte()
    return result
}

/**
 * Loads and initialises a class by its fully qualified name with `Class.forName`, so its static
 * initialiser runs. A failing initialiser surfaces as an Error, which the Throwable branch also
 * turns into null.
 */
fun getClassForName(className: String): Class<*>? =
    try {
        Class.forName(className)
    } catch (e: ClassNotFoundException) {
        null
    } catch (e: Throwable) {
        // Any other failure is swallowed as well
        null
    }

/**
 * Unlike `getMethod`, finds only methods declared directly on `clazz`, including non-public ones,
 * and never searches superclasses. It returns null on any failure.
 */
fun getDeclaredMethod(clazz: Class<*>, methodName: String, vararg args: Class<*>?): Method? =
    try {
        clazz.getDeclaredMethod(methodName, *args)
    } catch (e: NoSuchMethodException) {
        null
    } catch (e: Throwable) {
        // Any other failure is swallowed as well
        null
    }
