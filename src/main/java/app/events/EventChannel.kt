package app.events

/**
 * The form event base under the name three of the OTP form's events import (PasswordChangedEvent,
 * ResendOtpEvent, ProfileSendOtpEvent): the merged base app.executors.WebinarUi the others extend.
 */
typealias EventChannel = app.executors.WebinarUi
