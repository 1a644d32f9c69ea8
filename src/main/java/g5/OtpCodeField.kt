package g5

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.ui2.OtpDigitRow

/**
 * The code screen's six-digit code field (R8's g5.OtpCodeField.a, called with an explicit composer): a text field
 * drawn as the digit boxes of app.ui2.OtpDigitRow, each box a sixth of the row's measured width (px). Only
 * digits, at most six, reach onCodeChange. Written from its call site (no field of this shape exists).
 */
object OtpCodeField {
    private const val DIGITS = 6

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun a(
        modifier: Modifier, code: String, onCodeChange: (Any?) -> Unit, unused: Int, rowWidth: Int, isError: Boolean,
        composer: Composer, changed: Int,
    ) {
        val content: @Composable () -> Unit = { CodeField(modifier, code, onCodeChange, rowWidth, isError) }
        (content as Any as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun CodeField(modifier: Modifier, code: String, onCodeChange: (Any?) -> Unit, rowWidth: Int, isError: Boolean) {
        val boxWidth = with(LocalDensity.current) { (rowWidth / DIGITS).toDp() - 8.dp }.coerceAtLeast(24.dp)
        BasicTextField(
            value = code,
            onValueChange = { typed -> if (typed.length <= DIGITS && typed.all(Char::isDigit)) onCodeChange(typed) },
            modifier = modifier.testTag("txtOtp"),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            decorationBox = { OtpDigitRow(DIGITS, code, boxWidth, isError) },
        )
    }
}
