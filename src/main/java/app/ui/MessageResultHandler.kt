/*
 * A callback whose behaviour depends on kind. Kind 0 expects a Boolean submit outcome and turns it
 * into a snackbar message that is passed to onResult. Any other kind expects a country code
 * String, sends a city-change event for it, and reports whether the code was non-empty. The
 * secondary constructor fixes the kind at 0 and casts each result back to SnackBarData for the
 * snackbar function.
 */
package app.ui

import app.R
import android.content.Context
import androidx.compose.material3.SnackbarDuration
import app.ui2.ScrollDirection
import com.dorreren.usermanagement.data.model.SnackBarData

class MessageResultHandler(
    private val kind: Int,
    private val viewModel: AddressFormViewModel,
    private val context: Context,
    private val onResult: (Any) -> Unit
) : (Any?) -> Unit {

    /** Kind 0, as the address form's submit (HomeActionCallback case 1) builds it. */
    constructor(showSnackBar: (SnackBarData) -> Unit, context: Context, viewModel: AddressFormViewModel) :
        this(0, viewModel, context, { showSnackBar(it as SnackBarData) })

    override fun invoke(p1: Any?) {

        when (kind) {

            0 -> {
                // Any p1 that is not a Boolean, including null, throws here.
                p1 as Boolean

                if (p1) {
                    val message = context.getString(R.string.authentication_successful)
                    val snackBarData = SnackBarData(
                        message,
                        ScrollDirection.TOP,
                        duration = SnackbarDuration.Short,
                        R.drawable.baseline_check_circle_24,
                        false
                    )

                    onResult(snackBarData)
                } else {
                    // This reads whatever submitError the state holds right now.
                    // ResultStateHandler writes it before it reports false, and a null value
                    // becomes an empty message.
                    val errorMsgBuilder = viewModel.readOnlyState.value.submitError
                    val snackBarData = SnackBarData(
                        errorMsgBuilder ?: "",
                        ScrollDirection.TOP,
                        duration = SnackbarDuration.Short,
                        R.drawable.rounded_cancel_24,
                        false
                    )

                    onResult(snackBarData)
                }
            }

            else -> {
                // The city event is sent even for an empty code; in that case the result reported
                // to onResult is false.
                val countryCode = (p1 as String)
                    .also { code ->
                        viewModel.onEvent(CityChanged(context, code, true))
                    }
                val isSelected = countryCode.isNotEmpty()
                onResult(isSelected)
            }
        }
    }
}
