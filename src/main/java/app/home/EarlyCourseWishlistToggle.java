/*
 * A one-argument callback that ignores its argument and sends HomeEventHandler one WishListClicked
 * event for an EarlyAndExecutiveEducationCourse each time it is invoked.
 */
package app.home;

import com.dorreren.usermanagement.data.model.response.HomeScreenResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EarlyCourseWishlistToggle implements Function1 {
    public final HomeEventHandler handler;
    /**
     * Stored as CourseType from an EarlyAndExecutiveEducationCourse argument; invoke casts it back
     * to reach that type's getters.
     */
    public final HomeScreenResponse.CourseType course;

    public EarlyCourseWishlistToggle(HomeEventHandler handler, HomeScreenResponse.EarlyAndExecutiveEducationCourse earlyAndExecutiveEducationCourse) {
        this.handler = handler;
        this.course = earlyAndExecutiveEducationCourse;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        HomeScreenResponse.EarlyAndExecutiveEducationCourse earlyAndExecutiveEducationCourse = (HomeScreenResponse.EarlyAndExecutiveEducationCourse) this.course;
        String dorreRenCourseID = earlyAndExecutiveEducationCourse.getDorreRenCourseID();
        if (dorreRenCourseID == null) {
            dorreRenCourseID = "";
        }
        // Type and wish-list flag are read fresh at each invoke, and a null ID was turned into an
        // empty string just above.
        this.handler.onEvent(new WishListClicked(dorreRenCourseID, earlyAndExecutiveEducationCourse.getCourseType(), earlyAndExecutiveEducationCourse.isWishListed().getValue()));
        return Unit.INSTANCE;
    }
}
