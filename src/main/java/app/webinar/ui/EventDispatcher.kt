/*
 * Turns one input callback into a RegistrationViewModel event. kind picks the event type and the
 * cast of p1, and any kind outside 0 to 9 is treated as a first-name change. A value of the wrong
 * type makes its cast throw.
 */
package app.webinar.ui

import app.ui2.EmailPhoneInputValue
import form.InputValue

class EventDispatcher(private val viewModel: RegistrationViewModel, private val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (this.kind) {
            0 -> viewModel.handleEvent(CityChanged(p1 as String))
            1 -> viewModel.handleEvent(EmailChangedValue(p1 as String))
            2 -> viewModel.handleEvent(ToggleLambda(p1 as Boolean))
            3 -> viewModel.handleEvent(WhatsappCheckedChanged(p1 as Boolean))
            4 -> viewModel.handleEvent(LastNameChanged(p1 as String))
            5 -> viewModel.handleEvent(EmailChanged(p1 as InputValue))
            6 -> viewModel.handleEvent(PhoneChanged(p1 as EmailPhoneInputValue))
            7 -> viewModel.handleEvent(AgeChanged(p1 as String))
            8 -> viewModel.handleEvent(ExperienceChanged(p1 as String))
            9 -> {
                // Kind 9 receives a position, not text; the industry name at that position in the
                // current industries value is what gets sent.
                val index = p1 as Int
                val str2 = viewModel.industries.value[index]
                viewModel.handleEvent(IndustryChanged(industry = str2))
            }

            else -> viewModel.handleEvent(FirstNameChanged(p1 as String))
        }
    }
}
