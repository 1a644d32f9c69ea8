/*
 * Composable content lambdas taking a Composer and a changed-bits value, where a fixed index picks
 * one branch that draws either an icon or a caption read from a string resource. Seven shared
 * static instances exist, one per branch, and the holder classes wrap them into ComposableLambda
 * objects that screens reuse. Every branch returns Unit and may skip its body entirely when the
 * composer reports nothing changed.
 */
package onboarding;

import app.coursedetail.IconComponent;

import app.assessment.ui.AssessmentScreens;
import app.counselling.ui.CounsellingComposables;
import app.counselling.ui.CounsellingComposablesIconsKt;
import app.screens2.AppScreensKt;
import app.typography.ColorPalette;

import com.dorreren.usermanagement.R;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableIconLambdas implements Function2 {
    /**
     * Index 0 draws the close icon; each instance below takes the next index, so the field's index
     * matches the switch case it runs.
     */
    public static final ComposableIconLambdas closeIconContent = new ComposableIconLambdas(0);

    public static final ComposableIconLambdas firstLabelContent = new ComposableIconLambdas(1);

    public static final ComposableIconLambdas secondLabelContent = new ComposableIconLambdas(2);

    public static final ComposableIconLambdas thirdLabelContent = new ComposableIconLambdas(3);

    public static final ComposableIconLambdas fourthLabelContent = new ComposableIconLambdas(4);

    public static final ComposableIconLambdas clearTextContent = new ComposableIconLambdas(5);

    public static final ComposableIconLambdas fallbackLabelContent = new ComposableIconLambdas(6);
    /**
     * Fixed at construction and read on every invoke; indices other than 0 to 5, including 6 and
     * any negative value, reach the default branch.
     */
    public final int index;

    public ComposableIconLambdas(int index) {
        this.index = index;
    }


    @Override
    public final Object invoke(Object value, Object changed) {
        // Each case skips to the group end when its inputs are unchanged and the composer is skipping.
        switch (this.index) {
            case 0:
                Composer composer = (Composer) value;
                // Masking with 0xb keeps bits 0, 1 and 3, and the result 2 means the lowest
                // (force) bit is clear; for example changed 6 gives 6 & 0xb = 2 and allows a skip,
                // while changed 1 gives 1 and the icon is drawn.
                if ((((Number) changed).intValue() & 0xb) == 2) {
                    Composer impl = composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Loads the close vector drawable through the composer and passes "Close" as the
                // text describing the icon.
                IconComponent.icon(
                        AssessmentScreens.rememberVectorResource(R.drawable.close_icon, 8, composer),
                        "Close",
                        null,
                        0L,
                        composer,
                        48,
                        12);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) value;
                if ((((Number) changed).intValue() & 0xb) == 2) {
                    Composer impl2 = composer2;
                    if (impl2.getSkipping()) {
                        impl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The caption text is looked up from the first label key with the same composer,
                // so it follows the current resources.
                PersonalDetailsScreenKt.Caption(AppScreensKt.getStringResource(composer2, R.string.account_type_firstLabelKey), composer2, 0);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) value;
                if ((((Number) changed).intValue() & 0xb) == 2) {
                    Composer impl3 = composer3;
                    if (impl3.getSkipping()) {
                        impl3.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Same caption pattern as case 1, using the second label key.
                PersonalDetailsScreenKt.Caption(AppScreensKt.getStringResource(composer3, R.string.account_type_secondLabelKey), composer3, 0);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) value;
                if ((((Number) changed).intValue() & 0xb) == 2) {
                    Composer impl4 = composer4;
                    if (impl4.getSkipping()) {
                        impl4.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Same caption pattern, using the third label key.
                PersonalDetailsScreenKt.Caption(AppScreensKt.getStringResource(composer4, R.string.account_type_thirdLabelKey), composer4, 0);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) value;
                if ((((Number) changed).intValue() & 0xb) == 2) {
                    Composer impl5 = composer5;
                    if (impl5.getSkipping()) {
                        impl5.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Same caption pattern, using the fourth label key.
                PersonalDetailsScreenKt.Caption(AppScreensKt.getStringResource(composer5, R.string.account_type_fourthLabelKey), composer5, 0);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) value;
                if ((((Number) changed).intValue() & 0xb) == 2) {
                    Composer impl6 = composer6;
                    if (impl6.getSkipping()) {
                        impl6.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Unlike the close icon, this one takes its image from the counselling icon set
                // and a fixed tint from ColorPalette, described as "Clear text".
                IconComponent.icon(CounsellingComposablesIconsKt.clearIcon(CounsellingComposables.Companion), "Clear text", null, ColorPalette.iconTint, composer6, 48, 4);
                return Unit.INSTANCE;
            default:
                Composer composer7 = (Composer) value;
                if ((((Number) changed).intValue() & 0xb) == 2) {
                    Composer impl7 = composer7;
                    if (impl7.getSkipping()) {
                        impl7.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The fallback branch shows the seventh label key, which is what
                // fallbackLabelContent (index 6) ends up drawing.
                PersonalDetailsScreenKt.Caption(AppScreensKt.getStringResource(composer7, R.string.account_type_seventhLabelKey), composer7, 0);
                return Unit.INSTANCE;
        }
    }
}
