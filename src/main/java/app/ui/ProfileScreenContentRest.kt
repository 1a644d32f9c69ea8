// The login screen's body, R8-merged into ProfileScreenContent.kt; parked (left-out.txt #park) until
// the login names it calls (LoginForm, LoginSheetContent, LoginModifierBlocks, LoginClickHandlers,
// SheetVisibilityToggle, LoginViewModel's isBlocking) come in.
package app.ui

import android.content.Context
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavController
import app.colors.TextDark
import app.colors.TextGrey
import app.components.ProfileDivider
import app.components.ProfileLinkItem
import app.components.ProfileOptionItem
import app.loader.ScreenLoader
import app.login.LoginClickHandlers
import app.login.LoginForm
import app.login.LoginModifierBlocks
import app.login.LoginSheetContent
import app.auth.LoginViewModel
import app.login.SheetVisibilityToggle
import app.theme.AppTheme
import com.dorreren.R
import com.dorreren.usermanagement.data.model.ProfileItem
import com.valentinilk.shimmer.shimmer

/**
 * Stacks the screen in one ConstraintLayout, where later children draw over earlier ones:
 * background image, gradient, title, the white form, then an optional loading layer, an optional
 * blocking layer and the bottom sheet. showSheet is shared by LoginForm's toggle and the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LoginScreenContent(
    viewModel: LoginViewModel,
    showSheet: MutableState<Boolean>,
    sheetState: SheetState,
    navigator: NavController,
    onEvent: (Any) -> Unit,
) {
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        // The gradient and the title are placed relative to form through RelativeConstraints, so
        // moving the form moves both of them.
        val (backgroundImage, title, gradient, form) = createRefs()

        // With contentDescription set to null, the image is treated as decorative by accessibility
        // services. ContentScale.Crop fills the full width without leaving gaps.
        Image(
            painter = painterResource(R.drawable.placeholder_background),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(backgroundImage, LoginModifierBlocks.imageConstraints)
                .fillMaxWidth(),
            contentScale = ContentScale.Crop
        )

        // A 200dp band fading from transparent to black, anchored to the form, so the white title
        // stays readable over the image.
        Box(
            modifier = Modifier
                .height(200.dp)
                .fillMaxWidth()
                .constrainAs(gradient, RelativeConstraints(form, 7))
                .background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black)))
        )

        Text(
            text = stringResource(2132017363),
            modifier = Modifier
                .constrainAs(title, RelativeConstraints(form, 8))
                .padding(horizontal = AppTheme.dimensions.paddingExtraLarge),
            color = Color.White,
            style = AppTheme.typography.headline
        )

        // The modifier order matters here. clip comes before background, so the white fill follows
        // the rounded top corners, and padding comes after background, so the white extends under
        // the padding.
        Column(
            modifier = Modifier
                .constrainAs(form, LoginModifierBlocks.formConstraints)
                .clip(RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp))
                .background(Color.White, RectangleShape)
                .padding(AppTheme.dimensions.contentPadding)
                .semantics(mergeDescendants = false, properties = LoginModifierBlocks.formSemantics)
        ) {
            // LoginForm gets a SheetVisibilityToggle (kind 3) over the same showSheet that the
            // sheet below reads.
            LoginForm(navigator, onEvent, SheetVisibilityToggle(showSheet, 3))
        }

        // While isLoading is true, a full-size box dimmed to 0.7 alpha covers the form. Taps go to
        // LoginClickHandlers.loaderClick, with no ripple, rather than to the fields underneath.
        if (viewModel.uiState.collectAsState().value.isLoading) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.7f), RectangleShape)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = LoginClickHandlers.loaderClick
                    ),
                contentAlignment = Alignment.Center
            ) {
                ScreenLoader()
            }
        }

        // isBlocking is read separately from isLoading, so the dimmed loader and this transparent
        // layer can both be present at once.
        if (viewModel.uiState.collectAsState().value.isBlocking) {
            // Invisible layer that swallows touches
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = LoginClickHandlers.blockerClick
                    )
            )
        }

        if (showSheet.value) {
            // The sheet is in the tree only while showSheet.value is true. Dismissing it runs the
            // kind 2 toggle over that same state, under a 0.85-alpha black scrim.
            ModalBottomSheet(
                onDismissRequest = SheetVisibilityToggle(showSheet, 2),
                sheetState = sheetState,
                shape = RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp),
                containerColor = Color.White,
                scrimColor = Color.Black.copy(alpha = 0.85f)
            ) {
                LoginSheetContent(navigator)
            }
        }
    }
}
