package app.payment

import com.dorreren.usermanagement.data.model.UpdateSFUserBody
import kotlin.jvm.internal.Ref
import textutil.StringUtils

class UpdateSfUserBodyBuilder(
    private val viewModel: PaymentViewModel,
    private val bodyRef: Ref.ObjectRef<UpdateSFUserBody>
) {
    /**
     * Copies the current uiState into bodyRef with text fields trimmed. tdsPercent stays null when
     * unset.
     */
    suspend fun build() {
        val state = viewModel.uiState.value
        bodyRef.element = UpdateSFUserBody(
            guid = state.guid,
            orgName = StringUtils.trim(state.orgName).toString(),
            gstNo = StringUtils.trim(state.gstNo).toString(),
            billingAddress = StringUtils.trim(state.billingAddress).toString(),
            tdsPercent = state.tdsPercent?.let { StringUtils.trim(it).toString() }
        )
    }
}
