// Adapter for R8's merge of androidx.compose.foundation.text ClickableTextKt and the string-break helpers (M.c0_2).
package M

object c0_2 {
    @JvmStatic fun p(offset: Int, text: String): Int = adapt.Jvm.call("androidx.compose.foundation.text.StringHelpers_skikoKt", "findFollowingBreak", text, offset) as Int
    @JvmStatic fun s(offset: Int, text: String): Int = adapt.Jvm.call("androidx.compose.foundation.text.StringHelpers_skikoKt", "findPrecedingBreak", text, offset) as Int
    // ClickableTextKt.ClickableText-4YKlhWE
    @JvmStatic fun c(a0: androidx.compose.ui.text.AnnotatedString?, a1: androidx.compose.ui.Modifier?, a2: androidx.compose.ui.text.TextStyle?, a3: Boolean, a4: Int, a5: Int, a6: Any?, a7: Any?, a8: androidx.compose.runtime.Composer?, a9: Int, a10: Int) { adapt.Jvm.call("androidx.compose.foundation.text.ClickableTextKt", "ClickableText-4YKlhWE", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10) }
}
