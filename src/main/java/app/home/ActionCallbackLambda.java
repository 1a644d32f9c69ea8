package app.home;

import androidx.paging.compose.LazyPagingItems;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sends a Refresh wrapping a DismissCallback for the same callback. Id 0 gives the
 * DismissCallback id 0, and every other id gives it id 1.
 */
public final /* synthetic */ class ActionCallbackLambda implements Function0 {
    public final int $r8$classId;
    public final /* synthetic */ LazyPagingItems f$0;
    public final CourseSearchViewModel f$1;

    public /* synthetic */ ActionCallbackLambda(CourseSearchViewModel courseSearchViewModel, LazyPagingItems callback, int i) {
        this.$r8$classId = i;
        this.f$1 = courseSearchViewModel;
        this.f$0 = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                this.f$1.handleEvent(new Refresh(new DismissCallback(this.f$0, 0)));
                return Unit.INSTANCE;
            default:
                this.f$1.handleEvent(new Refresh(new DismissCallback(this.f$0, 1)));
                return Unit.INSTANCE;
        }
    }
}
