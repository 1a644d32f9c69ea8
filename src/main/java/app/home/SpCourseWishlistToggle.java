/*
 * A one-argument callback that ignores its argument and sends HomeEventHandler one WishListClicked
 * event per invoke for the SPCourse it was built with.
 */
package app.home;

import com.dorreren.usermanagement.data.model.response.HomeScreenResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SpCourseWishlistToggle implements Function1 {
    public final HomeEventHandler handler;
    /**
     * Held as CourseType; the only constructor stores an SPCourse, so the downcast in invoke
     * matches.
     */
    public final HomeScreenResponse.CourseType course;

    public SpCourseWishlistToggle(HomeEventHandler handler, HomeScreenResponse.SPCourse sPCourse) {
        this.handler = handler;
        this.course = sPCourse;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        HomeScreenResponse.SPCourse sPCourse = (HomeScreenResponse.SPCourse) this.course;
        String dorreRenCourseID = sPCourse.getDorreRenCourseID();
        if (dorreRenCourseID == null) {
            dorreRenCourseID = "";
        }
        // The wish-list flag passed here is read when invoke runs, not when the callback was
        // created.
        this.handler.onEvent(new WishListClicked(dorreRenCourseID, sPCourse.getCourseType(), sPCourse.isWishListed().getValue()));
        return Unit.INSTANCE;
    }
}
