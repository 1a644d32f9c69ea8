/*
 * Platform value carrying the new phone input as an EmailPhoneInputValue.
 */
package onboarding

import app.platform.Platform
import app.ui2.EmailPhoneInputValue

data class PhoneChanged(val phoneInputValue: EmailPhoneInputValue) : Platform()
