package model

// The form's input kinds (app.ui2.InputType) under the names the onboarding view model uses:
// the address typed at sign-in was an email, a phone number, or nothing yet.
typealias EmailLogin = app.ui2.InputType.NoInputType
typealias PhoneLogin = app.ui2.InputType.ContactType
typealias NoLogin = app.ui2.InputType.DefaultInputType
