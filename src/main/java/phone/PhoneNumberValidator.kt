package phone

/** Onboarding view model position 6: TaggedDelegate(8), the phone-number check (createPhoneRequest). */
typealias PhoneNumberValidator = app.delegate.TaggedDelegate
