package app.ui2

/**
 * What the email-or-phone field takes its text for. DefaultInputType is the state before anything
 * is typed; NoInputType is an email address; UpdateStatus and ContactType are digits (a phone
 * number). The code names ContactType's phone and email kinds as ContactType.PHONE and
 * ContactType.EMAIL, and the read-only field's kinds as PhoneInputType and EmailInputType.
 */
sealed class InputType {
    object DefaultInputType : InputType()
    object NoInputType : InputType()
    object UpdateStatus : InputType()
    object ContactType : InputType() {
        val PHONE: InputType get() = this
        val Phone: InputType get() = this
        val EMAIL: InputType get() = NoInputType
    }
}

typealias DefaultInputType = InputType.DefaultInputType
typealias NoInputType = InputType.NoInputType
typealias UpdateStatus = InputType.UpdateStatus
typealias ContactType = InputType.ContactType
typealias EmailInputType = InputType.NoInputType
typealias PhoneInputType = InputType.ContactType
