/*
 * Re-invokes one of three screen composables with arguments captured at construction, chosen by
 * variant. Variant 0 calls RegistrationScreen.showFormScreen, 1 calls
 * CourseScreensKt.CourseDetailScreen2, and any other value calls the webinar RegistrationScreen.
 * The two untyped item slots hold either two strings or a webinar form field and qualification
 * criteria, and invoke casts them to the types the chosen screen expects. Each path passes the
 * captured changed flags, with the lowest bit set, and the default flags through
 * ComposerUtils.updateChangedFlags.
 */
package app.coursedetail2;

import androidx.compose.runtime.Composer;

import com.dorreren.usermanagement.data.model.response.WebinarDetailResponse;

import app.runtime.ComposerUtils;

import app.ui.DispatchLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavController;

import app.webinar.ui.RegistrationScreensKt;

public final class ScreenLambda implements Function2 {
    public final String $footer;
    public final String $hint;
    /**
     * Holds a String for variants 0 and 1, or a WebinarFormField for the webinar variant;
     * $item$delegate$1 likewise holds a String or a QualificationCriteria.
     */
    public final Object $item$delegate;
    public final Object $item$delegate$1;
    public final String $title;
    public final int $$changed;
    public final int $$default;
    /**
     * Set to 2 by the webinar constructor, and taken from the caller by the string constructor.
     */
    public final int variant;
    public final NavController navController;
    public final Function1 onResult;
    public final String subtitle;
    public final String firstLabel;
    public final String secondLabel;
    public final String buttonLabel;
    public final String errorText;

    /**
     * Always sets variant 2, so invoke takes the default branch and casts the item slots back to
     * the webinar types stored here.
     */
    public ScreenLambda(NavController navController, String title, String subtitle, String firstLabel, String secondLabel, String buttonLabel, String hint, String errorText, WebinarDetailResponse.WebinarDetailModel.WebinarFormField formField, WebinarDetailResponse.WebinarDetailModel.QualificationCriteria criteria, String footer, DispatchLambda onResult, int changed, int defaults) {
        this.variant = 2;
        this.navController = navController;
        this.$title = title;
        this.subtitle = subtitle;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.buttonLabel = buttonLabel;
        this.$hint = hint;
        this.errorText = errorText;
        this.$item$delegate = formField;
        this.$item$delegate$1 = criteria;
        this.$footer = footer;
        this.onResult = onResult;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    /**
     * The caller must pass 0 or 1; any other value reaches the webinar branch, where casting these
     * String items throws ClassCastException.
     */
    public ScreenLambda(NavController navController, String title, String subtitle, String firstLabel, String secondLabel, String buttonLabel, String hint, String errorText, String footer, String firstItem, String secondItem, DispatchLambda onResult, int changed, int defaults, int variant) {
        this.variant = variant;
        this.navController = navController;
        this.$title = title;
        this.subtitle = subtitle;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.buttonLabel = buttonLabel;
        this.$hint = hint;
        this.errorText = errorText;
        this.$footer = footer;
        this.$item$delegate = firstItem;
        this.$item$delegate$1 = secondItem;
        this.onResult = onResult;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String subtitle = this.subtitle;
        String title = this.$title;
        int variant = this.variant;
        Composer composer = (Composer) obj;
        Function1 function1 = this.onResult;
        switch (variant) {
            case 0: {
                ((Integer) obj2).intValue();
                // Only $$changed gets the lowest bit set; $$default goes through
                // updateChangedFlags as is, and this pattern repeats in every branch.
                int updateChangedFlags = ComposerUtils.updateChangedFlags(this.$$changed | 1);
                int updateDefaultFlags = ComposerUtils.updateChangedFlags(this.$$default);
                DispatchLambda dispatchLambda = (DispatchLambda) function1;
                NavController navController = this.navController;
                // The footer comes before the two items here and for CourseDetailScreen2, but
                // after them for the webinar screen.
                RegistrationScreen.showFormScreen(navController, title, subtitle, this.firstLabel, this.secondLabel, this.buttonLabel, this.$hint, this.errorText, this.$footer, (String) this.$item$delegate, (String) this.$item$delegate$1, dispatchLambda, composer, updateChangedFlags, updateDefaultFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Integer) obj2).intValue();
                int updateChangedFlags = ComposerUtils.updateChangedFlags(this.$$changed | 1);
                int updateDefaultFlags = ComposerUtils.updateChangedFlags(this.$$default);
                DispatchLambda dispatchLambda = (DispatchLambda) function1;
                NavController navController = this.navController;
                CourseScreensKt.CourseDetailScreen2(navController, title, subtitle, this.firstLabel, this.secondLabel, this.buttonLabel, this.$hint, this.errorText, this.$footer, (String) this.$item$delegate, (String) this.$item$delegate$1, dispatchLambda, composer, updateChangedFlags, updateDefaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) obj2).intValue();
                int updateChangedFlags = ComposerUtils.updateChangedFlags(this.$$changed | 1);
                int updateDefaultFlags = ComposerUtils.updateChangedFlags(this.$$default);
                DispatchLambda dispatchLambda = (DispatchLambda) function1;
                NavController navController = this.navController;
                // These casts match only objects stored by the webinar constructor.
                RegistrationScreensKt.RegistrationScreen(navController, title, subtitle, this.firstLabel, this.secondLabel, this.buttonLabel, this.$hint, this.errorText, (WebinarDetailResponse.WebinarDetailModel.WebinarFormField) this.$item$delegate, (WebinarDetailResponse.WebinarDetailModel.QualificationCriteria) this.$item$delegate$1, this.$footer, dispatchLambda, composer, updateChangedFlags, updateDefaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
