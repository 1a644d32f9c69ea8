/*
 * Maps one UI callback value to a checkout event chosen by kind and sends it through
 * viewModel.useCase. Kinds 0 to 11 cast the value straight to the event's input type. Kinds 12 to
 * 14, and every other number, treat it as an index into one of the view model's option lists and
 * send the chosen item's value.
 */
package app.coursedetail2

import app.ui2.EmailPhoneInputValue
import com.dorreren.usermanagement.data.model.AcademicModel
import com.dorreren.usermanagement.data.model.OnBoardingDetailsModel

/**
 * Turns a UI callback value into a checkout event; [kind] selects which event is sent.
 */
class EventDispatchLambda(
    private val viewModel: CheckoutViewModel,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // Several kinds repeat an event: 6 is the same as 2, 7 as 3, 8 as 4, 9 as 0 and 10 as 1. A
        // value of the wrong type throws ClassCastException.
        when (kind) {
            0 -> viewModel.useCase(ContactInputChanged(value as EmailPhoneInputValue))
            1 -> viewModel.useCase(AlternateContactInputChanged(value as EmailPhoneInputValue))
            2 -> viewModel.useCase(MarketingOptInChanged(value as Boolean))
            3 -> viewModel.useCase(ContactConsentChanged(value as Boolean))
            4 -> viewModel.useCase(CourseTypeChanged(value as String))
            5 -> viewModel.useCase(InputTextChanged(value as String))
            6 -> viewModel.useCase(MarketingOptInChanged(value as Boolean))
            7 -> viewModel.useCase(ContactConsentChanged(value as Boolean))
            8 -> viewModel.useCase(CourseTypeChanged(value as String))
            9 -> viewModel.useCase(ContactInputChanged(value as EmailPhoneInputValue))
            10 -> viewModel.useCase(AlternateContactInputChanged(value as EmailPhoneInputValue))
            11 -> viewModel.useCase(SearchQueryChanged(value as String))
            12 -> {
                val index = value as Int
                // courseOptions must currently hold a List of AcademicModel.Item; an index past
                // the end throws, for example index 3 on a two-item list.
                val selected = ((viewModel.courseOptions.value as List<*>)[index] as AcademicModel.Item).value
                viewModel.useCase(PhoneChanged2(selected))
            }
            13 -> {
                val index = value as Int
                val selected = ((viewModel.degreeOptions.value as List<*>)[index] as AcademicModel.Item).value
                viewModel.useCase(DegreeSelected(selected))
            }
            14 -> {
                val index = value as Int
                val selected = ((viewModel.instituteOptions.value as List<*>)[index] as AcademicModel.Item).value
                viewModel.useCase(InstituteSelected(selected))
            }
            else -> {
                val index = value as Int
                val selected =
                    ((viewModel.designationOptions.value as List<*>)[index] as OnBoardingDetailsModel.Item).value
                viewModel.useCase(DesignationSelected(selected))
            }
        }
    }
}
