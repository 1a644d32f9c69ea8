// Adapter for androidx.compose.material3.TextKt (R8 name W.W3_2): Text(String) and Text(AnnotatedString)
// with the library's own JVM arguments, and LocalTextStyle.
package W

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.text.TextStyle

object W3_2 {
    @JvmField val a: ProvidableCompositionLocal<TextStyle> = LocalTextStyle
    // TextKt.Text--4IGK_g (JvmName: Java callers call it as b)
    @JvmStatic @JvmName("b") fun b(a0: String?, a1: androidx.compose.ui.Modifier?, a2: Long, a3: Long, a4: androidx.compose.ui.text.font.FontStyle?, a5: androidx.compose.ui.text.font.FontWeight?, a6: androidx.compose.ui.text.font.FontFamily?, a7: Long, a8: androidx.compose.ui.text.style.TextDecoration?, a9: androidx.compose.ui.text.style.TextAlign?, a10: Long, a11: Int, a12: Boolean, a13: Int, a14: Int, a15: Any?, a16: androidx.compose.ui.text.TextStyle?, a17: androidx.compose.runtime.Composer?, a18: Int, a19: Int, a20: Int) { adapt.Jvm.call("androidx.compose.material3.TextKt", "Text--4IGK_g", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16, a17, a18, a19, a20) }
    /** The same, where the caller passes the text colour as a Color (the app's palette). */
    @JvmStatic fun b(a0: String?, a1: androidx.compose.ui.Modifier?, a2: androidx.compose.ui.graphics.Color, a3: Long, a4: androidx.compose.ui.text.font.FontStyle?, a5: androidx.compose.ui.text.font.FontWeight?, a6: androidx.compose.ui.text.font.FontFamily?, a7: Long, a8: androidx.compose.ui.text.style.TextDecoration?, a9: androidx.compose.ui.text.style.TextAlign?, a10: Long, a11: Int, a12: Boolean, a13: Int, a14: Int, a15: Any?, a16: androidx.compose.ui.text.TextStyle?, a17: androidx.compose.runtime.Composer?, a18: Int, a19: Int, a20: Int) = b(a0, a1, a2.value.toLong(), a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16, a17, a18, a19, a20)
    // TextKt.Text-IbK3jfQ
    @JvmStatic fun c(a0: androidx.compose.ui.text.AnnotatedString?, a1: androidx.compose.ui.Modifier?, a2: Long, a3: Long, a4: androidx.compose.ui.text.font.FontStyle?, a5: androidx.compose.ui.text.font.FontWeight?, a6: androidx.compose.ui.text.font.FontFamily?, a7: Long, a8: androidx.compose.ui.text.style.TextDecoration?, a9: androidx.compose.ui.text.style.TextAlign?, a10: Long, a11: Int, a12: Boolean, a13: Int, a14: Int, a15: Map<*, *>?, a16: Any?, a17: androidx.compose.ui.text.TextStyle?, a18: androidx.compose.runtime.Composer?, a19: Int, a20: Int, a21: Int) { adapt.Jvm.call("androidx.compose.material3.TextKt", "Text-IbK3jfQ", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16, a17, a18, a19, a20, a21) }
}
