/*
 * Supplies ten stateless composable lambdas, one per id, built once in the static block and shared
 * through the static fields. Each invoke draws one small element: the text "Measure Height"
 * through u_2.a, a string-resource label through W3_2.b, a Back or Close drawable icon through
 * P0_2.b, or the Material Clear icon through z_2.a. Several ids draw the same thing: 2, 3, 5 and 6
 * all draw the Back icon, and 0 and 4 both draw "Measure Height". Instances carry no data besides
 * the id, so what invoke draws depends only on that id, the composer and the flags.
 */
package app.home;

import androidx.compose.runtime.Composer;

import app.counselling.ui.CounsellingComposables;
import app.screens2.AppScreensKt;
import app.typography.ColorPalette;
import app.typography.CustomTypography;
import app.typography.TypographyTokens;
import app.assessment.ui.AssessmentScreens;
import f6.u_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import S.z_2;
import W.P0_2;
import W.W3_2;
import s0.v_2;
import com.dorreren.usermanagement.R;

public final /* synthetic */ class ToolbarIconLambda implements Function2 {
    public static final ToolbarIconLambda backIconLambda;
    public static final ToolbarIconLambda backIconLambda2;
    public static final ToolbarIconLambda backIconLambda3;
    public static final ToolbarIconLambda backIconLambda4;
    public static final ToolbarIconLambda clearIconLambda;
    public static final ToolbarIconLambda closeIconLambda;
    public static final ToolbarIconLambda measureHeightLambda;
    public static final ToolbarIconLambda measureHeightLambda2;
    public static final ToolbarIconLambda titleLambda;
    public static final ToolbarIconLambda titleLambda2;
    /**
     * Set only by the constructor and never changed; it selects the case that invoke runs.
     */
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ ToolbarIconLambda(int i) {
        this.$r8$classId = i;
    }

    /**
     * Every case opens with the same guard: it returns without drawing only when the masked flags
     * equal 2 and getSkipping() is true. Any id not listed falls to the default Close icon.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                // Worked example: flags 2 give 2 & 11 = 2, so skipping is checked; flags 3 give 3
                // & 11 = 3, and the element is always drawn.
                if ((((Number) obj2).intValue() & 11) == 2) {
                    Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Only the text and the composer vary; the other arguments are false, null or 0L.
                u_2.a("Measure Height", false, false, null, null, 0L, 0L, 0L, 0L, 0L, 0L, null, null, composer, 6, 0, 8190);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2) {
                    Composer composerImpl2 = composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Ids 1 and 8 differ in string resource, text style and color. Both read the style
                // between startReplaceGroup and endReplaceGroup with the same key.
                String stringResource = AppScreensKt.getStringResource(composer2, 2132017247);
                Composer composerImpl3 = composer2;
                composerImpl3.startReplaceGroup(-1693848148);
                // consume reads the current value of the TypographyTokens.defaultTextShape
                // composition local, and this case takes its h4Mob18sp style.
                androidx.compose.ui.text.TextStyle textStyle = composerImpl3.consume(TypographyTokens.defaultTextShape).h4Mob18sp;
                composerImpl3.endReplaceGroup();
                W3_2.b(stringResource, null, v_2.b, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle, composer2, 384, 3120, 55290);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2) {
                    Composer composerImpl4 = composer3;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The ic_toolbar_back drawable is loaded the same way in ids 2, 3, 5 and 6, so a
                // change to the Back icon must be made in all four cases.
                P0_2.b(AssessmentScreens.rememberVectorResource(R.drawable.ic_toolbar_back, 8, composer3), "Back", null, 0L, composer3, 48, 12);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2) {
                    Composer composerImpl5 = composer4;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Same drawing as id 2.
                P0_2.b(AssessmentScreens.rememberVectorResource(R.drawable.ic_toolbar_back, 8, composer4), "Back", null, 0L, composer4, 48, 12);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2) {
                    Composer composerImpl6 = composer5;
                    if (composerImpl6.getSkipping()) {
                        composerImpl6.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Same drawing as id 0, so editing the "Measure Height" text means editing both
                // cases.
                u_2.a("Measure Height", false, false, null, null, 0L, 0L, 0L, 0L, 0L, 0L, null, null, composer5, 6, 0, 8190);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2) {
                    Composer composerImpl7 = composer6;
                    if (composerImpl7.getSkipping()) {
                        composerImpl7.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Same drawing as id 2.
                P0_2.b(AssessmentScreens.rememberVectorResource(R.drawable.ic_toolbar_back, 8, composer6), "Back", null, 0L, composer6, 48, 12);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2) {
                    Composer composerImpl8 = composer7;
                    if (composerImpl8.getSkipping()) {
                        composerImpl8.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Same drawing as id 2.
                P0_2.b(AssessmentScreens.rememberVectorResource(R.drawable.ic_toolbar_back, 8, composer7), "Back", null, 0L, composer7, 48, 12);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2) {
                    Composer composerImpl9 = composer8;
                    if (composerImpl9.getSkipping()) {
                        composerImpl9.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Only this case uses a Material Icons vector instead of a drawable resource,
                // tinted with ColorPalette.colorBlack and drawn through z_2.a rather than P0_2.b.
                z_2.a(androidx.compose.material.icons.filled.ClearKt.getClear(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Clear text", null, ColorPalette.colorBlack, composer8, 48, 4);
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2) {
                    Composer composerImpl10 = composer9;
                    if (composerImpl10.getSkipping()) {
                        composerImpl10.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The label comes from the R.string.search constant here, while id 1 passes a raw
                // resource id.
                String stringResource2 = AppScreensKt.getStringResource(composer9, R.string.search);
                Composer composerImpl11 = composer9;
                composerImpl11.startReplaceGroup(-1693848148);
                // Same composition-local read as id 1, but this case takes the openSans16sp style.
                androidx.compose.ui.text.TextStyle textStyle2 = composerImpl11.consume(TypographyTokens.defaultTextShape).openSans16sp;
                composerImpl11.endReplaceGroup();
                W3_2.b(stringResource2, null, ColorPalette.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer9, 0, 0, 65530);
                return Unit.INSTANCE;
            // Id 9 and any value not listed above reach this case.
            default:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2) {
                    Composer composerImpl12 = composer10;
                    if (composerImpl12.getSkipping()) {
                        composerImpl12.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The Close drawable is given as a raw resource id rather than an R.drawable
                // constant.
                P0_2.b(AssessmentScreens.rememberVectorResource(2131231026, 8, composer10), "Close", null, 0L, composer10, 48, 12);
                return Unit.INSTANCE;
        }
    }

    static {
        // Each field gets its id once here; ids 0 to 9 map to the cases above, and every use of a
        // field shares the same instance.
        measureHeightLambda = new ToolbarIconLambda(0);
        titleLambda = new ToolbarIconLambda(1);
        backIconLambda = new ToolbarIconLambda(2);
        backIconLambda2 = new ToolbarIconLambda(3);
        measureHeightLambda2 = new ToolbarIconLambda(4);
        backIconLambda3 = new ToolbarIconLambda(5);
        backIconLambda4 = new ToolbarIconLambda(6);
        clearIconLambda = new ToolbarIconLambda(7);
        titleLambda2 = new ToolbarIconLambda(8);
        closeIconLambda = new ToolbarIconLambda(9);
    }
}
