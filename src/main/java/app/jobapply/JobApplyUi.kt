package app.jobapply

import android.support.v4.media.session.b_2
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel
import com.dorreren.usermanagement.data.model.response.JobDraftResponse
import palette.ColorPalette
import theme.AppTheme
import com.dorreren.usermanagement.R

/**
 * One portfolio entry: a single-line project-link field plus an example link. Both report their
 * changes under this entry's id: the field sends PortfolioDataChanged, the example line
 * PortfolioRemove (the only portfolio event no other view sends).
 */
@Composable
fun PortfolioSection(id: Int, portfolio: PortfolioFieldData) {
    // hiltViewModel resolves against the nearest ViewModelStoreOwner. This shares state with the
    // screen's JobApplyViewModel4 only when both sit under the same owner.
    val viewModel = hiltViewModel<JobApplyViewModel4>()

    Column(modifier = Modifier.fillMaxWidth()) {

        // The error doubles as the error flag. A non-null error puts the field in error state and
        // shows its text; otherwise the supporting text is empty. The tag embeds the id, so id 2
        // gives "txtPortfolio2" and each entry can be told apart.
        b_2.a(
            value = portfolio.projectLink,
            onValueChange = { viewModel.onAction(PortfolioDataChanged(id, it)) },
            modifier = Modifier
                .fillMaxWidth(),
            label = stringResource(R.string.jobs_application_portfolio_label),
            isError = portfolio.error != null,
            supportingText = portfolio.error ?: "",
            maxLines = 1,
            testTag = "txtPortfolio$id"
        )

        Spacer(modifier = Modifier.height(AppTheme.dimens.small))

        Text(
            text = stringResource(R.string.example_github_github_example_c),
            modifier = Modifier
                .clickable { viewModel.onAction(PortfolioRemove(id)) },
            color = ColorPalette.colorTertiary,
            fontWeight = FontWeight.SemiBold,
            style = AppTheme.typography.labelMedium
        )
    }

}
