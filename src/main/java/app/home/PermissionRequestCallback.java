/*
 * Handles a URL for opening a web view that needs camera and microphone access. With a non-null
 * URL it checks both permissions: if either is missing it stores the URL through
 * RecentActivityScreenKt.setTitle and launches one request for both, otherwise it navigates to the
 * LmsWebViewScreen route built from the URL with allowMultipleWindow false. A null URL instead
 * sends a short informational SnackBarData to the stored Function1. Both ids run the same steps.
 */
package app.home;

import android.content.Context;

import com.dorreren.usermanagement.data.model.SnackBarData;

import app.navigation.screens.LmsWebViewScreen;
import app.navigation.screens.QueryParam;
import app.payment.RecentActivityScreenKt;
import app.ui.DispatchLambda;
import app.ui2.ScrollDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import v3.r_2;
import com.dorreren.usermanagement.R;
import androidx.compose.material3.SnackbarDuration;

public final /* synthetic */ class PermissionRequestCallback implements Function1 {
    public final int $r8$classId;
    public final /* synthetic */ Context f$0;
    public final Function1 f$1;
    public final /* synthetic */ androidx.activity.compose.ManagedActivityResultLauncher f$2;
    public final /* synthetic */ androidx.navigation.NavController f$3;

    public /* synthetic */ PermissionRequestCallback(Context context, androidx.activity.compose.ManagedActivityResultLauncher permissionLauncher, androidx.navigation.NavController navController, DispatchLambda dispatchLambda, int i) {
        this.$r8$classId = i;
        this.f$0 = context;
        this.f$2 = permissionLauncher;
        this.f$3 = navController;
        this.f$1 = dispatchLambda;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast accepts null, so null reaches the snackbar branch; a non-String argument throws
        // ClassCastException.
        String str = (String) obj;
        switch (this.$r8$classId) {
            case 0:
                if (str != null) {
                    Context context = this.f$0;
                    // The request is launched when either check returns nonzero. If both
                    // return 0, the web view opens straight away.
                    if (androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") != 0 || androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") != 0) {
                        // The URL is stored before launch because launch() receives only the two
                        // permission names, not the URL.
                        RecentActivityScreenKt.setTitle(str);
                        this.f$2.launch(new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"});
                    } else {
                        // createRoute gets two QueryParam pairs, url set to the given string and
                        // allowMultipleWindow set to false; r_2.s receives that route with the nav
                        // controller.
                        r_2.s(this.f$3, LmsWebViewScreen.INSTANCE.createRoute(new QueryParam("url", str), new QueryParam("allowMultipleWindow", Boolean.FALSE)), null, 6);
                    }
                } else {
                    // Only a null URL shows this message, placed at the top for
                    // SnackbarDuration.Short with the info icon; no navigation or permission
                    // request happens.
                    this.f$1.invoke(new SnackBarData("Please consult with our advisors to complete the necessary steps", ScrollDirection.TOP, SnackbarDuration.Short, R.drawable.snackbar_info_icon, false));
                }
                return Unit.INSTANCE;
            // Runs the same steps as case 0, so a change to one branch must be copied to the other
            // to keep both ids alike.
            default:
                if (str != null) {
                    Context context2 = this.f$0;
                    if (androidx.core.content.ContextCompat.checkSelfPermission(context2, "android.permission.CAMERA") != 0 || androidx.core.content.ContextCompat.checkSelfPermission(context2, "android.permission.RECORD_AUDIO") != 0) {
                        RecentActivityScreenKt.setTitle(str);
                        this.f$2.launch(new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"});
                    } else {
                        r_2.s(this.f$3, LmsWebViewScreen.INSTANCE.createRoute(new QueryParam("url", str), new QueryParam("allowMultipleWindow", Boolean.FALSE)), null, 6);
                    }
                } else {
                    this.f$1.invoke(new SnackBarData("Please consult with our advisors to complete the necessary steps", ScrollDirection.TOP, SnackbarDuration.Short, R.drawable.snackbar_info_icon, false));
                }
                return Unit.INSTANCE;
        }
    }
}
