package app.jobs

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.components.LoadingIndicator
import app.navigation.screens.Screen as AnalyticsLogger
import app.designsystem.appDimensions
import app.delegate.ScopedContent as ObserveLifecycle
import app.navigation.screens.AssessmentDetailScreen
import app.navigation.screens.DocumentDetailScreen
import app.navigation.screens.EducationDetailScreen
import app.navigation.screens.ExperienceDetailScreen
import app.navigation.screens.QueryParam
import app.navigation.screens.QuestionDetailScreen
import app.navigation.screens.SubmissionDetailScreen
import app.theme.ColorPalette
import com.dorreren.usermanagement.R
import com.google.gson.Gson
import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject
import com.dorreren.usermanagement.data.model.response.CareerProProfileResponse
import com.dorreren.usermanagement.data.model.response.DocumentModel
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel
import com.dorreren.usermanagement.data.model.response.JobDraftResponse
import com.valentinilk.shimmer.shimmer

/**
 * The colour and tint follow targetValue, but icon placement and choice follow dismissDirection.
 * While settled, the background is white, the icon keeps its own colours, and it is drawn at 90%
 * size.
 */
@Composable
fun DismissBackground(dismissState: SwipeToDismissBoxState) {
    val direction = dismissState.dismissDirection
    val color by animateColorAsState(
        targetValue = when (dismissState.targetValue) {
            SwipeToDismissBoxValue.Settled -> Color.White
            // A swipe from start to end shows the error colour with the delete icon. The opposite
            // direction shows the primary container colour with the edit icon.
            SwipeToDismissBoxValue.StartToEnd -> ColorPalette.colorError
            SwipeToDismissBoxValue.EndToStart -> ColorPalette.colorPrimaryContainer
        },
        animationSpec = tween(600),
        label = "Animation"
    )
    val iconTint by animateColorAsState(
        targetValue = when (dismissState.targetValue) {
            SwipeToDismissBoxValue.Settled -> Color.Unspecified
            else -> Color.White
        },
        animationSpec = tween(400),
        label = "Animation"
    )
    val scale by animateFloatAsState(
        targetValue = if (dismissState.targetValue == SwipeToDismissBoxValue.Settled) 0.9f else 1f,
        label = "Animation"
    )
    Box(
        Modifier
            .fillMaxSize()
            .background(color)
            .padding(horizontal = 20.dp),
        contentAlignment = if (direction == SwipeToDismissBoxValue.StartToEnd) Alignment.CenterStart else Alignment.CenterEnd
    ) {
        Icon(
            painter = painterResource(
                id = if (direction == SwipeToDismissBoxValue.StartToEnd) R.drawable.ic_delete else R.drawable.ic_edit
            ),
            contentDescription = "Delete Icon",
            modifier = Modifier.scale(scale),
            tint = iconTint
        )
    }
}

/**
 * When screen is null this does nothing, so no navigation happens and no error is raised.
 */
fun navigateWithArgs(
    navController: NavController,
    screen: AnalyticsLogger?,
    vararg params: QueryParam
) {
    if (screen != null) {
        navController.navigate(screen.createRoute(*params))
    }
}

/**
 * Wraps a single document row in a flat white card with a 4dp corner radius.
 */
@Composable
fun DocumentPreview(data: DocumentModel) {
    Card(
        shape = RoundedCornerShape(4.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
    ) {
        DocumentItemContent(data = data)
    }
}
