/*
 * Builds an UpdateSFUserBody from one snapshot of the payment state. It hands the body back
 * through the shared ObjectRef, which the caller reads after build returns.
 */
package app.payment

import com.dorreren.usermanagement.data.model.UpdateSFUserBody
import kotlin.jvm.internal.Ref

class UpdateSfUserBodyBuilder(
    private val viewModel: PaymentViewModel,
    private val bodyRef: Ref.ObjectRef<UpdateSFUserBody>
) {
    suspend fun build() {
        val state = viewModel.uiState.value
        // The text fields are trimmed, guid is passed as it is, and a null tdsPercent stays null.
        bodyRef.element = UpdateSFUserBody(
            guid = state.guid,
            orgName = state.orgName.trim().toString(),
            gstNo = state.gstNo.trim().toString(),
            billingAddress = state.billingAddress.trim().toString(),
            tdsPercent = state.tdsPercent?.let { it.trim().toString() }
        )
    }
}
