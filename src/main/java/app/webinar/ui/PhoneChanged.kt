/*
 * Event subtype of AppEventsUtil carrying the current phone input value.
 */
package app.webinar.ui

import app.events.AppEventsUtil
import app.ui2.EmailPhoneInputValue

data class PhoneChanged(val phoneInputValue: EmailPhoneInputValue) : AppEventsUtil()
