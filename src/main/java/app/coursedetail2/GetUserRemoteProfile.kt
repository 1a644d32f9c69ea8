/*
 * DialogEvent holding a Context and a PaymentUrlCallback, both compared by data-class equality.
 */
package app.coursedetail2

import android.content.Context
import app.counselling.ui.DialogEvent as OtpComposeScreens

data class GetUserRemoteProfile(
   val context: Context,
   val callback:PaymentUrlCallback
) : OtpComposeScreens()
