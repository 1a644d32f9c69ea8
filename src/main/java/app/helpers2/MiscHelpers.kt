/*
 * Gathers unrelated static helpers in one companion object: Compose widgets (outlined text fields,
 * a checkbox-style row with an animated fill, a grid wrapper, a fixed-size box), byte and math
 * routines (little-endian int packing, a Poly1305 tag, a fast cube root, interpolation, hashing),
 * WAV container checks, ViewModel and Hilt factory creation, an anonymous device ID, a reflective
 * Unity call and layout-listener bookkeeping. Most helpers are stateless and independent.
 * poly1305Mac reads and writes its words through readIntLe and writeIntLe. The shared state lives
 * in unityPlayer, in S6.k and in the map at e7.e_2.g. registerLayoutListener and
 * unregisterLayoutListener are meant to be called in that order for the same activity.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.helpers2

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.ParserException
import app.di.ActivityComponentImpl
import app.di.singletonComponent
import app.di.activityRetainedComponent
import app.phone2.CountryDialCodes
import app.theme.ColorPalette
import app.typography.TypographyTokens
import app.ui2.AnimatedCardContent
import app.ui2.CountryData
import app.ui2.SizeMode
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.UUID
import kotlin.collections.builders.ListBuilder
import s0.*

abstract class MiscHelpers {

    // Every member carries @JvmStatic, so Java callers reach these as plain static methods on
    // MiscHelpers.
    companion object {
        /*
         * The two text fields app.ui2.FormFieldLambda and TextFieldLambda restart (no other file holds them): an
         * outlined field over [value] with [leadingContent] before it and [hint] under it, its text in [color].
         */

        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        @JvmName("FormField")
        @androidx.compose.runtime.Composable
        fun FormField(isFocused: Boolean, leadingContent: @androidx.compose.runtime.Composable () -> Unit, value: String,
                      hint: androidx.compose.ui.text.AnnotatedString, color: androidx.compose.ui.graphics.Color, enabled: Boolean,
                      onValueChange: (String) -> Unit, sizeMode: app.ui2.SizeMode, placeholder: String) =
            androidx.compose.material3.OutlinedTextField(value, onValueChange, enabled = enabled,
                textStyle = androidx.compose.ui.text.TextStyle(color = color),
                placeholder = { androidx.compose.material3.Text(placeholder) }, leadingIcon = leadingContent,
                supportingText = { androidx.compose.material3.Text(hint) }, singleLine = sizeMode == app.ui2.SizeMode.Small)

        /**
         * Differs from FormField in three ways: it shows a label, it honours readOnly, and it
         * takes singleLine directly instead of deriving it from SizeMode.Small.
         */
        @JvmStatic
        @JvmName("TextField")
        @androidx.compose.runtime.Composable
        fun TextField(label: String, readOnly: Boolean = false, leadingContent: @androidx.compose.runtime.Composable () -> Unit, value: String,
                      hint: androidx.compose.ui.text.AnnotatedString, color: androidx.compose.ui.graphics.Color, singleLine: Boolean,
                      onValueChange: (String) -> Unit) =
            androidx.compose.material3.OutlinedTextField(value, onValueChange, readOnly = readOnly,
                textStyle = androidx.compose.ui.text.TextStyle(color = color), label = { androidx.compose.material3.Text(label) },
                leadingIcon = leadingContent, supportingText = { androidx.compose.material3.Text(hint) }, singleLine = singleLine)

        const val DEFAULT_FLAGS = 0
        const val DEFAULT_MODE = 0
        const val DEFAULT_INDEX = 0

        /**
         * Set by the first successful sendUnityMessage call. Reading it before that throws
         * UninitializedPropertyAccessException, which is why sendUnityMessage checks isInitialized
         * first.
         */
        lateinit var unityPlayer: Class<*>

        /**
         * Stores the low 32 bits of value as four little-endian bytes at offset..offset+3, and any
         * higher bits are dropped. For example, 0x01020304 becomes 04 03 02 01. The array must
         * have room for offset+3, or the write throws.
         */
        @JvmStatic
        fun writeIntLe(data: ByteArray, value: Long, offset: Int) {
            var currentVal = value
            for (i in 0..3) {
                data[offset + i] = (currentVal and 0xffL).toByte()
                currentVal = currentVal shr 8
            }
        }

        /**
         * An empty list gives index -1, so this throws IndexOutOfBoundsException rather than
         * returning null.
         */
        @JvmStatic
        fun <T> last(list: List<T>): T {
            return list[list.size - 1]
        }

        /**
         * Draws a toggleable row with the checkbox role: a bordered card whose fill animates,
         * followed by at most one of the annotated label, the label or the icon. indication = null
         * means no press ripple is shown. testId becomes the row's test tag.
         */
        @Composable
        @JvmStatic
        fun colorAnimation(
            checked: Boolean,
            icon: (@Composable () -> Unit)?,
            label: String?,
            annotatedLabel: AnnotatedString?,
            color: Color,
            enabled: Boolean,
            onCheckedChange: (Boolean) -> Unit,
            size: SizeMode,
            testId: String
        ) {
            // The target is color when checked and enabled, ColorPalette.disabledFill when checked
            // but disabled, and Color.e whenever unchecked, whatever the enabled state.
            val animatedColor = animateColorAsState(
                targetValue = if (checked) (if (enabled) color else ColorPalette.disabledFill) else Color.e,
                label = "ColorAnimation"
            )
            // Read here in composition scope so it can be handed to AnimatedCardContent, which
            // cannot read composition locals from a plain parameter.
            val density = LocalDensity.current
            Row(
                modifier = Modifier
                    .toggleable(
                        value = checked,
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = enabled,
                        role = Role.Checkbox,
                        onValueChange = { onCheckedChange(it) }
                    )
                    .padding(4.dp)
                    .semantics(mergeDescendants = false) { testTag = testId },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The card takes its 1.dp elevation and border from fixed values. Only the content
                // inside it varies with size, checked state and the animated color.
                Card(
                    shape = RoundedCornerShape(4.dp),
                    elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
                    border = BorderStroke(1.dp, ColorPalette.cardBorder)
                ) {
                    // Passes the animation State object itself, not its current value.
                    AnimatedCardContent(size, animatedColor, checked, density)
                }
                // The annotated label wins over the plain label, which wins over the icon
                annotatedLabel?.let {
                    Text(
                        text = it,
                        modifier = Modifier.align(Alignment.CenterVertically).padding(start = 8.dp),
                        color = ColorPalette.labelText,
                        fontWeight = FontWeight.SemiBold,
                        style = TypographyTokens.localTypography.current.labelStyle
                    )
                } ?: label?.let {
                    Text(
                        text = it,
                        modifier = Modifier.align(Alignment.CenterVertically).padding(start = 8.dp),
                        color = ColorPalette.labelText,
                        fontWeight = FontWeight.SemiBold,
                        style = TypographyTokens.localTypography.current.labelStyle
                    )
                } ?: icon?.let { content ->
                    Box(modifier = Modifier.align(Alignment.CenterVertically).padding(start = 8.dp)) {
                        content()
                    }
                }
            }
        }

        /**
         * Fixes the size at SizeMode.Small and defaults icon, label and annotatedLabel to null.
         * When all three stay null, only the card is drawn.
         */
        @Composable
        @JvmStatic
        fun testIdAnimation(
            testId: String,
            checked: Boolean,
            icon: (@Composable () -> Unit)? = null,
            label: String? = null,
            annotatedLabel: AnnotatedString? = null,
            color: Color,
            enabled: Boolean = true,
            onCheckedChange: (Boolean) -> Unit
        ) {
            colorAnimation(
                checked,
                icon,
                label,
                annotatedLabel,
                color,
                enabled,
                onCheckedChange,
                SizeMode.Small,
                testId
            )
        }

        /**
         * width and height are read as dp. The background is drawn in Color.e with square corners
         * over the exact size.
         */
        @Composable
        @JvmStatic
        fun paddingBox(modifier: Modifier, width: Int, height: Int) {
            Box(modifier.size(width.dp, height.dp).background(Color.e, RectangleShape))
        }

        /**
         * Passes every argument straight to LazyVerticalGrid, with paddingValues becoming
         * contentPadding. The default state is remembered per call site, so it survives
         * recomposition but is not shared between grids.
         */
        @Composable
        @JvmStatic
        fun contentLayout(
            columns: GridCells,
            modifier: Modifier,
            state: LazyGridState = rememberLazyGridState(),
            paddingValues: PaddingValues,
            reverseLayout: Boolean = false,
            verticalArrangement: Arrangement.Vertical,
            horizontalArrangement: Arrangement.Horizontal,
            flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
            userScrollEnabled: Boolean = true,
            content: LazyGridScope.() -> Unit
        ) {
            LazyVerticalGrid(
                columns = columns,
                modifier = modifier,
                state = state,
                contentPadding = paddingValues,
                reverseLayout = reverseLayout,
                verticalArrangement = verticalArrangement,
                horizontalArrangement = horizontalArrangement,
                flingBehavior = flingBehavior,
                userScrollEnabled = userScrollEnabled,
                content = content
            )
        }

        /**
         * Returns whatever build() yields, cast back to ListBuilder so callers keep the builder
         * type. It pairs with newListBuilder.
         */
        @JvmStatic
        fun <E> buildList(builder: ListBuilder<E>): ListBuilder<E> {
            return builder.build() as ListBuilder<E>
        }

        /**
         * Returns false in two cases: when field a of the result of I2.h_2.b is neither of the two
         * accepted ids, or when the value from scratch.g() (read after input.e and scratch.G(0))
         * is not the accepted form type. Only the second case logs.
         */
        @JvmStatic
        fun isWavHeader(input: L2.k): Boolean {
            // Eight bytes of scratch space are reused by both reads below.
            val scratch = u2.o_2(8)
            val chunkId = I2.h_2.b(input, scratch).a
            // "RIFF" or "RF64"
            if (chunkId != 1380533830 && chunkId != 1380333108) {
                // An id mismatch returns silently, while a form-type mismatch logs first.
                return false
            }
            input.e(scratch.a, 0, 4, false)
            scratch.G(0)
            val formType = scratch.g()
            // "WAVE"
            if (formType != 1463899717) {
                u2.a_2.n("WavHeaderReader", "Unsupported form type: $formType")
                return false
            }
            return true
        }

        // Poly1305 one-time authenticator using 26-bit limbs
        @JvmStatic
        fun poly1305Mac(key: ByteArray, data: ByteArray): ByteArray {
            // The first 16 key bytes form the multiplier r and the last 16 form the pad s. The pad
            // is added only at the end, from offsets 16 to 28.
            require(key.size == 32) { "The key length in bytes must be 32." }
            // r is split into five 26-bit limbs read from overlapping offsets. Each mask both cuts
            // the limb to width and clears the bits that Poly1305 clamping requires to be zero.
            val r0 = readIntLe(0, key) and 0x3ffffffL
            val r1 = (readIntLe(3, key) shr 2) and 0x3ffff03L
            val r2 = (readIntLe(6, key) shr 4) and 0x3ffc0ffL
            val r3 = (readIntLe(9, key) shr 6) and 0x3f03fffL
            val r4 = (readIntLe(12, key) shr 8) and 0xfffffL
            // Because 2^130 is congruent to 5 modulo 2^130-5, a product term that would land past
            // limb 4 wraps back into a lower limb multiplied by 5. These precomputed 5·r values
            // handle that wrap.
            val s1 = r1 * 5L
            val s2 = r2 * 5L
            val s3 = r3 * 5L
            val s4 = r4 * 5L
            // Holds 16 message bytes plus one extra byte for the appended 1.
            val block = ByteArray(17)
            var h0 = 0L
            var h1 = 0L
            var h2 = 0L
            var h3 = 0L
            var h4 = 0L
            var position = 0
            while (position < data.size) {
                // Only the final block can be shorter than 16 bytes. Empty data skips the loop,
                // leaving h at 0, so the tag equals s.
                var length = Math.min(16, data.size - position)
                System.arraycopy(data, position, block, 0, length)
                // For a full block this 1 lands at index 16 and becomes bit 128 through the shl 24
                // below. For a short block it sits directly after the data.
                block[length] = 1
                // Zeroes the bytes after the 1, so leftovers from the previous block do not leak
                // in. With length 5, bytes 0–4 are data, byte 5 is 1 and bytes 6–16 are cleared.
                if (length != 16) {
                    length++
                    Arrays.fill(block, length, 17, 0.toByte())
                }
                // Offsets 0, 3, 6, 9 and 12 with shifts 0, 2, 4, 6 and 8 pick bits 0–25, 26–51,
                // 52–77, 78–103 and 104–129 of the block. Each is added to the accumulator limb.
                val t0 = h0 + (readIntLe(0, block) and 0x3ffffffL)
                val t1 = h1 + ((readIntLe(3, block) shr 2) and 0x3ffffffL)
                val t2 = h2 + ((readIntLe(6, block) shr 4) and 0x3ffffffL)
                val t3 = h3 + ((readIntLe(9, block) shr 6) and 0x3ffffffL)
                // Limb 4 carries only 24 message bits, so the byte at index 16 is placed at bit 24
                // of that limb, which is bit 128 of the number.
                val t4 = h4 + (((readIntLe(12, block) shr 8) and 0x3ffffffL) or (block[16].toInt() shl 24).toLong())
                // Schoolbook multiplication of h by r modulo 2^130-5. Each d sums five products of
                // values near 2^26 (some times 5), which fits in a Long. Each d passes its bits
                // above 26 on to the next.
                val d0 = t4 * s1 + (t3 * s2 + (t2 * s3 + (t1 * s4 + t0 * r0)))
                val d1 = t4 * s2 + (t3 * s3 + (t2 * s4 + (t1 * r0 + t0 * r1))) + (d0 shr 26)
                val d2 = t4 * s3 + (t3 * s4 + (t2 * r0 + (t1 * r1 + t0 * r2))) + (d1 shr 26)
                val d3 = t4 * s4 + (t3 * r0 + (t2 * r1 + (t1 * r2 + t0 * r3))) + (d2 shr 26)
                val d4 = t4 * r0 + (t3 * r1 + (t2 * r2 + (t1 * r3 + t0 * r4))) + (d3 shr 26)
                h4 = d4 and 0x3ffffffL
                // The overflow above bit 130 from d4 is folded back times 5 into limb 0. Limb 1
                // absorbs that sum's carry and may briefly exceed 26 bits, which the final pass
                // corrects.
                val carry = (d4 shr 26) * 5L + (d0 and 0x3ffffffL)
                h1 = (d1 and 0x3ffffffL) + (carry shr 26)
                position += 16
                h2 = d2 and 0x3ffffffL
                h3 = d3 and 0x3ffffffL
                h0 = carry and 0x3ffffffL
            }
            // Fully carry the accumulator
            val c2 = h2 + (h1 shr 26)
            val g2 = c2 and 0x3ffffffL
            val c3 = h3 + (c2 shr 26)
            val g3 = c3 and 0x3ffffffL
            val c4 = h4 + (c3 shr 26)
            val g4 = c4 and 0x3ffffffL
            // The carry out of limb 4 wraps to limb 0 times 5 again, so after this pass every limb
            // except possibly g1 is below 2^26.
            val c0 = (c4 shr 26) * 5L + h0
            val g0 = c0 and 0x3ffffffL
            val g1 = (h1 and 0x3ffffffL) + (c0 shr 26)
            // Compute h + 5 - 2^130 and select it if it did not underflow
            val f0 = g0 + 5L
            val f1 = g1 + (f0 shr 26)
            val f2 = g2 + (f1 shr 26)
            val f3 = g3 + (f2 shr 26)
            // Subtracting 2^26 from the top limb subtracts 2^130 from the whole value, so f4 is
            // negative exactly when h is less than 2^130-5.
            val f4 = g4 + (f3 shr 26) - 67108864L
            // mask is all ones when f4 is negative and zero otherwise. The AND/OR pairs therefore
            // keep g (h itself) or f (h minus the modulus) without branching on the value.
            val mask = f4 shr 63
            val notMask = mask.inv()
            val m1 = (g1 and mask) or (f1 and 0x3ffffffL and notMask)
            val m2 = (g2 and mask) or (f2 and 0x3ffffffL and notMask)
            val m3 = (g3 and mask) or (f3 and 0x3ffffffL and notMask)
            // Add the second half of the key
            val out0 = readIntLe(16, key) + (((g0 and mask) or (f0 and 0x3ffffffL and notMask) or (m1 shl 26)) and 0xffffffffL)
            val out1 = readIntLe(20, key) + (((m1 shr 6) or (m2 shl 20)) and 0xffffffffL) + (out0 shr 32)
            val out2 = readIntLe(24, key) + (((m2 shr 12) or (m3 shl 14)) and 0xffffffffL) + (out1 shr 32)
            // Masking the last word drops the final carry, so the tag is (h + s) mod 2^128.
            val out3 = (readIntLe(28, key) +
                    (((((f4 and notMask) or (g4 and mask)) shl 8) or (m3 shr 18)) and 0xffffffffL) +
                    (out2 shr 32)) and 0xffffffffL
            // The four words are written little-endian, giving the 16-byte tag.
            val mac = ByteArray(16)
            writeIntLe(mac, out0 and 0xffffffffL, 0)
            writeIntLe(mac, out1 and 0xffffffffL, 4)
            writeIntLe(mac, out2 and 0xffffffffL, 8)
            writeIntLe(mac, out3, 12)
            return mac
        }

        /**
         * Yields an empty mutable builder for use with buildList.
         */
        @JvmStatic
        fun <E> newListBuilder(): ListBuilder<E> {
            return ListBuilder()
        }

        /**
         * Needs a no-argument constructor the caller may access. A missing constructor, an
         * abstract class or an inaccessible constructor each becomes a RuntimeException naming the
         * class, with the cause attached.
         */
        @JvmStatic
        fun <T : ViewModel> createViewModel(modelClass: Class<T>): T {
            return try {
                modelClass.getDeclaredConstructor().newInstance()
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }
        }

        // Bit-level estimate of the cube root, refined by two Newton steps
        @JvmStatic
        fun fastCbrt(value: Float): Float {
            val estimate = java.lang.Float.intBitsToFloat(
                ((java.lang.Float.floatToRawIntBits(value).toLong() and 0x1ffffffffL) / 3).toInt() + 709952852
            )
            // Each step applies x − (x − v/x²)/3, the Newton update for x³ = v. Two steps sharpen
            // the bit-level guess. The same formula is repeated on the next line.
            val refined = estimate - (estimate - value / (estimate * estimate)) * 0.33333334f
            return refined - (refined - value / (refined * refined)) * 0.33333334f
        }

        /**
         * The entry point fetched for the activity must be an ActivityComponentImpl, or the cast
         * throws ClassCastException. A null delegateFactory throws NullPointerException before the
         * factory is built.
         */
        @JvmStatic
        fun createLoader(activity: ComponentActivity, delegateFactory: ViewModelProvider.Factory?): HiltViewModelFactory {
            val component = EntryPoints.get(
                activity,
                DefaultViewModelFactories.ActivityEntryPoint::class.java
            ) as ActivityComponentImpl
            val viewModelKeys = component.viewModelKeys()
            // The builder is given both the singleton component and the activity-retained
            // component taken from the activity component.
            val builder = ViewModelBuilder(6, component.singletonComponent, component.activityRetainedComponent)
            return HiltViewModelFactory(viewModelKeys, Objects.requireNonNull(delegateFactory), builder)
        }

        @JvmStatic
        fun getAnonymousDeviceId(context: Context): String {
            if (S6.k.a() == null) {
                synchronized(S6.k.c()) {
                    if (S6.k.a() == null) {
                        val string = context
                            .getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                            .getString("anonymousAppDeviceGUID", null)
                        // Each write to S6.k.f is skipped while CrashShieldHandler reports the
                        // class as crashing. Any throwable from a write is handed to
                        // handleThrowable instead of propagating.
                        if (!CrashShieldHandler.isObjectCrashing(S6.k::class.java)) {
                            try {
                                S6.k.f = string
                            } catch (e: Throwable) {
                                CrashShieldHandler.handleThrowable(e, S6.k::class.java)
                            }
                        }
                        if (S6.k.a() == null) {
                            val generated = "XZ" + UUID.randomUUID()
                            if (!CrashShieldHandler.isObjectCrashing(S6.k::class.java)) {
                                try {
                                    S6.k.f = generated
                                } catch (e: Throwable) {
                                    CrashShieldHandler.handleThrowable(e, S6.k::class.java)
                                }
                            }
                            // apply() persists the ID in the background, so the method returns
                            // without waiting for the disk write.
                            context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                                .putString("anonymousAppDeviceGUID", S6.k.a()).apply()
                        }
                    }
                }
            }
            // If S6.k.a() is still null here, checkNotNull throws IllegalStateException.
            return checkNotNull(S6.k.a())
        }

        /**
         * Folds the high 32 bits into the low ones by XOR. For example, 2^32+1 gives 1 xor
         * (2^32+1), which is 2^32, and its low int is 0.
         */
        @JvmStatic
        fun longHash(value: Long): Int {
            return (value xor (value ushr 32)).toInt()
        }

        /**
         * Matching ignores case, so "keep-alive" also returns false. A null name equals none of
         * the strings, so null returns true.
         */
        @JvmStatic
        fun isNotHopByHopHeader(name: String?): Boolean {
            return !name.equals("Connection", true) &&
                !name.equals("Keep-Alive", true) &&
                !name.equals("Proxy-Authenticate", true) &&
                !name.equals("Proxy-Authorization", true) &&
                !name.equals("TE", true) &&
                !name.equals("Trailers", true) &&
                !name.equals("Transfer-Encoding", true) &&
                !name.equals("Upgrade", true)
        }

        /**
         * A fraction of 0 gives start and 1 gives stop. The fraction is not clamped, so values
         * outside 0..1 extrapolate: lerp(10, 20, 0.25) is 12.5 and lerp(10, 20, 2) is 30.
         */
        @JvmStatic
        fun lerp(start: Float, stop: Float, fraction: Float): Float {
            return (1 - fraction) * start + stop * fraction
        }

        /**
         * Takes the fraction first, unlike lerp. Only the offset is rounded: fraction 0.5 from 0
         * to 3 gives 1.5, Math.round makes it 2, and the result is 2.
         */
        @JvmStatic
        fun lerpInt(fraction: Float, start: Int, stop: Int): Int {
            return start + Math.round((stop - start).toDouble() * fraction).toInt()
        }

        /**
         * The list is fixed at one element, which may be null. add, remove and set throw
         * UnsupportedOperationException.
         */
        @JvmStatic
        fun <T> wrapSingleton(obj: T?): List<T?> {
            return Collections.singletonList(obj)
        }

        /**
         * The inverse of writeIntLe, but with offset before data. The & 255 on each byte undoes
         * sign extension, and the final mask keeps the result unsigned. Bytes FF 00 00 80 give
         * 0x800000FF, which is 2147483903, not a negative number.
         */
        @JvmStatic
        fun readIntLe(offset: Int, data: ByteArray): Long {
            return (data[offset].toInt() and 255 or
                    (data[offset + 1].toInt() and 255 shl 8) or
                    (data[offset + 2].toInt() and 255 shl 16) or
                    (data[offset + 3].toInt() and 255 shl 24)
                    ).toLong() and 4294967295L
        }

        /**
         * A non-empty list keeps its size with the last element swapped. An empty list just gains
         * the element, ending with size 1.
         */
        @JvmStatic
        fun <T> replaceLast(element: T, targetList: MutableList<T>) {
            val last = targetList.isNotEmpty()
            if (last) {
                targetList.removeAt(targetList.size - 1)
            }
            targetList.add(element)
        }

        /**
         * A country matches when its lowercased name, short code or phone code contains the
         * lowercased key. An empty key matches every country. Results keep the order of
         * CountryDialCodes.countries.
         */
        @JvmStatic
        fun filterByKey(key: String): ArrayList<CountryData> {
            val filteredList = ArrayList<CountryData>()
            val dialCodes = CountryDialCodes.countries
            dialCodes.map { element: CountryData ->
                val lowerKey = key.lowercase()
                val lowerElementName = element.countryName.lowercase()
                val lowerElementShortCode = element.countryShortCode.lowercase()
                val lowerElementPhoneCode = element.countryPhoneCode.lowercase()

                if (lowerElementName.contains(lowerKey) ||
                    lowerElementShortCode.contains(lowerKey) ||
                    lowerElementPhoneCode.contains(lowerKey)
                ) {
                    filteredList.add(element)
                } else {
                    emptyList<CountryData>()
                }
            }
            return filteredList
        }

        /**
         * Failures of any kind, including a missing Unity class, are logged and swallowed. A
         * failed lookup leaves unityPlayer uninitialized, so the next call tries again. The method
         * lookup runs on every call.
         */
        @JvmStatic
        fun sendUnityMessage(methodName: String, message: String) {
            try {
                if (!::unityPlayer.isInitialized) {
                    unityPlayer = Class.forName("com.unity3d.player.UnityPlayer")
                }
                val method = unityPlayer.getMethod(
                    "UnitySendMessage",
                    String::class.java, String::class.java, String::class.java
                )
                // The first argument names the Unity-side object that receives methodName with
                // message.
                method.invoke(unityPlayer, "UnityFacebookSDKPlugin", methodName, message)
            } catch (e: Exception) {
                Log.e("f4.e", "Failed to send message to Unity", e)
            }
        }

        /**
         * Checks chunk after chunk until field a equals chunkId and returns that result. Each
         * non-matching chunk is passed over with input.k. A skip count over Int.MAX_VALUE ends the
         * loop with a ParserException instead.
         */
        @JvmStatic
        fun findWavChunk(chunkId: Int, input: L2.k, scratch: u2.o_2): I2.h_2 {
            var chunkHeader = I2.h_2.b(input, scratch)
            var id: Int
            while (true) {
                id = chunkHeader.a
                if (id == chunkId) {
                    return chunkHeader
                }
                u2.a_2.n("WavHeaderReader", "Ignoring unknown WAV chunk: $id")
                val size = chunkHeader.b
                // Chunks are padded to an even number of bytes
                var bytesToSkip = 8L + size
                // An odd size adds one byte: size 5 gives 8 + 5 + 1 = 14, while size 6 gives 14
                // too.
                if (size % 2L != 0L) {
                    bytesToSkip = 9L + size
                }
                if (bytesToSkip > 2147483647L) {
                    break
                }
                input.k(bytesToSkip.toInt())
                chunkHeader = I2.h_2.b(input, scratch)
            }
            throw ParserException.createForUnsupportedContainerFeature("Chunk is too large (~2GB+) to skip; id: $id")
        }

        /**
         * Observers live in the shared map e7.e_2.g keyed by activity.hashCode(), with one created
         * on first use. Because the f flag is swapped to true with getAndSet, repeated calls add
         * the listener and call observer.a() only once until unregisterLayoutListener resets it.
         */
        @JvmStatic
        fun registerLayoutListener(activity: Activity) {
            val key = activity.hashCode()
            var observers: HashMap<Int, e7.e_2>? = null
            if (!CrashShieldHandler.isObjectCrashing(e7.e_2::class.java)) {
                try {
                    observers = e7.e_2.g
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, e7.e_2::class.java)
                }
            }
            val observer = observers!!.getOrPut(key) { e7.e_2(activity) }
            if (!CrashShieldHandler.isObjectCrashing(e7.e_2::class.java)) {
                try {
                    if (!CrashShieldHandler.isObjectCrashing(observer)) {
                        try {
                            if (!observer.f.getAndSet(true)) {
                                val view = a7.d_2.b(observer.d.get())
                                if (view != null) {
                                    val viewTreeObserver = view.viewTreeObserver
                                    // A view tree observer that is no longer alive cannot take
                                    // listeners, so nothing is added and a() is not called.
                                    if (viewTreeObserver.isAlive) {
                                        viewTreeObserver.addOnGlobalLayoutListener(observer)
                                        observer.a()
                                    }
                                }
                            }
                        } catch (e: Throwable) {
                            CrashShieldHandler.handleThrowable(e, observer)
                        }
                    }
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, e7.e_2::class.java)
                }
            }
        }

        /**
         * Removes the map entry, so the next registerLayoutListener creates a new observer. The
         * listener is removed only if the flag was true. Two activities with the same hashCode
         * share a single entry.
         */
        @JvmStatic
        fun unregisterLayoutListener(activity: Activity) {
            val key = activity.hashCode()
            var observers: HashMap<Int, e7.e_2>? = null
            if (!CrashShieldHandler.isObjectCrashing(e7.e_2::class.java)) {
                try {
                    observers = e7.e_2.g
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, e7.e_2::class.java)
                }
            }
            val observer = observers!!.remove(key)
            if (observer != null && !CrashShieldHandler.isObjectCrashing(e7.e_2::class.java)) {
                try {
                    if (!CrashShieldHandler.isObjectCrashing(observer)) {
                        try {
                            if (observer.f.getAndSet(false)) {
                                val view = a7.d_2.b(observer.d.get())
                                if (view != null) {
                                    val viewTreeObserver = view.viewTreeObserver
                                    if (viewTreeObserver.isAlive) {
                                        viewTreeObserver.removeOnGlobalLayoutListener(observer)
                                    }
                                }
                            }
                        } catch (e: Throwable) {
                            CrashShieldHandler.handleThrowable(e, observer)
                        }
                    }
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, e7.e_2::class.java)
                }
            }
        }

        /**
         * Sets the slot to null only when index is below the array length, and higher indexes are
         * ignored. A negative index still throws ArrayIndexOutOfBoundsException, and the array
         * length never changes.
         */
        @JvmStatic
        fun clearElement(index: Int, targetList: Array<Any?>) {
            val last: Boolean
            last = index < targetList.size
            if (last) {
                targetList[index] = null
            }
        }
    }
}

// The font-callback role R8 merged into MiscHelpers (androidx.core's ResourcesCompat.FontCallback, unserved);
// the home and see-all events that extend MiscHelpers implement neither member.
abstract class MiscHelpersFontCallback : MiscHelpers() {

    /**
     * Both members are abstract, so a concrete subclass must supply this and handleCode before it
     * can be instantiated.
     */
    abstract fun applyTypeface(typeface: Typeface, synchronous: Boolean)

    abstract fun handleCode(code: Int)
}
