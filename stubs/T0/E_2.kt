// Adapter for androidx.compose.ui.text.SpanStyle (R8 name T0.E_2): R8's constructor form without the last two
// slots (platformStyle, drawStyle: defaulted), passing the library's own default mask.
package T0

import androidx.compose.ui.text.SpanStyle

object E_2 {
    operator fun invoke(color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
                        fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?,
                        localeList: Any?, background: Long, textDecoration: Any?, shadow: Any?, mask: Int): SpanStyle =
        SpanStyle::class.java.constructors.first { it.parameterCount == 18 && it.parameterTypes[0] == java.lang.Long.TYPE }.newInstance(
            color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift,
            textGeometricTransform, localeList, background, textDecoration, shadow, null, null, mask or 0xC000, null) as SpanStyle

    /** The full form with a foreground style (`e1.n_2`) first; every slot given (platform and draw style unused). */
    operator fun invoke(foreground: e1.n_2, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
                        fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?,
                        localeList: Any?, background: Long, textDecoration: Any?, shadow: Any?, platformStyle: Any?, drawStyle: Any?): SpanStyle =
        invoke(foreground.a(), fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift,
            textGeometricTransform, localeList, background, textDecoration, shadow, 0)
}

/** SpanStyle's sixth field under R8's name (fields a..f: foreground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily). */
val SpanStyle.f: androidx.compose.ui.text.font.FontFamily? get() = fontFamily

/** SpanStyle.fontSize, packed (R8's field b; StatCard reads the typography's size through it). */
val SpanStyle.b: Long get() = adapt.Jvm.callOn(fontSize, "unbox-impl") as Long
