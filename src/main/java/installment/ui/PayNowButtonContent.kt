/*
 * Builds the row content of a pay-now button: a semibold label, then either a small loader or a
 * forward arrow. The choice is remade on each recomposition. It reads the view model's payments UI
 * state and the programme number in programNoState. So only the button whose installment matches
 * that number shows the loader while the token loads.
 */
package installment.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import colors.Black
import com.dorreren.usermanagement.data.model.response.MyPaymentsResponse
import components.LoadingIndicator
import theme.appDimensions
import theme.appTypography
import com.dorreren.usermanagement.R

// Shows a loader instead of the arrow while the auth token for this installment's programme is loading.
fun payNowButtonContent(
    viewModel: DashboardViewModel,
    installment: MyPaymentsResponse.StudentInstallments.Installment,
    programNoState: State<String?>,
): @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.pay_now),
        fontWeight = FontWeight.SemiBold,
        style = appTypography().payButtonLabel
    )
    val authTokenLoadingState = viewModel.paymentsState.uiState.value
    if (authTokenLoadingState.isLoadingAuthToken
        && programNoState.value == installment.programNo
    ) {
        // The loader uses the large padding dimension as its size and a black color.
        LoadingIndicator(
            Modifier.size(appDimensions().paddingLarge),
            Black
        )
    } else {
        // Reached when no token is loading, or when the programme being loaded differs from this
        // installment's.
        Icon(
            modifier = Modifier.padding(start = appDimensions().paddingSmall),
            imageVector = ImageVector.vectorResource(R.drawable.forward_icon),
            contentDescription = "Forward Icon"
        )
    }
}
