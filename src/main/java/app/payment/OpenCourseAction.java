/*
 * Zero-argument callback for a course row. It sends exactly one event to the CourseViewModel,
 * chosen by the showPermissionDialog flag fixed at construction. When the flag is set, it sends
 * ViewCertificateClicked with a PermissionConfirmLambda that wraps onConfirm and onDismiss.
 * Otherwise it sends LetsLearnClicked with a PermissionRequestCallback built from the context,
 * result launcher, NavController and onDismiss. All inputs are final fields, so every call uses
 * the values captured at construction.
 */
package app.payment;

import app.actions.PermissionConfirmLambda;
import app.home.PermissionRequestCallback;
import app.ui.DispatchLambda;

import android.content.Context;

import com.dorreren.usermanagement.data.model.response.UserRecentActivityResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Each invoke returns Unit after handing the event to the view model; nothing is cached between
 * calls.
 */
public final class OpenCourseAction implements Function0 {
    public final boolean showPermissionDialog;
    public final CourseViewModel dispatcher;
    public final UserRecentActivityResponse.AppliedCourseObject course;
    public final Function2 onConfirm;
    public final Function1 onDismiss;
    public final Context context;
    public final androidx.activity.compose.ManagedActivityResultLauncher launcher;
    public final androidx.navigation.NavController navigator;
    public OpenCourseAction(
            boolean showPermissionDialog,
            CourseViewModel dispatcher,
            UserRecentActivityResponse.AppliedCourseObject course,
            Function2 onConfirm,
            DispatchLambda onDismiss,
            Context context,
            androidx.activity.compose.ManagedActivityResultLauncher launcher,
            androidx.navigation.NavController navigator) {
        this.showPermissionDialog = showPermissionDialog;
        this.dispatcher = dispatcher;
        this.course = course;
        this.onConfirm = onConfirm;
        // The field is a Function1, and invoke casts it back to DispatchLambda before passing it
        // to either callback.
        this.onDismiss = onDismiss;
        this.context = context;
        this.launcher = launcher;
        this.navigator = navigator;
    }
    @Override
    public final Object invoke() {
        CourseViewModel viewModel = this.dispatcher;
        UserRecentActivityResponse.AppliedCourseObject appliedCourse = this.course;
        final Function1 dismiss = this.onDismiss;
        if (this.showPermissionDialog) {
            // A new confirm lambda is built on every call, so no state carries over from an
            // earlier click.
            PermissionConfirmLambda confirmAction = new PermissionConfirmLambda(this.onConfirm, (DispatchLambda) dismiss, 1);
            viewModel.handleEvent(new ViewCertificateClicked(
                    appliedCourse, confirmAction));
        } else {
            final androidx.navigation.NavController routeNavigator = this.navigator;
            // The navigator is only read on this branch; the dialog branch does not use context,
            // launcher or navigator.
            PermissionRequestCallback requestCallback = new PermissionRequestCallback(this.context, this.launcher, routeNavigator, (DispatchLambda) dismiss, 1);
            viewModel.handleEvent(new LetsLearnClicked(appliedCourse, requestCallback));
        }
        return Unit.INSTANCE;
    }
}
