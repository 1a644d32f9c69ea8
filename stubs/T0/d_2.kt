// Adapter for androidx.compose.ui.text.AnnotatedString.Builder (R8 name T0.d_2): the type and constructor, and
// its members under R8's names (extensions: callers import T0.*).
package T0

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

typealias d_2 = AnnotatedString.Builder

fun AnnotatedString.Builder.c(text: String) = append(text)
fun AnnotatedString.Builder.g(style: SpanStyle): Int = pushStyle(style)
fun AnnotatedString.Builder.e(index: Int) = pop(index)
fun AnnotatedString.Builder.f(tag: String, annotation: String): Int = pushStringAnnotation(tag, annotation)
fun AnnotatedString.Builder.d() = pop()
fun AnnotatedString.Builder.h(): AnnotatedString = toAnnotatedString()
