/*
 * Packs three two-argument callbacks into one Function2, and the kind set by the constructor picks
 * which one runs. Kind 0 handles a (Boolean, String) result: it either launches a LoginRedirect
 * coroutine or sends a SnackBarData to a callback. Kinds 1 and 2 are composable bodies that take a
 * Composer and a changed-flags int. Kind 1 draws DetailContent, and kind 2 draws BottomSection
 * only once course details are loaded. The four fields hold different types for each kind, so each
 * private method casts them back to what its constructor stored.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.Composer;

import androidx.compose.material3.SnackbarDuration;
import app.coursedetail2.CourseDetailScreen;
import app.coursedetail2.CourseDetailUiState;
import app.coursedetail2.CourseDetailViewModel;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.navigation.NavController;
import androidx.compose.runtime.MutableState;
import app.runtime.ComposerUtils;
import app.ui2.ScrollDirection;

import com.dorreren.usermanagement.data.model.SnackBarData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import threading.CoroutineBuilders;
import threading.CoroutineScope;
import com.dorreren.usermanagement.R;

public final class DispatchingLambda implements Function2 {
    /**
     * Chooses the branch in invoke. Only 0 and 1 have their own case, so every other value goes to
     * invokeBottomSection.
     */
    public final int kind;

    public final Object first;

    public final Object second;

    public final NavController third;

    public final Object fourth;

    /**
     * Kind 0: first is the scope LoginRedirect runs in, and second is the callback that receives
     * the SnackBarData.
     */
    public DispatchingLambda(CoroutineScope coroutinescope, DispatchLambda formanalytics, Context context, NavController navcontroller) {
        this.kind = 0;
        this.first = coroutinescope;
        this.second = formanalytics;
        this.fourth = context;
        this.third = navcontroller;
    }

    /**
     * Kind 1: fourth must hold a Boolean value when invokeContent reads it, or the cast fails.
     */
    public DispatchingLambda(String s, TopAppBarScrollBehavior datasource, NavController navcontroller, MutableState booleanstatereader) {
        this.kind = 1;
        this.first = s;
        this.second = datasource;
        this.third = navcontroller;
        this.fourth = booleanstatereader;
    }

    /**
     * Kind 2: the fields are filled in a different order from the parameters, with fourth taking
     * the String and second the callback.
     */
    public DispatchingLambda(CourseDetailViewModel coursedetailviewmodel, NavController navcontroller, String s, DispatchLambda formanalytics) {
        this.kind = 2;
        this.first = coursedetailviewmodel;
        this.third = navcontroller;
        this.fourth = s;
        this.second = formanalytics;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                // The casts throw ClassCastException for other argument types. For kinds 1 and 2,
                // any Number is accepted as the flags.
                invoke(((Boolean) p1).booleanValue(), (String) p2);
                return Unit.INSTANCE;
            case 1:
                invokeContent((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            default:
                invokeBottomSection((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
        }
    }

    private void invoke(boolean z, String str) {
        SnackBarData snackBarData;
        if (z) {
            // A true result starts LoginRedirect in the stored scope, and no snackbar is shown on
            // this path.
            CoroutineBuilders.launchIn((CoroutineScope) first, null, null, new LoginRedirect((Context) fourth, third, null), 3);
        } else {
            int i = R.drawable.snackbar_info_icon;

            // A null message becomes the fixed support text, so the snackbar body is never null.
            if (str == null) {
                str = "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!";
            }
            snackBarData = new SnackBarData(str, ScrollDirection.TOP, SnackbarDuration.Short, i, false);
            ((Function1) second).invoke(snackBarData);
        }
    }

    private void invokeContent(Composer composer, int i) {
        // Recomposition is skipped when nothing changed and the composer allows it.
        if ((i & 11) != 2 || !((Composer) composer).getSkipping()) {
            // The MutableState is read on every composition that is not skipped, so DetailContent
            // gets its current Boolean.
            CourseDetailScreen.DetailContent((String) first, ((Boolean) ((MutableState) fourth).getValue()).booleanValue(), (TopAppBarScrollBehavior) second, third, composer, 4096);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
    }

    private void invokeBottomSection(Composer composer, int i) {
        if ((i & 11) != 2 || !((Composer) composer).getSkipping()) {
            Composer composerimpl = (Composer) composer;
            composerimpl.startReplaceGroup(-385143605);
            CourseDetailViewModel viewModel = (CourseDetailViewModel) first;
            // Because && short-circuits, the second collectAsState call runs only when
            // courseDetails is non-null. bl is true only for loaded details while isLoading is
            // false.
            boolean bl = ((CourseDetailUiState) ComposerUtils.collectAsState(viewModel.uiStateFlow, composerimpl, 8).getValue()).courseDetails != null
                    && !((CourseDetailUiState) ComposerUtils.collectAsState(viewModel.uiStateFlow, composerimpl, 8).getValue()).isLoading;
            composerimpl.endReplaceGroup();
            // When bl is false, nothing is emitted for the bottom section.
            if (bl) {
                CourseDetailScreen.BottomSection(8, (DispatchLambda) second, composerimpl, (String) fourth, third);
            }
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
    }
}
