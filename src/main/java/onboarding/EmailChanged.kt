/*
 * Platform value carrying the new email input as an EmailPhoneInputValue.
 */
package onboarding

import app.platform.Platform
import app.ui2.EmailPhoneInputValue

data class EmailChanged(val emailInputValue: EmailPhoneInputValue) : Platform()
