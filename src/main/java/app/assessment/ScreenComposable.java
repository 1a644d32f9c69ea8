/*
 * Function2 that receives a Composer and an int and re-invokes one of six screen composables with
 * arguments captured at construction. Each constructor fixes index and stores its arguments in
 * generic Object fields. invoke casts those fields back for the chosen composable, so the
 * constructor used and the case taken must agree. Every case sets the lowest bit of the stored
 * changedFlags and passes it through ComposerUtils.updateChangedFlags. The int argument is read
 * and thrown away.
 */
package app.assessment;

import app.ui.DispatchLambda;
import androidx.compose.material3.TopAppBarScrollBehavior;
import app.home.AssessmentComposables;
import app.home.HomeContentKt;
import app.home.RecentActivityComponents;
import app.mainscreen.HomeComposablesKt;
import app.mainscreen.ToolbarState;
import androidx.navigation.NavController;
import app.payment.CourseViewModel;
import app.payment.RecentActivityKt;
import app.runtime.ComposerUtils;
import androidx.compose.runtime.MutableState;
import app.assessment.ui.AssessmentLandingKt;
import androidx.navigation.NavHostController;

import androidx.compose.runtime.Composer;

import com.dorreren.usermanagement.data.model.response.AssessmentDetails;
import com.dorreren.usermanagement.data.model.response.UserRecentActivityResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenComposable implements Function2 {
    /**
     * Set by the constructor. Indexes 0, 2, 4 and 5 are fixed by their own constructors, while 1
     * and 3 come from the caller of the seven-argument constructor.
     */
    public final int index;
    public final Object callback;
    public final Object data;
    /**
     * Flags captured from the original call. invoke always uses these rather than the int it
     * receives.
     */
    public final int changedFlags;
    public final Object details;
    public final Object extra;
    public final NavController navController;

    /**
     * This constructor always selects the default branch (index 5), which calls AppliedCourseCard
     * with these values.
     */
    public ScreenComposable(NavController navController, DispatchLambda dispatchLambda, UserRecentActivityResponse.AppliedCourseObject appliedCourseObject, CourseViewModel courseViewModel, Function1 function1, int i9) {
        this.index = 5;
        this.navController = navController;
        this.callback = dispatchLambda;
        this.details = appliedCourseObject;
        this.data = courseViewModel;
        this.extra = function1;
        this.changedFlags = i9;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        switch (this.index) {
            case 0:
                Composer composer = (Composer)obj;
                ((Number)obj2).intValue();
                // navController must really be a NavHostController or the cast fails. data and
                // extra hold the two strings.
                AssessmentLandingKt.AssessmentTakeButton((AssessmentDetails)details, (NavHostController) navController, (String)data, (String)extra,(DispatchLambda) callback, composer, ComposerUtils.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number)obj2).intValue();
                // details and extra must both be Lists, so this branch only fits the
                // seven-argument constructor when it is given a List as obj.
                AssessmentComposables.AssessmentSection(navController, (List)details, (List)extra, (String)data,(DispatchLambda) callback, composer2, ComposerUtils.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number)obj2).intValue();
                // The constructor that selects this branch stores the second NavController in
                // details and the list in data, which matches these casts.
                HomeContentKt.CareerJobList(navController, (NavController)details, (List)data,(DispatchLambda) callback, (Integer)extra, composer3, ComposerUtils.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number)obj2).intValue();
                // details is cast to NavController here. A seven-argument construction with index
                // 3 must therefore pass a NavController as obj, whereas index 1 needs a List.
                RecentActivityComponents.InProgressSection(navController, (NavController)details, (List)extra, (String)data,(DispatchLambda) callback, composer4, ComposerUtils.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number)obj2).intValue();
                HomeComposablesKt.AnimatedContentVisibility(navController, (String)data, (MutableState)details, (TopAppBarScrollBehavior)extra, (ToolbarState)callback, composer5, ComposerUtils.updateChangedFlags(changedFlags |1));
                return Unit.INSTANCE;
            // Any index outside 0 to 4 lands here, and only the first constructor sets such an
            // index.
            default:
                Composer composer6 = (Composer) obj;
                ((Number)obj2).intValue();
                RecentActivityKt.AppliedCourseCard(navController, (DispatchLambda)callback, (UserRecentActivityResponse.AppliedCourseObject) details, (CourseViewModel)data, (Function1)extra, composer6, ComposerUtils.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
    /**
     * Selects branch 4 (AnimatedContentVisibility). The toolbar state is kept in callback and the
     * scroll behaviour in extra.
     */
    public ScreenComposable(NavController navController, String str, MutableState mutableState, TopAppBarScrollBehavior formState, ToolbarState homeTabCallback, int i9) {
        this.index = 4;
        this.navController = navController;
        this.data = str;
        this.details = mutableState;
        this.extra = formState;
        this.callback = homeTabCallback;
        this.changedFlags = i9;
    }

    public ScreenComposable(NavController navController, NavController navController2, List list, DispatchLambda dispatchLambda, Integer num, int i9) {
        this.index = 2;
        this.navController = navController;
        this.details = navController2;
        this.data = list;
        this.callback = dispatchLambda;
        this.extra = num;
        this.changedFlags = i9;
    }

    /**
     * The only constructor whose index comes from the caller. Its field layout fits branches 1 and
     * 3. Other values fail in invoke; for example, index 2 would cast the String in data to List.
     */
    public ScreenComposable(NavController navController, Object obj, List list, String str, DispatchLambda dispatchLambda, int i9,int index) {
        this.index = index;
        this.navController = navController;
        this.details = obj;
        this.extra = list;
        this.data = str;
        this.callback = dispatchLambda;
        this.changedFlags = i9;
    }

    /**
     * Selects branch 0 (AssessmentTakeButton).
     */
    public ScreenComposable(AssessmentDetails assessmentDetails, NavController navController, String str, String str2, DispatchLambda dispatchLambda, int i9) {
        this.index = 0;
        this.details = assessmentDetails;
        this.navController = navController;
        this.data = str;
        this.extra = str2;
        this.callback = dispatchLambda;
        this.changedFlags = i9;
    }
}
