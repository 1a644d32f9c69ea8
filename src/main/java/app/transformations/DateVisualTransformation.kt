package app.transformations

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * The date-of-birth fields' display (the enquiry, enrol and profile forms): the typed digits
 * ddMMyyyy, as the date pickers store them, shown as dd/MM/yyyy. Written from its callers; they
 * pass a flag (false) or a number (2) that no caller explains, so the display is the same for all.
 */
class DateVisualTransformation(val kind: Int) : VisualTransformation {
    constructor(flag: Boolean) : this(if (flag) 1 else 0)

    override fun filter(text: AnnotatedString): TransformedText {
        val digits = text.text.take(8)
        val out = StringBuilder()
        digits.forEachIndexed { i, c ->
            out.append(c)
            if ((i == 1 || i == 3) && i < digits.length - 1) out.append('/')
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
        return TransformedText(AnnotatedString(out.toString()), mapping)
    }
}
