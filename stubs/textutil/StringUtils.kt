// Adapter: the Kotlin standard library's CharSequence.trim under the R8 short name the payment form's Salesforce body
// (app.payment.UpdateSfUserBodyBuilder) calls.
package textutil

object StringUtils {
    @JvmStatic fun trim(value: CharSequence): CharSequence = value.trim()
}
