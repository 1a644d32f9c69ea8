/*
 * One two-argument function class serves three unrelated callbacks, picked by lambdaId, which each
 * constructor fixes. Id 0 draws the course content panel from a title, a scroll behaviour and two
 * Compose states. Id 1 handles an enrol click from two booleans, either directly or by launching a
 * coroutine on the stored scope. Id 2 draws the job detail screen once its view model's state has
 * details and is not loading. The four Object fields change type with the id, so each invoke
 * branch casts them back to what the matching constructor stored.
 */
package app.coursedetail2;

import android.content.Context;

import androidx.compose.runtime.Composer;

import androidx.compose.material3.TopAppBarScrollBehavior;
import app.jobs.JobDetailScreensKt;
import app.jobs.JobDetailUiState;
import app.jobs.JobDetailViewModel;
import app.ui.DispatchLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    /**
     * Chooses the invoke branch: 0, 1 and 2 come from the three constructors, and any value other
     * than 0 or 1 takes the job detail branch.
     */
    public final int lambdaId;
    /**
     * A Context under id 1 and a title String under ids 0 and 2.
     */
    public final Object contextOrTitle;
    public final String text;
    /**
     * CourseDetailViewModel under id 1, TopAppBarScrollBehavior under id 0, JobDetailViewModel
     * under id 2.
     */
    public final Object stateHolder;
    /**
     * DispatchLambda under id 1, MutableState under id 0, detail String under id 2.
     */
    public final Object extra;
    public final androidx.navigation.NavController navController;
    /**
     * CoroutineScope under id 1, a Boolean State under id 0, DispatchLambda under id 2.
     */
    public final Object handle;

    public ActionLambda(DispatchLambda onDispatch, Context context, String text, CourseDetailViewModel viewModel, androidx.navigation.NavController navController, kotlinx.coroutines.CoroutineScope scope) {
        this.lambdaId = 1;
        this.contextOrTitle = context;
        this.text = text;
        this.stateHolder = viewModel;
        this.extra = onDispatch;
        this.navController = navController;
        this.handle = scope;
    }

    public ActionLambda(String text, String title, TopAppBarScrollBehavior nestedScrollHolder, androidx.navigation.NavController navController, androidx.compose.runtime.MutableState contentState, androidx.compose.runtime.State statusBarState) {
        this.lambdaId = 0;
        this.text = text;
        this.contextOrTitle = title;
        this.stateHolder = nestedScrollHolder;
        this.navController = navController;
        this.extra = contentState;
        this.handle = statusBarState;
    }

    public ActionLambda(JobDetailViewModel viewModel, androidx.navigation.NavController navController, String text, String title, String detail, DispatchLambda onJobClick) {
        this.lambdaId = 2;
        this.stateHolder = viewModel;
        this.navController = navController;
        this.text = text;
        this.contextOrTitle = title;
        this.extra = detail;
        this.handle = onJobClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.lambdaId;
        if (i == 0) {
            Composer composer = (Composer) obj;
            // When the changed bits masked with 11 equal 2 and the composer reports it may skip,
            // the body is skipped and the group closed without drawing.
            if ((((Number) obj2).intValue() & 11) == 2) {
                Composer composerImpl = composer;
                if (composerImpl.getSkipping()) {
                    composerImpl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
            // Read on every run so the panel gets the current value; the cast and unboxing throw
            // if the state holds null.
            boolean lightStatusBar = (Boolean) ((androidx.compose.runtime.State) this.handle).getValue();
            TopAppBarScrollBehavior nestedScrollHolder = (TopAppBarScrollBehavior) this.stateHolder;
            // The last argument is a fixed flag value passed through unchanged.
            CourseDetailScreensKt.CourseContentPanel(this.text, (String) this.contextOrTitle, lightStatusBar, nestedScrollHolder, this.navController, (androidx.compose.runtime.MutableState) this.extra, composer, 229376);
            return Unit.INSTANCE;
        } else if (i == 1) {
            // Both arguments must be non-null Booleans, since unboxing a null throws
            // NullPointerException.
            boolean booleanValue = ((Boolean) obj).booleanValue();
            boolean booleanValue2 = ((Boolean) obj2).booleanValue();
            Function1 selected = (Function1) this.extra;
            // Only true and true calls handleEnrollClick directly.
            if (booleanValue && booleanValue2) {
                CourseDetailScreenKt.handleEnrollClick((Context) this.contextOrTitle, this.text, (CourseDetailViewModel) this.stateHolder, selected, this.navController);
            } else if (!booleanValue || !booleanValue2) {
                // Any other combination builds an EnrolClickCoroutine from the same context, text,
                // view model and navigation controller and hands it to tc.O_2.o with the stored
                // scope; the callback is cast to DispatchLambda here, which the id 1 constructor
                // guarantees.
                EnrolClickCoroutine enrolClickCoroutine = new EnrolClickCoroutine((DispatchLambda) selected, (Context) this.contextOrTitle, this.text, (CourseDetailViewModel) this.stateHolder, this.navController);
                tc.O_2.o((kotlinx.coroutines.CoroutineScope) this.handle, null, null, enrolClickCoroutine, 3);
            }
            return Unit.INSTANCE;
        } else {
            Composer composer2 = (Composer) obj;
            if ((((Number) obj2).intValue() & 11) == 2) {
                Composer composerImpl2 = composer2;
                if (composerImpl2.getSkipping()) {
                    composerImpl2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
            Composer composerImpl3 = composer2;
            // The replace group wraps only the two state reads and is closed before the screen
            // call, so start and end stay paired on every path.
            composerImpl3.startReplaceGroup(996629928);
            JobDetailViewModel jobDetailViewModel = (JobDetailViewModel) this.stateHolder;
            // The details are shown once they have loaded and no reload is running.
            boolean showDetails = Z.d_2.q(jobDetailViewModel.getUiState(), composerImpl3, 8).getValue().getJobDetails() != null
                    && !Z.d_2.q(jobDetailViewModel.getUiState(), composerImpl3, 8).getValue().isJobLoading();
            composerImpl3.endReplaceGroup();
            if (showDetails) {
                String detail = (String) this.extra;
                DispatchLambda onJobClick = (DispatchLambda) this.handle;
                // Nothing is drawn while details are null or loading is true; for example, details
                // present but loading true leaves the slot empty.
                JobDetailScreensKt.JobDetailScreen(this.navController, this.text, (String) this.contextOrTitle, detail, onJobClick, composerImpl3, 8);
            }
            return Unit.INSTANCE;
        }
    }
}
