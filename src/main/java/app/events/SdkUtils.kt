/*
 * Collects shared helpers for a Compose UI: modifier wrappers, theme and spacing lookups read from
 * composition locals, logging under one fixed tag, immutable collection snapshots, rectangle
 * building from packed geometry values, and precondition checks that throw with formatted
 * messages. The abstract class itself carries only an integer kind, and kind 4 switches toString
 * and hashCode to the subclass's simple name. The overloads that take a Composer cast it to Z.q_2,
 * so any other Composer implementation fails with ClassCastException. The index checks share
 * outOfBoundsMessage to word their failures.
 */
package app.events

import androidx.compose.foundation.border
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.runtime.ProvidableCompositionLocal
import android.content.Context
import android.content.res.Configuration
import android.util.Log
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.Rect
import app.typography.CustomTypography
import app.typography.Dimensions
import app.typography.ShapeTokens
import app.typography.TypographyTokens
import s0.T
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import Z.*
import f1.*

abstract class SdkUtils(val kind: Int) {
    // For kind 4 the hash comes from toString, which is the simple class name, so every kind-4
    // instance of one subclass hashes alike. equals is not overridden, so objects stay unequal
    // unless identical, and equal hashes do not break the equals and hashCode contract.
    override fun hashCode(): Int {
        when (this.kind) {
            4 -> return toString().hashCode()
            else -> return super.hashCode()
        }
    }

    // Kind 4 returns only the simple name, for example "Loaded" rather than the default name plus
    // identity hash; other kinds keep Any's default.
    override fun toString(): String {
        when (this.kind) {
            4 -> {
                val s = this::class.simpleName
                // simpleName is null for anonymous classes, so a kind-4 anonymous subclass throws
                // NullPointerException here, and so does its hashCode.
                return s!!
            }
            else -> return super.toString()
        }
    }


    companion object {
        /**
         * The titled sheet app.ui2.ComposableAdapter (kind 3) restarts (its body is in SdkUtilsRest.kt, left out): while
         * [visible], a bottom sheet showing [title]; dismissing it calls [onDismiss].
         */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun TitledSection(visible: Boolean, onDismiss: () -> Unit, title: String, modifier: androidx.compose.ui.Modifier) {
            // When visible is false nothing is emitted, so the sheet leaves composition rather
            // than hiding; onDismiss is the sheet's dismiss request and does not itself change
            // visible.
            if (visible) androidx.compose.material3.ModalBottomSheet(onDismiss, modifier) { androidx.compose.material3.Text(title) }
        }

        /**
         * All four defaults share the value 0.
         */
        const val DEFAULT_FLAGS = 0
        const val DEFAULT_MODE = 0
        const val DEFAULT_TYPE = 0
        const val DEFAULT_STATE = 0

        /**
         * Converts the image at [imagePath] into the PDF at [outputPath] (app.pdfconvert's imageToPdf), the
         * image branch of the document downloads and imports; returns once the PDF is written.
         */
        suspend fun launchSuspendRequest(imagePath: String, outputPath: String) =
            kotlinx.coroutines.coroutineScope { app.pdfconvert.imageToPdf(this, imagePath, null, outputPath) }

        /**
         * The result depends wholly on androidx.compose.ui.graphics.a_2.b; this passes five zero
         * floats, a null shape, true and a fixed integer, and applyTransparentLayer makes the same
         * call with a shape and a different final integer.
         */
        @JvmStatic
        fun clipToBounds(modifier: Modifier): Modifier {
            return androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, true, 126975)
        }

        /** The modifier clipped to [shape] (the home jobs list's rounded box, the assessment card). */
        @JvmStatic
        fun clipToShape(modifier: Modifier, shape: androidx.compose.ui.graphics.Shape): Modifier =
            modifier.clip(shape)

        /** A border of the given width (dp), colour and shape (the course's company-logo page). */
        fun addBorder(modifier: Modifier, width: Int, color: androidx.compose.ui.graphics.Color, shape: androidx.compose.ui.graphics.Shape): Modifier =
            modifier.border(androidx.compose.ui.unit.Dp(width.toFloat()), color, shape)

        /** The same spacing set in Dp, for the Kotlin screens (as app.theme.getAdaptiveLayoutSpec). */
        @JvmStatic @JvmName("adaptiveLayoutSpec") @androidx.compose.runtime.Composable
        fun getAdaptiveLayoutSpec(): app.theme.AppDimens = app.theme.getAdaptiveLayoutSpec()

        /** The spacing set in Dp under the name the platform form's content calls. */
        @JvmStatic @androidx.compose.runtime.Composable
        fun dimens(): app.theme.AppDimens = app.theme.getAdaptiveLayoutSpec()

        /** The text-style set of the theme (as app.theme.getLocalThemeColors). */
        @JvmStatic @JvmName("localThemeColors") @androidx.compose.runtime.Composable
        fun getLocalThemeColors(): CustomTypography = app.theme.getLocalThemeColors()

        /** The same from compiled code, on the composer handed in (app.jobapply.ItemLabelLambda). */
        @JvmStatic fun getLocalThemeColors(composer: Composer): CustomTypography = app.theme.getLocalThemeColors(composer)

        /** The theme's text styles (the counselling entitlement card). */
        @JvmStatic @JvmName("typography") @androidx.compose.runtime.Composable
        fun getTypography(): CustomTypography = app.theme.typography()

        /**
         * Picks a spacing set by screen width: the Configuration from the Android composition
         * local gives screenWidthDp, and width above 320 reads ShapeTokens.cornerSmallShape while
         * 320 or less reads cornerLargeShape. For example, 360 selects the first and exactly 320
         * selects the second, because the test is strict. Both chosen locals must hold a
         * Dimensions or the cast at the end throws. changed is not read.
         */
        @JvmStatic
        fun getAdaptiveLayoutSpec(composer: Composer, changed: Int): Dimensions {
            val composerImpl = composer as Z.q_2
            // Every path makes three Y calls, one of them in the chosen branch, and three q(false)
            // calls; keep that count equal on both branches when editing.
            composerImpl.Y(904820411)
            composerImpl.Y(117957223)
            val configuration = composerImpl.l(AndroidCompositionLocals_androidKt.a) as Configuration
            val width = configuration.screenWidthDp
            composerImpl.q(false)
            val local: ProvidableCompositionLocal<Any?>
            // Wider screens get their own dimension set
            if (width > 320) {
                composerImpl.Y(-1751117541)
                local = ShapeTokens.cornerSmallShape
            } else {
                composerImpl.Y(-1751116677)
                local = ShapeTokens.cornerLargeShape
            }
            val dimens = composerImpl.l(local) as Dimensions
            composerImpl.q(false)
            composerImpl.q(false)
            return dimens
        }

        /**
         * Reads the CustomTypography held by TypographyTokens.defaultTextShape, with one Y call
         * matched by one q(false).
         */
        @JvmStatic
        fun getCurrentThemeTypography(composer: Composer): CustomTypography {
            val composerImpl = composer as Z.q_2
            composerImpl.Y(-1693848148)
            val typography = composerImpl.l(TypographyTokens.defaultTextShape) as CustomTypography
            composerImpl.q(false)
            return typography
        }

        /**
         * Divides the integer size by the density object's a0() value and hands the quotient, with
         * a fixed constant, to z8.b_2.t, whose Long result is returned unchanged.
         */
        @JvmStatic
        fun getDensityScaledSize(composer: Composer, size: Int): Long {
            val composerImpl = composer as Z.q_2
            composerImpl.Y(-146075966)
            val density = composerImpl.l(LocalDensity) as f1.b_2
            val scaled = z8.b_2.t(size / density.a0(), 4294967296L)
            composerImpl.q(false)
            return scaled
        }

        /**
         * Resolves one attribute, so index 0 of the typed array is attr, and -1 comes back when it
         * does not resolve to a resource.
         */
        @JvmStatic
        fun getThemeResourceId(context: Context, attr: Int): Int {
            val attributes = context.obtainStyledAttributes(
                android.R.style.Animation_Activity,
                intArrayOf(attr)
            )
            val resourceId = attributes.getResourceId(0, -1)
            // The resource id is read before recycle, because a recycled TypedArray must not be
            // accessed again.
            attributes.recycle()
            return resourceId
        }

        /**
         * Level 2 is Log.VERBOSE; by default isLoggable reports false below INFO, so these
         * messages only appear once the tag's level is lowered.
         */
        @JvmStatic
        fun logVerbose(message: String) {
            if (Log.isLoggable("InstallReferrerClient", 2)) {
                Log.v("InstallReferrerClient", message)
            }
        }

        /**
         * Level 5 is Log.WARN, which passes the default INFO threshold.
         */
        @JvmStatic
        fun logWarning(message: String) {
            if (Log.isLoggable("InstallReferrerClient", 5)) {
                Log.w("InstallReferrerClient", message)
            }
        }

        /**
         * Returns a snapshot that later changes to list do not affect: size 0 gives emptyList(),
         * size 1 gives a singleton of that element, and larger lists are copied into a new
         * ArrayList wrapped as unmodifiable. For example, [a, b] copies both, while [a] keeps only
         * a reference to a.
         */
        @JvmStatic
        fun <T> copyListUnmodifiable(list: List<T>): List<T> {
            val singletonList: List<T>
            val size = list.size
            if (size != 0) {
                if (size != 1) {
                    singletonList = Collections.unmodifiableList(ArrayList(list))
                } else {
                    singletonList = Collections.singletonList(list.first())
                }
            } else {
                singletonList = emptyList()
            }
            return singletonList
        }

        /**
         * Same snapshot rule as copyListUnmodifiable; the LinkedHashMap copy keeps the source
         * map's iteration order, and a one-entry map becomes a singleton of that key and value.
         */
        @JvmStatic
        fun <K, V> copyMapUnmodifiable(map: Map<K, V>): Map<K, V> {
            val singletonMap: Map<K, V>
            val size = map.size
            if (size != 0) {
                if (size != 1) {
                    singletonMap = Collections.unmodifiableMap(LinkedHashMap(map))
                } else {
                    val entry = map.entries.first()
                    val key = entry.key
                    val value = entry.value
                    singletonMap = Collections.singletonMap(key, value)
                }
            } else {
                singletonMap = emptyMap()
            }
            return singletonMap
        }

        // Places the value in the upper 32 bits, lower bits zero
        @JvmStatic
        fun packHighBits(value: Int): Long {
            // For value 1 this gives 0x1_0000_0000; for -1 the sign-extended high bits fill the
            // top word, giving 0xFFFFFFFF_00000000.
            return (value.toLong() shl 32) or (0L and 0xffffffffL)
        }

        /**
         * Unpacks offset as the top-left corner and size as width and height; offset (10, 20) with
         * size (30, 40) yields Rect(10, 20, 40, 60).
         */
        @JvmStatic
        fun toRectFromSize(offset: Long, size: Long): Rect {
            val left = Offset(offset).x
            val top = Offset(offset).y
            val offsetX = Offset(offset).x
            val right = Size(size).width + offsetX
            val offsetY = Offset(offset).y
            val bottom = Size(size).height + offsetY
            return Rect(left, top, right, bottom)
        }

        /**
         * Builds a message and does not check that the index really fails; a negative index is
         * reported first, even when size is also negative. Otherwise a negative size throws
         * IllegalArgumentException, and any remaining case is worded as greater than size.
         */
        @JvmStatic
        fun outOfBoundsMessage(
            index: Int,
            size: Int,
            desc: String?
        ): String {
            if (index < 0) {
                return MessageFormatter.lenientFormat("%s (%s) must not be negative", desc, index)
            }
            if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            }
            return MessageFormatter.lenientFormat(
                "%s (%s) must not be greater than size (%s)",
                desc,
                index,
                size
            )
        }

        /**
         * Each checkArgument overload builds its message only when the check fails, so the Int and
         * Long arguments are only formatted on that path; note that the overloads differ in where
         * expression sits.
         */
        @JvmStatic
        fun checkArgument(errorMessageTemplate: String?, errorMessageArg: Int, expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException(
                    MessageFormatter.lenientFormat(errorMessageTemplate, errorMessageArg)
                )
            }
        }

        /**
         * The message is passed as given, so a null message gives an exception with a null
         * message, unlike checkState's toString.
         */
        @JvmStatic
        fun checkArgument(errorMessage: String?, expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException(errorMessage)
            }
        }

        @JvmStatic
        fun checkArgument(errorMessageTemplate: String?, expression: Boolean, errorMessageArg: Long) {
            if (!expression) {
                throw IllegalArgumentException(
                    MessageFormatter.lenientFormat(errorMessageTemplate, errorMessageArg)
                )
            }
        }

        @JvmStatic
        fun checkArgument(expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun checkArgument(
            expression: Boolean,
            errorMessageTemplate: String?,
            p1: Int,
            p2: Int
        ) {
            if (!expression) {
                throw IllegalArgumentException(
                    MessageFormatter.lenientFormat(errorMessageTemplate, p1, p2)
                )
            }
        }

        @JvmStatic
        fun checkArgument(
            expression: Boolean,
            errorMessageTemplate: String?,
            p1: Number?,
            p2: Number?,
            p3: Number?
        ) {
            if (!expression) {
                throw IllegalArgumentException(
                    MessageFormatter.lenientFormat(errorMessageTemplate, p1, p2, p3)
                )
            }
        }

        @JvmStatic
        fun checkArgument(
            expression: Boolean,
            errorMessageTemplate: String?,
            errorMessageArg: Any?
        ) {
            if (!expression) {
                throw IllegalArgumentException(
                    MessageFormatter.lenientFormat(errorMessageTemplate, errorMessageArg)
                )
            }
        }

        @JvmStatic
        fun checkArgument(
            expression: Boolean,
            errorMessageTemplate: String?,
            p1: Any?,
            p2: Any?
        ) {
            if (!expression) {
                throw IllegalArgumentException(
                    MessageFormatter.lenientFormat(errorMessageTemplate, p1, p2)
                )
            }
        }

        /**
         * Valid indexes run from 0 to size minus 1, so index 3 with size 3 fails with the
         * less-than-size message. A negative index is reported as negative before size is
         * examined, while a non-negative index with a negative size throws
         * IllegalArgumentException instead of IndexOutOfBoundsException.
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index >= 0 && index < size) {
                return
            }
            val outOfBoundsMessage: String
            if (index >= 0) {
                if (size < 0) {
                    throw IllegalArgumentException("negative size: $size")
                }
                outOfBoundsMessage = MessageFormatter.lenientFormat(
                    "%s (%s) must be less than size (%s)",
                    "index",
                    index,
                    size
                )
            } else {
                outOfBoundsMessage = MessageFormatter.lenientFormat("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(outOfBoundsMessage)
        }

        /**
         * A null errorMessage still gives the text "null" through toString.
         */
        @JvmStatic
        fun checkNotNull(reference: Any?, errorMessage: Any?) {
            if (reference == null) {
                throw NullPointerException(errorMessage.toString())
            }
        }

        /**
         * Unlike checkElementIndex, index may equal size, so index 3 with size 3 passes and 4
         * fails.
         */
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(outOfBoundsMessage(index, size, "index"))
            }
        }

        /**
         * Blames one bound only: start outside 0 to size is reported first, then end outside that
         * range, then end before start. For example, with size 5, start 6 and end 7 blames start,
         * while start 2 and end 1 gives the end-before-start message.
         */
        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                val outOfBoundsMessage: String
                if (start >= 0 && start <= size) {
                    if (end >= 0 && end <= size) {
                        outOfBoundsMessage = MessageFormatter.lenientFormat(
                            "end index (%s) must not be less than start index (%s)",
                            end,
                            start
                        )
                    } else {
                        outOfBoundsMessage = outOfBoundsMessage(end, size, "end index")
                    }
                } else {
                    outOfBoundsMessage = outOfBoundsMessage(start, size, "start index")
                }
                throw IndexOutOfBoundsException(outOfBoundsMessage)
            }
        }

        /**
         * The checkState overloads mirror checkArgument but throw IllegalStateException, and again
         * differ in where expression sits.
         */
        @JvmStatic
        fun checkState(
            errorMessageTemplate: String?,
            errorMessageArg: Int,
            expression: Boolean
        ) {
            if (!expression) {
                throw IllegalStateException(
                    MessageFormatter.lenientFormat(errorMessageTemplate, errorMessageArg)
                )
            }
        }

        /**
         * Unlike the matching checkArgument, toString turns a null message into the text "null".
         */
        @JvmStatic
        fun checkState(errorMessage: String?, expression: Boolean) {
            if (!expression) {
                throw IllegalStateException(errorMessage.toString())
            }
        }

        @JvmStatic
        fun checkState(expression: Boolean, errorMessageTemplate: String?, errorMessageArg: Any?) {
            if (!expression) {
                throw IllegalStateException(MessageFormatter.lenientFormat(errorMessageTemplate, errorMessageArg))
            }
        }

        /**
         * Makes the same a_2.b call as clipToBounds, except that shape is passed through and the
         * final integer differs.
         */
        @JvmStatic
        fun applyTransparentLayer(
            modifier: Modifier,
            shape: T
        ): Modifier {
            return androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, shape, true, 124927)
        }
    }
}
