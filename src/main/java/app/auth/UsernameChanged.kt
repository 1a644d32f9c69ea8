/*
 * Wraps one EmailPhoneInputValue as an AppEventsUtil subtype; equality compares that value.
 */
package app.auth

import app.events.AppEventsUtil
import app.ui2.EmailPhoneInputValue

data class UsernameChanged(
    val emailPhoneInputValue: EmailPhoneInputValue
) : AppEventsUtil()
