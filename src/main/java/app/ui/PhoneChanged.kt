/*
 * Event carrying a phone input value, sent to onEvent by applyUserProfileCoroutine.
 */
package app.ui

import app.counselling.ui.AbstractDecoder
import app.ui2.EmailPhoneInputValue

data class PhoneChanged(val emailPhoneInputValue: EmailPhoneInputValue) :  AbstractDecoder()
