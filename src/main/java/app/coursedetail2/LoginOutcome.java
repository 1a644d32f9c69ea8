/*
 * Runs the continue action for one of two forms, chosen by the variant fixed at construction. Both
 * paths first clear focus, then wrap the dispatch callback, NavController, Context and view model
 * in an ActionResultHandler and send the course fields to the view model as a continue event.
 * Variant 0 targets a CheckoutViewModel; any other value targets an AddressViewModel.
 */
package app.coursedetail2;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.ui.DispatchLambda;

import counselling.ActionResultHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.navigation.NavController;

import androidx.compose.ui.focus.FocusManager;

public final class LoginOutcome implements Function0 {
    /**
     * Holds a FocusManager, used only to clear focus before the continue event is sent.
     */
    public final FocusManager analyticsTracker;
    public final ViewModel viewModel;
    public final Context context;
    public final String courseBrand;
    public final String courseName;
    public final String coursePrice;
    public final String courseStart;
    public final String courseDuration;
    public final String category;
    public final String expectedSalary;
    /**
     * Selects the branch in invoke: 0 for checkout, every other value for the address form.
     */
    public final int variant;
    public final Function1 onResult;
    public final NavController navController;

    /**
     * Parameter order differs from field order, and the seven course strings share one type, so
     * swapping two of them at a call site still compiles but sends wrong values.
     */
    public LoginOutcome(FocusManager analyticsTracker, ViewModel viewModel, Context context, String courseBrand, String courseName, String expectedSalary, String courseDuration, String category, String courseStart, String coursePrice, DispatchLambda onResult, NavController navController, int variant) {
        this.variant = variant;
        this.analyticsTracker = analyticsTracker;
        this.viewModel = viewModel;
        this.context = context;
        this.courseBrand = courseBrand;
        this.courseName = courseName;
        this.expectedSalary = expectedSalary;
        this.courseDuration = courseDuration;
        this.category = category;
        this.courseStart = courseStart;
        this.coursePrice = coursePrice;
        this.onResult = onResult;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // Passing false does not force focus away from a component that has captured it.
                this.analyticsTracker.clearFocus(false);
                DispatchLambda onResult = (DispatchLambda) this.onResult;
                NavController navController = this.navController;
                Context context = this.context;
                // Variant 0 must be paired with a CheckoutViewModel; any other type throws
                // ClassCastException here.
                CheckoutViewModel checkoutViewModel = (CheckoutViewModel) this.viewModel;
                // ActionResultHandler gets 1 here and 2 in the address branch; apart from the view
                // model, that is the only difference between the two handlers.
                ActionResultHandler actionResultHandler = new ActionResultHandler(onResult, navController, context, checkoutViewModel, 1);
                String courseStart = this.courseStart;
                String coursePrice = this.coursePrice;
                String courseBrand = this.courseBrand;
                String courseName = this.courseName;
                String expectedSalary = this.expectedSalary;
                String courseDuration = this.courseDuration;
                String category = this.category;
                // Both event types take the strings in the same order (brand, name, salary,
                // duration, category, start, price), then the handler.
                checkoutViewModel.onIntent(new ContinueClickedEvent(context, courseBrand, courseName, expectedSalary, courseDuration, category, courseStart, coursePrice, actionResultHandler));
                return Unit.INSTANCE;
            }
            default: {
                this.analyticsTracker.clearFocus(false);
                DispatchLambda onResult = (DispatchLambda) this.onResult;
                NavController navController = this.navController;
                Context context = this.context;
                // Any variant other than 0 lands here, so the view model must be an
                // AddressViewModel.
                AddressViewModel addressViewModel = (AddressViewModel) this.viewModel;
                ActionResultHandler actionResultHandler = new ActionResultHandler(onResult, navController, context, addressViewModel, 2);
                String courseStart = this.courseStart;
                String coursePrice = this.coursePrice;
                String courseBrand = this.courseBrand;
                String courseName = this.courseName;
                String expectedSalary = this.expectedSalary;
                String courseDuration = this.courseDuration;
                String category = this.category;
                addressViewModel.handleAction(new ContinueClicked(context, courseBrand, courseName, expectedSalary, courseDuration, category, courseStart, coursePrice, actionResultHandler));
                return Unit.INSTANCE;
            }
        }
    }
}
