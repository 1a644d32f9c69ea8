/*
 * Handles a fee-payment URL result and uses kind to choose whether to call the navigator's t and
 * whether to open the URL in LmsWebViewScreen.
 */
package app.coursedetail2

import app.navigation.screens.LmsWebViewScreen
import app.navigation.screens.QueryParam
import v3.r_2
import v3.s
import v3.t
import java.net.URLEncoder

class PaymentUrlCallback(
   private val navigator: r_2,
   private val kind: Int
) : Function2<Boolean, String, Unit> {
   override fun invoke(isSuccess: Boolean, feePaymentUrl: String) {
      // Kind 0 calls t only on failure; kind 1 on success calls t and then navigates; any other
      // kind only navigates on success.
      when (kind) {
         0 -> {
            if (!isSuccess) {
               navigator.t()
            }
         }

         1 -> {
            if (isSuccess) {
               navigator.t()
               val route = LmsWebViewScreen.buildRoute(
                  QueryParam(
                     "url",
                     URLEncoder.encode(feePaymentUrl, "UTF-8")
                  )
               )
               r_2.s(navigator, route, null, 6)
            }
         }

         else -> {
            if (isSuccess) {
               val route = LmsWebViewScreen.buildRoute(
                  QueryParam(
                     "url",
                     URLEncoder.encode(feePaymentUrl, "UTF-8")
                  )
               )
               r_2.s(navigator, route, null, 6)
            }
         }
      }
   }
}
