// Adapter for androidx.compose.ui.text.TextLayoutResult (R8 name T0.I_2): the type and the members R8 named
// (extensions: callers import T0.*).
package T0

import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection

typealias I_2 = TextLayoutResult

val TextLayoutResult.a: TextLayoutInput get() = layoutInput
fun TextLayoutResult.f(offset: Int): Int = getLineForOffset(offset)
fun TextLayoutResult.i(line: Int): Int = getLineStart(line)
fun TextLayoutResult.e(line: Int, visibleEnd: Boolean): Int = getLineEnd(line, visibleEnd)
fun TextLayoutResult.j(offset: Int): ResolvedTextDirection = getParagraphDirection(offset)
fun TextLayoutResult.a(offset: Int): ResolvedTextDirection = getBidiRunDirection(offset)
