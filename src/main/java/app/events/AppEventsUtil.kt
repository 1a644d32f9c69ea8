/*
 * Groups unrelated static helpers in one companion object: filling an EditorInfo's extras with a
 * trimmed window of the text around the selection, drawing a clickable Compose card, handling two
 * Floats packed into one Long, converting date-time fields to an instant, sizing bitmaps, picking
 * HTTP status classes and partitions, and storing PersistedEvents in an app-private file. On every
 * pre-R path, setSurroundingText ends in putSurroundingBundle. lerpPacked and the packed checks
 * read Longs in the layout packFloats writes, with the first Float high and the second low.
 * loadPersistedEvents and savePersistedEvents share the file "AppEventsLogger.persistedevents",
 * and a load deletes that file after reading it.
 */
package app.events

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.layout.ContentScale
import S6.PersistedEvents
import S6.f_2
import S6.i_2
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Log
import android.view.inputmethod.EditorInfo
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.datastore.preferences.protobuf.J_2
import app.typography.ColorPalette
import app.ui.SemanticsLambda
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.FileNotFoundException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.time.LocalDateTime
import java.time.ZoneOffset
import app.helpers.maskEmail
import app.helpers.maskPhoneNumber
import Z.*
import S6.*
import T0.*
import v3.*
import com.dorreren.usermanagement.R
import androidx.compose.runtime.Applier

/**
 * Declared abstract with no instance members, so it cannot be instantiated directly; every helper
 * lives in the companion and is called through the class name.
 */
abstract class AppEventsUtil {

    companion object {
        /**
         * The terms screen (the registration-success route with the terms strings), leaving the
         * current screen; moved from AppEventsUtilRest.kt for LaunchAction, the builder is the
         * app's NavigationCallback.
         */
        @JvmStatic
        fun showTermsText(context: Context, navController: v3.r_2) {
            // Both query values are resolved from string resources on context at the moment of the
            // call.
            navController.q(
                app.navigation.screens.ScreenObjects.f.P(
                    app.navigation.screens.QueryParam(
                        "normalText", context.getString(R.string.goal_saved_text)
                    ), app.navigation.screens.QueryParam(
                        "highlightedText", context.getString(R.string.goal_saved_highlight)
                    )
                ), app.ui.NavigationCallback(navController, 0)
            )
        }

        // The sign-in screens' masks (app.helpers' String extensions) under the merged name.
        fun maskEmail(email: String): String = email.maskEmail()
        fun maskPhoneNumber(number: String): String = number.maskPhoneNumber()

        /**
         * Passed as the openFileOutput mode in savePersistedEvents; 0 is Context.MODE_PRIVATE, so
         * each save replaces the file's contents and keeps the file private to the app.
         */
        const val ZERO = 0

        /**
         * Exposes text around the selection to an input method through info's extras. From API R
         * onward it delegates to R1.a_2.a. Below R it picks at most 2048 characters itself and
         * hands them to putSurroundingBundle, or clears the keys when the selection is invalid or
         * the field is a password.
         */
        fun setSurroundingText(info: EditorInfo, text: CharSequence) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                R1.a_2.a(info, text)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                R1.a_2.a(info, text)
            } else {
                // The initial selection may be given backwards, with start after end; these lines
                // order the two ends so selectionStart <= selectionEnd.
                val initialStart = info.initialSelStart
                val initialEnd = info.initialSelEnd
                val selectionStart = if (initialStart > initialEnd) initialEnd else initialStart
                val selectionEnd = if (initialStart <= initialEnd) initialEnd else initialStart
                val textLength = text.length

                // Nothing is sent when the selection lies outside the text
                if (selectionStart < 0 || selectionEnd > textLength) {
                    // Writing null with 0, 0 still overwrites any earlier surrounding-text values
                    // left in extras.
                    putSurroundingBundle(info, null, 0, 0)
                    return
                }

                // Password inputs (text, web and numeric) never expose their text
                val inputType = info.inputType and 0xfff
                if (inputType == 129 ||
                    inputType == 225 ||
                    inputType == 18) {
                    putSurroundingBundle(info, null, 0, 0)
                    return
                }

                // Short text is sent whole with the original selection offsets; only longer text
                // is trimmed below.
                if (textLength <= 2048) {
                    putSurroundingBundle(info, text, selectionStart, selectionEnd)
                    return
                }

                // A selection longer than 1024 characters is left out of the sent text
                // (sourceSelectionLength 0), so the whole 2048 budget goes to context on either
                // side.
                val inputSelectionLength = selectionEnd - selectionStart
                val sourceSelectionLength = if (inputSelectionLength > 1024) 0 else inputSelectionLength
                val remaining = 2048 - sourceSelectionLength
                // Up to 80% of the remaining budget goes before the selection and the rest after;
                // whatever the after part cannot use flows back to the before part. Example:
                // length 5000 and selection 3000..3100 give remaining 1948, ceil min(3000, 1558) =
                // 1558, afterLength min(1900, 390) = 390, beforeLength min(3000, 1558) = 1558 and
                // textOffset 1442.
                val ceil = Math.min(selectionStart, (remaining * 0.8).toInt())
                var afterLength = Math.min(text.length - selectionEnd, remaining - ceil)
                var beforeLength = Math.min(selectionStart, remaining - afterLength)
                var textOffset = selectionStart - beforeLength
                // Starting the window on a low surrogate would split a pair, so the window starts
                // one character later and the before part shrinks by one.
                if (Character.isLowSurrogate(text[textOffset])) {
                    textOffset++
                    beforeLength--
                }

                // Likewise, a window ending on a high surrogate would cut a pair in half, so that
                // last character is dropped.
                if (Character.isHighSurrogate(text[selectionEnd + afterLength - 1])) {
                    afterLength--
                }

                // Offsets are relative to the window. In the example above, the selection lands at
                // 1558..1658 and the window ends at 2048.
                val newSelectionStart = beforeLength + sourceSelectionLength
                val newSelectionEnd = newSelectionStart + afterLength

                // When the selection was dropped, the before and after slices are joined directly
                // and both ends of the selection collapse to beforeLength. Otherwise one
                // contiguous slice is sent, starting at textOffset and covering before, selection
                // and after.
                val finalString: CharSequence = if (sourceSelectionLength != inputSelectionLength) {
                    TextUtils.concat(text.subSequence(textOffset, textOffset + beforeLength), text.subSequence(selectionEnd, afterLength + selectionEnd))
                } else {
                    text.subSequence(textOffset, newSelectionEnd + textOffset)
                }

                // The head is beforeLength and the end is newSelectionStart, which are the
                // selection's positions inside finalString, not in the original text.
                putSurroundingBundle(info, finalString, beforeLength, newSelectionStart)
            }
        }

        /**
         * Creates extras when absent, then writes the text and both offsets under the
         * EditorInfoCompat surrounding-text keys. A null text is stored as null, which lets
         * callers clear an earlier value; non-null text is copied into a SpannableStringBuilder
         * before storing.
         */
        fun putSurroundingBundle(info: EditorInfo, text: CharSequence?, begin: Int, end: Int) {
            if (info.extras == null) {
                info.extras = Bundle()
            }

            val spannedString = if (text != null) SpannableStringBuilder(text) else null
            info.extras.putCharSequence(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT",
                spannedString
            )
            info.extras.putInt(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD",
                begin
            )
            info.extras.putInt(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END",
                end
            )
        }

        /**
         * True for null and for a zero-length string. Nothing is trimmed, so a string of spaces
         * gives false.
         */
        fun isNullOrEmpty(
            toTrim: String?
        ) = when {
                    (toTrim == null) -> true
                    (toTrim.isEmpty()) -> true
                    else -> false
        }

        /**
         * Draws a clickable card inside a box: a cropped image from icon with careerDescription as
         * its description, an icon-and-title area whose look depends on whether text contains
         * "Career" (case-sensitive), and a badge from a string resource. It takes composer and
         * changed explicitly, drives the composer by hand and registers a re-run of itself at the
         * end.
         */
        @JvmStatic
        fun ItemCard(
            icon: Int, text: String, careerDescription: String, onClick: Function0<Unit>, composer: Composer, changed: Int
        ) {
            val composerImpl = composer as Z.q_2
            composerImpl.a0(1201534046)
            // changed carries three bits per parameter: icon in 0xe, text in 0x70,
            // careerDescription in 0x380 and onClick in 0x1c00. A group the caller left at zero is
            // filled from the composer check, with the higher code (4, 32, 256, 2048) when that
            // check returns true and the lower one (2, 16, 128, 1024) otherwise.
            var dirty = if ((changed and 0xe) == 0) (if (composerImpl.e(icon)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.g(text)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.g(careerDescription)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.i(onClick)) 2048 else 1024)
            }
            // 0x16db covers bit 0 and the two low bits of each group. It equals 1170 only when all
            // four groups hold the lower code and bit 0 is clear, and restarts never satisfy this
            // since they pass changed or 1. Only in that case, and if D() is true, is the body
            // left out and S() called.
            if ((dirty and 0x16db) == 1170 && composerImpl.D()) {
                composerImpl.S()
            } else {
                val modifierCompanion = l0.n_2.d
                composerImpl.Y(314506514)
                // A new click lambda is made only when onClick's group holds 2048 or N() returns
                // Composer.Empty, and the new one is handed to i0; otherwise the value from N() is
                // cast and used.
                val onClickChanged = (dirty and 0x1c00) == 2048
                var rememberedClick = composerImpl.N()
                val empty = Composer.Empty
                if (onClickChanged || rememberedClick === empty) {
                    rememberedClick = { onClick.invoke() }
                    composerImpl.i0(rememberedClick)
                }
                val clickAction = rememberedClick as Function0<Unit>
                composerImpl.q(false)
                val clickable = androidx.compose.foundation.c_2.c(7, modifierCompanion, null, clickAction, false)
                val boxPolicy = D.s_2.e(l0.b_2.a, false)
                val boxKey = composerImpl.P
                val boxLocals = composerImpl.n()
                val boxModifier = l0.a_2.d(composerImpl, clickable)
                val constructor = K0.k.b
                val applierValid = composerImpl.a is Applier<*>
                if (!applierValid) {
                    Z.d_2.x()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.l0()
                }
                val setMeasurePolicy = K0.k.f
                Z.d_2.J(composerImpl, boxPolicy, setMeasurePolicy)
                val setLocalMap = K0.k.e
                Z.d_2.J(composerImpl, boxLocals, setLocalMap)
                val setCompositeKey = K0.k.g
                // The composite key is written only when O is true or N() differs from boxKey; the
                // row below repeats the same rule with rowKey.
                if (composerImpl.O || composerImpl.N() != boxKey) {
                    r2.a_2.v(boxKey, composerImpl, boxKey, setCompositeKey)
                }
                val setModifier = K0.k.d
                Z.d_2.J(composerImpl, boxModifier, setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // Any text containing "Career" takes the first layout, with a plain title and the
                // career icon. All other text gets the border-wrapped image, the ic_self_paced
                // icon and a two-colour title.
                val isCareer = text.contains("Career")
                val contentScale = ContentScale.Crop
                val alignment = l0.b_2.d
                val rectangleShape = s0.N_2.a
                if (isCareer) {
                    composerImpl.Y(-917456376)
                    val painter = X3.s_2.y(icon, dirty and 0xe, composerImpl)
                    val imageModifier = i_2.z(
                        V6.i_2.E(
                            androidx.compose.foundation.layout.a_2.d(
                                androidx.compose.foundation.layout.a_2.l(
                                    androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f),
                                    i_2.F(composerImpl, 0).e, 0.0f, 2
                                ), 2.3f
                            ), 3, L.f_2.a(i_2.F(composerImpl, 0).d_4), false, 28
                        ),
                        L.f_2.a(i_2.F(composerImpl, 0).d_4)
                    )
                    // Shifting dirty right by 3 moves each group down one slot, so text's bits
                    // fall in 0xe and careerDescription's in 0x70, matching the masks used in the
                    // image and title calls.
                    val shiftedDirty = dirty shr 3
                    W3.F_2.a(painter, careerDescription, imageModifier, null, contentScale, 0.0f, null, composerImpl, (shiftedDirty and 0x70) or 0x6008, 104)
                    val rowModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.a_2.b(
                            i_2.z(
                                androidx.compose.foundation.layout.c_2.t(
                                    androidx.compose.foundation.layout.a_2.n(modifierCompanion, i_2.F(composerImpl, 0).e, 0.0f, 0.0f, 0.0f, 14),
                                    null, 3
                                ),
                                L.f_2.b(0.0f, 0.0f, 16, 0.0f, 11)
                            ), s0.v_2.e, rectangleShape
                        ),
                        i_2.F(composerImpl, 0).f, i_2.F(composerImpl, 0).b, i_2.F(composerImpl, 0).g, i_2.F(composerImpl, 0).b
                    )
                    val rowAlignment = l0.b_2.n
                    val rowPolicy = D.y_2.a(Arrangement.Top, rowAlignment, composerImpl, 48)
                    val rowKey = composerImpl.P
                    val rowLocals = composerImpl.n()
                    val rowMaterialized = l0.a_2.d(composerImpl, rowModifier)
                    if (!applierValid) {
                        Z.d_2.x()
                    }
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.m(constructor)
                    } else {
                        composerImpl.l0()
                    }
                    Z.d_2.J(composerImpl, rowPolicy, setMeasurePolicy)
                    Z.d_2.J(composerImpl, rowLocals, setLocalMap)
                    if (composerImpl.O || composerImpl.N() != rowKey) {
                        r2.a_2.v(rowKey, composerImpl, rowKey, setCompositeKey)
                    }
                    Z.d_2.J(composerImpl, rowMaterialized, setModifier)
                    val careerIcon = Y6.l_2.I(2131231088, 8, composerImpl)
                    val iconTint = s0.v_2.i
                    W.P0_2.b(
                        careerIcon, text,
                        androidx.compose.foundation.layout.c_2.o(modifierCompanion, i_2.F(composerImpl, 0).m, i_2.F(composerImpl, 0).j),
                        iconTint, composerImpl, (dirty and 0x70) or 0xc00, 0
                    )
                    composerImpl.q(true)
                    val titleStyle = i_2.H(composerImpl).k
                    val titleColor = ColorPalette.titleTextColor
                    W.W3_2.b(
                        text,
                        boxScope.a(androidx.compose.foundation.layout.a_2.l(modifierCompanion, i_2.F(composerImpl, 0).k, 0.0f, 2), alignment),
                        titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, titleStyle, composerImpl,
                        shiftedDirty and 0xe, 3072, 57336
                    )
                    composerImpl.q(false)
                } else {
                    composerImpl.Y(-915229677)
                    // This is the same cropped image as in the career branch, additionally wrapped
                    // by i_2.i with 0.5f and ColorPalette.cardBorderColor.
                    W3.F_2.a(
                        X3.s_2.y(icon, dirty and 0xe, composerImpl), careerDescription,
                        i_2.i(
                            i_2.z(
                                V6.i_2.E(
                                    androidx.compose.foundation.layout.a_2.d(
                                        androidx.compose.foundation.layout.a_2.l(
                                            androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f),
                                            i_2.F(composerImpl, 0).e, 0.0f, 2
                                        ), 2.3f
                                    ), 3, L.f_2.a(i_2.F(composerImpl, 0).d_4), false, 28
                                ),
                                L.f_2.a(i_2.F(composerImpl, 0).d_4)
                            ), 0.5f, ColorPalette.cardBorderColor, L.f_2.a(i_2.F(composerImpl, 0).d_4)
                        ),
                        null, contentScale, 0.0f, null, composerImpl, ((dirty shr 3) and 0x70) or 0x6008, 104
                    )
                    val itemIcon = Y6.l_2.I(R.drawable.ic_self_paced, 8, composerImpl)
                    val iconTint = s0.v_2.i
                    W.P0_2.b(
                        itemIcon, text,
                        androidx.compose.foundation.layout.c_2.o(
                            androidx.compose.foundation.layout.a_2.n(modifierCompanion, i_2.F(composerImpl, 0).k, i_2.F(composerImpl, 0).d_4, 0.0f, 0.0f, 12),
                            i_2.F(composerImpl, 0).m, i_2.F(composerImpl, 0).j
                        ),
                        iconTint, composerImpl, (dirty and 0x70) or 0xc00, 0
                    )
                    composerImpl.Y(1078892852)
                    // First word and the remaining words are styled differently
                    val titleBuilder = T0.d_2()
                    val firstWordColor = ColorPalette.firstWordColor
                    val titleWeight = FontWeight.SemiBold
                    val firstSize = z8.b_2.p(16)
                    val firstFontFamily = i_2.H(composerImpl).k.a.f
                    val firstStyle = titleBuilder.g(
                        T0.E_2(firstWordColor, firstSize, titleWeight, null, null, firstFontFamily, null, 0L, null, null, null, 0L, null, null, 65496)
                    )
                    // Example: "Self Paced Course" gives "Self" in firstWordColor and " Paced
                    // Course" in otherWordsColor. A one-word text still gets the appended space,
                    // and an empty text yields just " ". The finally makes e(...) run for each
                    // g(...) even if appending throws.
                    try {
                        val firstWord = text.split(" ").firstOrNull()
                        titleBuilder.c(firstWord ?: "")
                    } finally {
                        titleBuilder.e(firstStyle)
                    }
                    val otherWordsColor = ColorPalette.otherWordsColor
                    val otherSize = z8.b_2.p(16)
                    val otherFontFamily = i_2.H(composerImpl).k.a.f
                    val otherStyle = titleBuilder.g(
                        T0.E_2(otherWordsColor, otherSize, titleWeight, null, null, otherFontFamily, null, 0L, null, null, null, 0L, null, null, 65496)
                    )
                    try {
                        titleBuilder.c(" ")
                        titleBuilder.c(text.split(" ").drop(1).joinToString(" "))
                    } finally {
                        titleBuilder.e(otherStyle)
                    }
                    val annotatedTitle = titleBuilder.h()
                    composerImpl.q(false)
                    val titleStyle = i_2.H(composerImpl).k
                    val titleSize = z8.b_2.p(14)
                    val titleColor = ColorPalette.titleTextColor
                    W.W3_2.c(
                        annotatedTitle,
                        boxScope.a(androidx.compose.foundation.layout.a_2.l(modifierCompanion, i_2.F(composerImpl, 0).k, 0.0f, 2), alignment),
                        titleColor, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, null, titleStyle, composerImpl,
                        3072, 3072, 122864
                    )
                    composerImpl.q(false)
                }
                // The badge is drawn after either branch, so every card gets one; its text is a
                // string resource looked up by id.
                val badgeText = Xc.l_2.D(composerImpl, 2132017655)
                val badgeStyle = i_2.H(composerImpl).q
                val badgeWeight = FontWeight.SemiBold
                val badgeColor = ColorPalette.badgeTextColor
                val badgeModifier = androidx.compose.foundation.layout.a_2.k(
                    boxScope.a(
                        androidx.compose.foundation.a_2.b(
                            i_2.z(
                                androidx.compose.foundation.layout.a_2.n(modifierCompanion, i_2.F(composerImpl, 0).k, 0.0f, 0.0f, i_2.F(composerImpl, 0).e, 6),
                                L.f_2.a(4)
                            ), ColorPalette.badgeBackgroundColor, rectangleShape
                        ), l0.b_2.g
                    ),
                    i_2.F(composerImpl, 0).h, i_2.F(composerImpl, 0).b
                )
                composerImpl.Y(1078962014)
                var rememberedSemantics = composerImpl.N()
                // Unlike the click lambda, SemanticsLambda(4) is created only when N() returns
                // Composer.Empty, because it depends on no parameter.
                if (rememberedSemantics === empty) {
                    rememberedSemantics = SemanticsLambda(4)
                    composerImpl.i0(rememberedSemantics)
                }
                val badgeSemantics = rememberedSemantics as Function1<Any?, Unit>
                composerImpl.q(false)
                W.W3_2.b(
                    badgeText, R0.l_2.a(badgeModifier, false, badgeSemantics), badgeColor, 0L, null, badgeWeight, null, 0L, null,
                    e1.i_2(3), 0L, 2, false, 0, 0, null, badgeStyle, composerImpl, 196608, 48, 62936
                )
                composerImpl.q(true)
            }
            // A non-null result from u() gets a lambda that calls ItemCard again with the same
            // arguments and changed or 1; the set bit 0 keeps that call from matching the skip
            // test above.
            val restartScope = composerImpl.u()
            if (restartScope != null) {
                restartScope.d = { restartComposer: Composer, _: Int ->
                    ItemCard(icon, text, careerDescription, onClick, restartComposer, changed or 1)
                }
            }
        }

        /**
         * The first Float's raw bits go in the high 32 bits and the second's in the low 32. The
         * low mask stops a negative Int pattern from sign-extending over the high half. Example:
         * packFloats(1f, -1f) = 0x3F800000BF800000.
         */
        fun packFloats(val1: Float, val2: Float): Long {
            val v1 = val1.toRawBits().toLong() shl 32
            val v2 = val2.toRawBits().toLong() and 0xFFFFFFFFL
            return v1 or v2
        }

        /**
         * Builds the instant from year a, month b, day c, nanos g and an offset of h seconds.
         * Example: day 31 at 24:00:00 is built as 00:00:00 on day 31, and plusDays(1) moves it to
         * the next day, rolling month and year. A time of 23:59:60 becomes 23:59:59. Any other
         * out-of-range field makes LocalDateTime.of throw DateTimeException.
         */
        fun toInstant2(components: f6.k): f6.d_2 {
            val hour = components.d_4
            val second = components.f
            val minute = components.e
            // Hour 24 rolls over to the next day; a leap second is clamped to 59
            val parts = if (hour == 24 && minute == 0 && second == 0) {
                listOf(1, 0, 0, 0)
            } else if (hour == 23 && minute == 59 && second == 60) {
                listOf(0, 23, 59, 59)
            } else {
                listOf(0, hour, minute, second)
            }
            val millis = LocalDateTime.of(
                components.a, components.b, components.c, parts[1], parts[2], parts[3], components.g
            ).plusDays(parts[0].toLong()).atOffset(ZoneOffset.ofTotalSeconds(components.h)).toInstant()
            return f6.d_2(millis)
        }

        /**
         * Takes the first element of schema.c whose class is exactly T5.c_2; subclasses do not
         * match because classes are compared for equality. An element that is not an S5.d_2 fails
         * the cast. No match throws IllegalArgumentException through require; otherwise the
         * match's a is returned.
         */
        fun findTraitValue(schema: S5.j_2): String {
            val index = (schema.c as Iterable<*>).firstOrNull {
                (it as S5.d_2).javaClass == T5.c_2::class.java
            } as S5.d_2?
            require(index != null) {
                "Expected to find trait ${T5.c_2::class} in $schema but was not present."
            }
            return (index as T5.c_2).a
        }

        /**
         * Returns the receiver when alpha is exactly 1f. Any other value, NaN included, goes
         * through a_2.b with alpha in third position.
         */
        fun Modifier.withAlpha(alpha: Float): Modifier =
            if (alpha != 1f) androidx.compose.ui.graphics.a_2.b(this, 0.0f, 0.0f, alpha, 0.0f, 0.0f, null, true, 126971) else this

        /**
         * Picks the first x5.v_2 constant, in declaration order, whose range holds responseCode.a
         * with both ends inclusive, so with overlapping ranges the earlier constant wins. A code
         * in no range throws IllegalStateException.
         */
        fun fromStatusCode(responseCode: x5.w_2) = x5.v_2.values().firstOrNull {
            responseCode.a <= it.range.last && it.range.first <= responseCode.a
        } ?: throw IllegalStateException("Invalid HTTP code ${responseCode.a}")

        /**
         * Codes 0..65535 become one Char, and codes 65536..1114111 become a UTF-16 surrogate pair.
         * Example: 128512 gives (128512 ushr 10) + 55232 = 55357 and (128512 and 1023) + 56320 =
         * 56832. Negative codes and codes from 1114112 upward fail require with
         * IllegalArgumentException.
         */
        fun toChars(cs: Char.Companion, code: Int): CharArray {
            if (code < 0 || code >= 65536) {
                if (65536 > code || code >= 1114112) require(false) {
                    "invalid codepoint $code"
                }
                val highSurrogate = (code ushr 10) + 55232
                val lowSurrogate = (code and 1023) + 56320
                return charArrayOf(highSurrogate.toChar(), lowSurrogate.toChar())
            }
            return charArrayOf(code.toChar())
        }

        /**
         * other is tested against left..right and radiusY against top..bottom, with all edges
         * inclusive. An inverted rect (left > right) or a NaN coordinate gives false.
         */
        fun rectContains(rect: Rect, other: Float, radiusY: Float) =
            other in rect.left..rect.right && radiusY in rect.top..rect.bottom

        fun intsEqual(first: Int, second: Int) = (first == second)

        /**
         * A recycled bitmap throws IllegalStateException. Otherwise allocationByteCount is used,
         * and if reading it throws, the size is estimated as width * height * bytes per pixel; for
         * example, 100 x 50 in RGB_565 gives 10000.
         */
        fun getBitmapSize(bitmap: Bitmap): Int {
            if (bitmap.isRecycled) {
                throw IllegalStateException(
                    "Cannot obtain size for recycled bitmap: $bitmap [${bitmap.width} x ${bitmap.height}] + ${bitmap.config}"
                )
            }
            return try {
                bitmap.allocationByteCount
            } catch (e: Exception) {
                bitmap.width * bitmap.height * bitmap.config.bytesPerPixel()
            }
        }

        /**
         * A ColorDrawable gives a one-colour list, and a ColorStateListDrawable gives its own list
         * on API 29 and up. The version check comes first because that class exists only from Q.
         * Every other drawable gives null.
         */
        fun Drawable.toColorStateList(): ColorStateList? {
            if (this is ColorDrawable) {
                return ColorStateList.valueOf(color)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && this is ColorStateListDrawable) {
                return colorStateList
            }
            return null
        }

        /**
         * A null config, or any config not listed such as ARGB_8888, counts as 4 bytes.
         */
        private fun Bitmap.Config?.bytesPerPixel() = when(this) {
            Bitmap.Config.ALPHA_8 -> 1
            Bitmap.Config.RGB_565 -> 2
            Bitmap.Config.ARGB_4444 -> 2
            Bitmap.Config.RGBA_F16 -> 8
            else -> 4
        }

        // True when neither packed component is infinite or NaN
        fun hasNaNComponent(value: Long): Boolean {
            // XOR with the exponent mask makes a 32-bit half zero exactly when all its exponent
            // bits are set. The expression below is non-zero exactly when some half of v is zero,
            // because only a zero half borrows into its own sign bit.
            val v = value and 0x7f8000007f800000L xor 0x7f8000007f800000L
            return (v.inv() and (v - 4294967297L) and -9223372034707292160L) == 0L
        }

        /**
         * Clears the sign bit of each half and compares with one fixed packed pattern, so the
         * signs of the halves do not affect the result; isUnspecified is its exact negation.
         */
        fun isSpecified(value: Long): Boolean {
            return (value and 9223372034707292159L) != 9205357640488583168L
        }

        fun isSuccess(status: x5.w_2) = x5.v_2.SUCCESS.contains(status.a)

        fun isUnspecified(value: Long): Boolean {
            return (value and 9223372034707292159L) == 9205357640488583168L
        }

        /**
         * Unpacks both Longs in packFloats' layout and passes the high halves, then the low
         * halves, with fraction to f4.e_2.o. The two results are repacked the same way, with the
         * low half masked as in packFloats.
         */
        fun lerpPacked(start: Long, stop: Long, fraction: Float): Long {
            val startX = Float.fromBits((start shr 32).toInt())
            val stopX = Float.fromBits((stop shr 32).toInt())
            val x = f4.e_2.o(startX, stopX, fraction)
            val startY = Float.fromBits((start and 0xFFFFFFFFL).toInt())
            val stopY = Float.fromBits((stop and 0xFFFFFFFFL).toInt())
            val y = f4.e_2.o(
                startY, stopY, fraction
            )
            val v1 = x.toRawBits().toLong() shl 32
            val v2 = y.toRawBits().toLong() and 0xFFFFFFFFL
            return v1 or v2
        }

        /**
         * A null str gives null. Otherwise, the first partition whose b map has str yields a new
         * O4.b_2, where each field missing from the region falls back to the partition's default
         * d. Failing that, the first partition whose c.b(key) is true gives its d, and after that
         * the partition with a == "aws" gives its d; otherwise the result is null. Example: a
         * region with only c set returns c from the region and the other five fields from d.
         */
        fun findPartition(str: String?, partitions: List<O4.a_2>): O4.b_2? {
            val mapOfTimeZones = str?.let { key ->
                partitions.firstOrNull { default ->
                    default.b.containsKey(key)
                }?.let { foundPartition ->
                    val foundRegion = foundPartition.b[key]!!
                    val default = foundPartition.d
                    O4.b_2(
                        foundRegion.a ?: default.a,
                        foundRegion.b ?: default.b,
                        foundRegion.c ?: default.c,
                        foundRegion.d ?: default.d,
                        foundRegion.e ?: default.e,
                        foundRegion.f ?: default.f
                    )
                } ?: partitions.find { it.c.b(key) }?.d
                    ?: partitions.find { it.a == "aws" }?.d
            }
            return mapOfTimeZones
        }

        /**
         * Synchronized on the companion, so concurrent loads run one at a time. A missing file
         * yields an empty PersistedEvents. Other read errors, a failed cast included, are logged
         * and also yield an empty one, so the result is never null.
         */
        @Synchronized
        fun loadPersistedEvents(): PersistedEvents {
            val applicationContext: Context = R6.w_2.a()
            var ois: ObjectInputStream? = null
            var persistedEvents: PersistedEvents? = null
            try {
                ois = f_2(
                    BufferedInputStream(
                        applicationContext.openFileInput(
                            "AppEventsLogger.persistedevents"
                        )
                    )
                )
                persistedEvents = ois.readObject() as PersistedEvents
            } catch (fnfe: FileNotFoundException) {
                // No events were persisted yet
            } catch (e: Exception) {
                Log.w(
                    "S6.g",
                    "Got unexpected exception while reading events: ",
                    e
                )
            } finally {
                app.delegate2.M_2.d(ois)
                // The file is deleted after every read attempt, whether or not it succeeded, so
                // each stored batch is returned by one load only; a second load without a save in
                // between starts empty.
                try {
                    applicationContext.getFileStreamPath("AppEventsLogger.persistedevents").delete()
                } catch (e: Exception) {
                    Log.w(
                        "S6.g",
                        "Got unexpected exception when removing events file: ",
                        e
                    )
                }
            }
            return persistedEvents ?: PersistedEvents()
        }

        /**
         * Writes eventsToPersist as one serialized object, replacing the previous file. On any
         * Throwable the message is logged and the file is deleted, so a later load finds no file
         * instead of a partly written one. Failures are not rethrown to the caller.
         */
        fun savePersistedEvents(eventsToPersist: PersistedEvents) {
            val applicationContext: Context = R6.w_2.a()
            var oos: ObjectOutputStream? = null
            try {
                oos = ObjectOutputStream(
                    BufferedOutputStream(
                        applicationContext.openFileOutput(
                            "AppEventsLogger.persistedevents",
                            ZERO
                        )
                    )
                )
                oos.writeObject(eventsToPersist)
            } catch (e: Throwable) {
                Log.w(
                    "S6.g", "Got unexpected exception while persisting events: ", e
                )
                try {
                    applicationContext.getFileStreamPath("AppEventsLogger.persistedevents").delete()
                } catch (ex: Exception) {
                }
            } finally {
                app.delegate2.M_2.d(oos)
            }
        }

    }

}
