/*
 * Turns each text edit of an education form field into a view model event chosen by the field
 * index fixed at construction, and any index outside 0 to 5 goes to DegreeChanged. Edits that fail
 * a field's filter are dropped, so the last accepted value stays.
 */
package app.jobapply

import android.text.TextUtils

internal class InputChangeHandler(
    private val viewModel: JobApplyViewModel,
    private val index: Int,
) : (String) -> Unit {
    override fun invoke(s: String) {
        when (index) {
            0 -> viewModel.onEvent(SchoolChanged(s))
            1 -> viewModel.onEvent(SpecializationChanged(s))
            // Up to four digits pass, and an empty string also passes because it has no non-digit
            // character.
            2 -> if (TextUtils.isDigitsOnly(s) && s.length <= 4) viewModel.onEvent(
                PassingYearChanged(s)
            )

            3 -> if (TextUtils.isDigitsOnly(s) && s.length <= 4) viewModel.onEvent(
                MarksObtainedChanged(s)
            )

            4 -> if (TextUtils.isDigitsOnly(s) && s.length <= 4) viewModel.onEvent(
                TotalMarksChanged(s)
            )

            // CGPA: at most 5 characters, numeric and without spaces
            5 -> if (s.length <= 5) {
                // Rejects, for example, "8.123" (a dot before three decimals), non-numbers, spaces
                // and a trailing 0. An empty string fails every test here and is sent as it is.
                if (s.length > 4 && s[s.lastIndex - 3] == '.' || (s.isNotEmpty() && s.toDoubleOrNull() == null) || s.contains(
                        " "
                    ) || s.endsWith("0")
                ) {
                    // Sends the value with trailing zeros after the '.' removed, e.g. "8.50" becomes "8.5".
                    if (s.toDoubleOrNull() != null && s.endsWith("0") && s.toDouble() > 0.0) {
                        viewModel.onEvent(CgpaChanged(if (s.contains('.')) s.trimEnd('0') else s))
                    }
                } else {
                    viewModel.onEvent(CgpaChanged(s))
                }
            }

            else -> viewModel.onEvent(DegreeChanged(s))
        }
    }
}
