/*
 * Click handler that records a course-intent tracking event, then asks the CourseDetailViewModel
 * for the user's profile. It hands the view model an ActionLambda built from the same captured
 * dispatcher, context, phone string, view model, navigation controller and scope.
 */
package app.coursedetail2;

import android.content.Context;

import app.ui.DispatchLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SubmitActionLambda implements Function0 {
    public final CourseDetailViewModel $viewModel;
    public final Context $context;
    public final String $phone;
    public final Function1 $isLoggedIn;
    public final androidx.navigation.NavController $navController;
    public final kotlinx.coroutines.CoroutineScope $scope;

    /**
     * The DispatchLambda is kept in the Function1 field $isLoggedIn and the scope in a CoroutineScope
     * field. Invoke casts both back.
     */
    public SubmitActionLambda(DispatchLambda dispatchLambda, Context context, String str, CourseDetailViewModel courseDetailViewModel, androidx.navigation.NavController navController, kotlinx.coroutines.CoroutineScope scope) {
        this.$viewModel = courseDetailViewModel;
        this.$context = context;
        this.$phone = str;
        this.$isLoggedIn = dispatchLambda;
        this.$navController = navController;
        this.$scope = scope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Sent before the profile request, so the click is tracked before any profile work starts.
        this.$viewModel.onEvent(TrackCourseIntentClicked2.INSTANCE);
        // A fresh ActionLambda is built on every click, always from the values captured at
        // construction.
        this.$viewModel.onEvent(new GetUserProfileData(new ActionLambda((DispatchLambda) this.$isLoggedIn, this.$context, this.$phone, this.$viewModel, this.$navController, this.$scope)));
        return Unit.INSTANCE;
    }
}
