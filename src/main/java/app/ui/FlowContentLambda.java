/*
 * Composable content that draws one top bar chosen by switchIndex, handing it the stored title
 * text and navigator. Every branch ORs the stored changedFlags with 1 and passes the result
 * through d_2.N before calling its callee. Argument order differs between callees, so each call
 * follows its own target's signature. Indices 0 to 11 are listed and any other index falls to
 * SimpleTopBar. The second argument of invoke is never read.
 */
package app.ui;

import Z.d_2;
import android.support.v4.media.session.TextFieldComposable;
import androidx.navigation.NavController;
import app.followups.FlowCounselFollowupsContent;
import app.webinar.WebinarContent;
import app.assessment.ui.AssessmentScreens;
import counselling.CounsellingDetailScreenKt;
import app.ui3.UiUtils;
import app.home.HomeScreenContent;
import app.screens2.AppScreensKt;
import app.mainscreen.HomeComposables;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlowContentLambda implements Function2 {

    /**
     * Picks the top bar. For example, 7 gives HomeTopBar and 12 or -1 give SimpleTopBar.
     */
    public final int switchIndex;

    public final NavController navigator;
    /**
     * These are the caller's changed flags. invoke always sets bit 0 on them before passing them
     * on, so the stored value itself is never modified.
     */
    public final int changedFlags;
    public final String text;

    /**
     * Both constructors fill the same four fields and differ only in parameter order. An instance
     * behaves the same whichever one built it.
     */
    public FlowContentLambda(String countryName, NavController navigator, int flags, int i) {
        this.switchIndex = i;
        this.navigator = navigator;
        text = countryName;
        changedFlags = flags;
    }

    public FlowContentLambda(NavController navigator, String countryName, int flags, int i) {
        this.switchIndex = i;
        this.text = countryName;
        this.navigator = navigator;
        this.changedFlags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object i) {

        int a = switchIndex;
        Composer composer2 = (Composer)composer;
        switch (a) {
            case 0:
                // Index 0 goes to TextFieldComposable.e with the flags first, then the composer,
                // text and navigator.
                TextFieldComposable.e(d_2.N(this.changedFlags | 0x1), composer2, text, this.navigator);
                return Unit.INSTANCE;

            case 1:
                int a2 = d_2.N(changedFlags | 0x1);
                NavController navigator2 = this.navigator;
                FlowCounselFollowupsContent.FollowupsTopBar(a2, composer2, text, navigator2);
                return Unit.INSTANCE;

            case 2:
                int a6 = d_2.N(changedFlags | 0x1);
                NavController navigator = this.navigator;
                // WebinarTopBar takes the navigator first and the flags last, the reverse of most
                // callees here.
                app.executors.WebinarUi.WebinarTopBar(navigator, text, composer2, a6);
                return Unit.INSTANCE;

            // The case labels are not in numeric order. Each index still matches only its own
            // label, so reordering them changes nothing.
            case 9:
                int a5 = d_2.N(changedFlags | 0x1);
                NavController navigator5 = this.navigator;
                AppScreensKt.AppTopBar(a5, composer2, text, navigator5);
                return Unit.INSTANCE;

            case 8:
                int a4 = d_2.N(changedFlags | 0x1);
                NavController navigator4 = this.navigator;
                UiUtils.BackTopBar(a4, composer2, text, navigator4);
                return Unit.INSTANCE;

            case 7:
                int a3 = d_2.N(changedFlags | 0x1);
                NavController navigator3 = this.navigator;
                HomeScreenContent.HomeTopBar(a3, composer2, text, navigator3);
                return Unit.INSTANCE;

            case 6:
                int a11 = d_2.N(changedFlags | 0x1);
                NavController navigator11 = this.navigator;
                CounsellingDetailScreenKt.CounsellingDetailTopBar(a11, composer2, text, navigator11);
                return Unit.INSTANCE;

            case 5:
                int a10 = d_2.N(changedFlags | 0x1);
                NavController navigator10 = this.navigator;
                // Like WebinarTopBar, CounsellingTopBar takes the navigator first and the flags
                // last.
                counselling.CounsellingDetailScreenKtKt.CounsellingTopBar(navigator10, text, composer2, a10);
                return Unit.INSTANCE;

            case 4:
                int a9 = d_2.N(changedFlags | 0x1);
                NavController navigator9 = this.navigator;
                AssessmentScreens.AssessmentTopBar(a9, composer2, text, navigator9);
                return Unit.INSTANCE;

            case 3:
                int a8 = d_2.N(changedFlags | 0x1);
                NavController navigator8 = this.navigator;
                WebinarContent.WebinarDetailTopBar(a8, composer2, text, navigator8);
                return Unit.INSTANCE;

            case 10:
                // Indices 10 and 11 and the default branch all call into HomeComposables, each
                // with a different top bar.
                HomeComposables.TitleTopBar(d_2.N(changedFlags | 0x1), composer2, text, this.navigator);
                return Unit.INSTANCE;

            case 11:
                HomeComposables.CenteredTopBar(d_2.N(changedFlags | 0x1), composer2, text, this.navigator);
                return Unit.INSTANCE;

            default:
                // Reached by any index outside 0 to 11, including negative values.
                HomeComposables.SimpleTopBar(d_2.N(changedFlags | 0x1), composer2, text, this.navigator);
                return Unit.INSTANCE;

        }
    }
}
