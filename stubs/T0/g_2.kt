// Adapter for androidx.compose.ui.text.AnnotatedString (R8 name T0.g_2): the type, and getStringAnnotations
// under R8's name c(start, end, tag) (extension: callers import T0.*).
package T0

import androidx.compose.ui.text.AnnotatedString

typealias g_2 = AnnotatedString

fun AnnotatedString.c(start: Int, end: Int, tag: String): List<AnnotatedString.Range<String>> = getStringAnnotations(tag, start, end)
