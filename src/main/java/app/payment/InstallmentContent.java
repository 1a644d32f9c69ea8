/*
 * Two-argument composable callback that serves two different rows through one class. The
 * constructor used sets kind: 0 for RowViewContent in RecentActivityScreenKt, 1 for
 * PaymentScreens.InstallmentRow. course, installment and callback are stored as Object and cast
 * back in invoke to the types that the matching constructor took. Both constructors keep onClick
 * as a Function1, and invoke casts it back to DispatchLambda. A mismatched kind and field set
 * therefore fails with a ClassCastException.
 */
package app.payment;

import app.ui.DispatchLambda;

import android.content.Context;

import androidx.compose.runtime.Composer;

import com.dorreren.usermanagement.data.model.response.MyPaymentsResponse;
import com.dorreren.usermanagement.data.model.response.UserRecentActivityResponse;

import installment.ui.PaymentScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.runtime.ComposerUtils;

import installment.ui.DashboardViewModel;

public final class InstallmentContent implements Function2 {
    public final int kind;
    public final Context context;
    public final int count;
    public final boolean isEnabled;
    public final androidx.navigation.NavController navigator;
    public final Function1 onClick;
    public final int flags;
    public final Object course;
    public final Object installment;
    public final Object callback;

    public InstallmentContent(androidx.navigation.NavController navigator, DispatchLambda onClick, UserRecentActivityResponse.AppliedCourseObject course, androidx.activity.compose.ManagedActivityResultLauncher installment, Context context, boolean isEnabled, Function2 callback, int count, int flags) {
        // In this shape course is an AppliedCourseObject, installment a androidx.activity.compose.ManagedActivityResultLauncher and
        // callback a Function2. count holds the changed flags and flags the defaults mask.
        this.kind = 0;
        this.navigator = navigator;
        this.onClick = onClick;
        this.course = course;
        this.installment = installment;
        this.context = context;
        this.isEnabled = isEnabled;
        this.callback = callback;
        this.count = count;
        this.flags = flags;
    }

    /**
     * In this shape course is a String, installment an Installment and callback a
     * DashboardViewModel. count is passed on as a plain argument, and flags holds the changed
     * flags.
     */
    public InstallmentContent(Context context, int count, String course, MyPaymentsResponse.StudentInstallments.Installment installment, boolean isEnabled, DashboardViewModel callback, androidx.navigation.NavController navigator, DispatchLambda onClick, int flags) {
        this.kind = 1;
        this.context = context;
        this.count = count;
        this.course = course;
        this.installment = installment;
        this.isEnabled = isEnabled;
        this.callback = callback;
        this.navigator = navigator;
        // The field is typed Function1, so the DispatchLambda is stored under that type and cast
        // back when the row is drawn.
        this.onClick = (Function1) onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 0 keeps its changed flags in count. Bit 0 is forced on before
                // updateChangedFlags, so a count of 6 is passed as 7.
                int updateChangedFlags = ComposerUtils.updateChangedFlags(this.count | 1);
                int flags = this.flags;
                // flags goes through unchanged as the last argument. The composer arrives as the
                // first invoke argument.
                RecentActivityScreenKt.RowViewContent(this.navigator, (DispatchLambda) this.onClick, (UserRecentActivityResponse.AppliedCourseObject) this.course, (androidx.activity.compose.ManagedActivityResultLauncher) this.installment, this.context, this.isEnabled, (Function2) this.callback, composer, updateChangedFlags, flags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 1 keeps its changed flags in flags instead, and count is passed to
                // InstallmentRow as its second argument.
                int updateChangedFlags2 = ComposerUtils.updateChangedFlags(this.flags | 1);
                PaymentScreens.InstallmentRow(this.context, this.count, (String) this.course, (MyPaymentsResponse.StudentInstallments.Installment) this.installment, this.isEnabled, (DashboardViewModel) this.callback, this.navigator, (DispatchLambda) this.onClick, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
