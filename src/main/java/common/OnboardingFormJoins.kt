package common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui2.CountryData
import com.dorreren.usermanagement.data.model.OnBoardingDetailsModel

/* The onboarding details screen's names in this package: the country, the two login kinds, and its option dropdown. */

/** A country of the country list, as the screen builds it (the app's CountryData). */
fun Country(CountryCode: String, PhoneCode: String, CountryName: String): CountryData = CountryData(CountryCode, PhoneCode, CountryName)

typealias EmailLogin = model.EmailLogin
typealias PhoneLogin = model.PhoneLogin

/**
 * The tree's pick list (app.ui2.DropdownTextField) showing the label of the option whose value is [selected]
 * (onboarding.json items); a pick hands its position to [onOptionSelected].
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
) = app.ui2.DropdownTextField(
    modifier, label, placeholder,
    options.firstOrNull { (it as? OnBoardingDetailsModel.Item)?.value == selected }?.toString() ?: selected,
    options, testTag, required, onOptionSelected,
)
