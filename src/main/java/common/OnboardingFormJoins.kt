package common

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.ui2.CountryData
import com.dorreren.usermanagement.data.model.OnBoardingDetailsModel

/* The onboarding details screen's names in this package: the country, the two login kinds, and its option dropdown. */

/** A country of the country list, as the screen builds it (the app's CountryData). */
fun Country(CountryCode: String, PhoneCode: String, CountryName: String): CountryData = CountryData(CountryCode, PhoneCode, CountryName)

typealias EmailLogin = model.EmailLogin
typealias PhoneLogin = model.PhoneLogin

/**
 * A read-only field showing the label of the option whose value is [selected] (or [placeholder]); tapping it opens
 * the options (onboarding.json items, shown by label) and a pick hands its position to [onOptionSelected].
 * [required] is not shown. Written from the screen's calls (no dropdown of this shape exists).
 */
@Composable
fun SelectionDropdown(
    modifier: Modifier,
    label: String,
    placeholder: String,
    selected: String,
    options: List<*>,
    testTag: String,
    required: Boolean = false,
    onOptionSelected: (Int) -> Unit,
) {
    var expanded by remember { mutableStateOf(false) }
    val shown = options.firstOrNull { (it as? OnBoardingDetailsModel.Item)?.value == selected }?.toString() ?: selected
    ExposedDropdownMenuBox(expanded = expanded, onExpandedChange = { expanded = it }, modifier = modifier) {
        OutlinedTextField(
            value = shown,
            onValueChange = {},
            readOnly = true,
            label = { Text(label) },
            placeholder = { Text(placeholder) },
            modifier = Modifier.menuAnchor(MenuAnchorType.PrimaryNotEditable).testTag(testTag),
        )
        ExposedDropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            options.forEachIndexed { index, option ->
                DropdownMenuItem(text = { Text(option.toString()) }, onClick = { expanded = false; onOptionSelected(index) })
            }
        }
    }
}
