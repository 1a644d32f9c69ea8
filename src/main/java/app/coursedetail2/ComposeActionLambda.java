/*
 * Captures the arguments of one of two composable calls and replays them when invoked with a
 * Composer. Id 0 calls CourseDetailScreensKt.CourseContentPanel and id 1 calls
 * DialogScreenKt.DialogScreen. Each constructor fixes the id and fills the shared fields with
 * different types, and invoke casts them back per branch.
 */
package app.coursedetail2;

import androidx.compose.runtime.Composer;

import app.counselling.ui.DialogScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeActionLambda implements Function2 {
    public final int $r8$classId;
    public final String $firstText;
    public final String $secondText;
    public final boolean $isComplete;
    /**
     * Holds a TopAppBarScrollBehavior for id 0 and a String for id 1, whatever its name suggests.
     */
    public final Object $onComplete;
    public final androidx.navigation.NavController $onNavigate;
    /**
     * Holds a MutableState for id 0 and a String for id 1.
     */
    public final Object $dataState;
    public final int $flags;

    /**
     * This constructor always sets id 0. The scroll behavior and state go into Object fields that
     * invoke casts back.
     */
    public ComposeActionLambda(String str, String str2, boolean z, androidx.compose.material3.TopAppBarScrollBehavior dataSource, androidx.navigation.NavController navController, androidx.compose.runtime.MutableState mutableState, int i) {
        this.$r8$classId = 0;
        this.$firstText = str;
        this.$secondText = str2;
        this.$isComplete = z;
        this.$onComplete = dataSource;
        this.$onNavigate = navController;
        this.$dataState = mutableState;
        this.$flags = i;
    }

    /**
     * This constructor always sets id 1. The NavController must be a NavHostController, or the
     * cast in invoke throws ClassCastException.
     */
    public ComposeActionLambda(androidx.navigation.NavController navController, String str, String str2, String str3, String str4, boolean z, int i) {
        this.$r8$classId = 1;
        this.$onNavigate = navController;
        this.$firstText = str;
        this.$secondText = str2;
        this.$onComplete = str3;
        this.$dataState = str4;
        this.$isComplete = z;
        this.$flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The stored flags are ORed with 1 before Z.d_2.N, so a stored 4 becomes 5.
                CourseDetailScreensKt.CourseContentPanel(this.$firstText, this.$secondText, this.$isComplete, (androidx.compose.material3.TopAppBarScrollBehavior) this.$onComplete, this.$onNavigate, (androidx.compose.runtime.MutableState) this.$dataState, composer, Z.d_2.N(this.$flags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                DialogScreenKt.DialogScreen((androidx.navigation.NavHostController) this.$onNavigate, this.$firstText, this.$secondText, (String) this.$onComplete, (String) this.$dataState, this.$isComplete, composer2, Z.d_2.N(this.$flags | 1));
                return Unit.INSTANCE;
        }
    }
}
