/*
 * Handles a wishlist click for one course. It first notifies the optional onToggled callback with
 * true, then sends the view model a WishListClickedEvent with the course id, course type, current
 * wishlisted value and the stored flag, and finally flips the course's wishlisted state. Null id
 * or type is replaced by an empty string before the event is built.
 */
package app.home;

import com.dorreren.usermanagement.data.model.CourseSearchModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class WishlistToggleAction2 implements Function0 {
    public final /* synthetic */ CourseSearchModel f$0;
    public final /* synthetic */ CourseSearchViewModel f$1;
    public final /* synthetic */ boolean f$3;
    public final /* synthetic */ Function1 onToggled;

    public /* synthetic */ WishlistToggleAction2(Function1 function1, CourseSearchViewModel courseSearchViewModel, CourseSearchModel courseSearchModel, boolean z) {
        this.onToggled = function1;
        this.f$1 = courseSearchViewModel;
        this.f$0 = courseSearchModel;
        this.f$3 = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function1 function1 = this.onToggled;
        if (function1 != null) {
            function1.invoke(Boolean.TRUE);
        }
        CourseSearchViewModel courseSearchViewModel = this.f$1;
        CourseSearchModel courseSearchModel = this.f$0;
        String dorreRenCourseID = courseSearchModel.getDorreRenCourseID();
        // One variable serves as the empty-string fallback for the id and then holds the type, so
        // the null checks must stay in this order.
        String str = "";
        if (dorreRenCourseID == null) {
            dorreRenCourseID = str;
        }
        String courseType = courseSearchModel.getCourseType();
        if (courseType != null) {
            str = courseType;
        }
        // Read before the flip, so the event carries the state from before this click: if false is
        // sent, the state becomes true.
        Object value = courseSearchModel.isWishlisted().getValue();
        courseSearchViewModel.handleEvent(new WishListClickedEvent(dorreRenCourseID, str, (Boolean) value, this.f$3));
        // XOR with true negates the current value, for example true becomes false.
        courseSearchModel.isWishlisted().setValue(Boolean.valueOf(courseSearchModel.isWishlisted().getValue().booleanValue() ^ true));
        return Unit.INSTANCE;
    }
}
