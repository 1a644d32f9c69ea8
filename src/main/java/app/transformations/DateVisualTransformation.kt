package app.transformations

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows a date typed as digits (ddMMyyyy, at most 8) as dd/MM/yyyy; the field keeps the digits.
 * The constructor's argument keeps the callers' call form and is not read.
 */
class DateVisualTransformation(@Suppress("unused") private val flag: Any? = null) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val digits = text.text.take(8)
        val out = buildString {
            digits.forEachIndexed { i, c ->
                append(c)
                if ((i == 1 || i == 3) && i < digits.length - 1) append('/')
            }
        }
        val mapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                val o = offset.coerceAtMost(digits.length)
                return o + (if (o > 2 && digits.length > 2) 1 else 0) + (if (o > 4 && digits.length > 4) 1 else 0)
            }
            override fun transformedToOriginal(offset: Int): Int {
                val o = offset - (if (offset > 2 && digits.length > 2) 1 else 0) - (if (offset > 5 && digits.length > 4) 1 else 0)
                return o.coerceIn(0, digits.length)
            }
        }
        return TransformedText(AnnotatedString(out), mapping)
    }
}
