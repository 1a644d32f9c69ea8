package app.events

/**
 * The OTP / reset-password form's event base under the name three of its events import
 * (PasswordChangedEvent, ResendOtpEvent, ProfileSendOtpEvent): app.auth.OtpFormEvent.
 */
typealias EventChannel = app.auth.OtpFormEvent
