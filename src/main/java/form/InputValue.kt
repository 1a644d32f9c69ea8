package form

/** The email-or-phone field's value as EmailChanged carries it (PhoneChanged names it EmailPhoneInputValue). */
typealias InputValue = app.ui2.EmailPhoneInputValue
